/*
 * Holds the user uuid and name of one receiver, kept in OrderModel.receivers.
 */
package ru.lanvinia.argus.parent_part.shop.checkout.models

data class OrderReceiver(
    val user_uuid: String,
    val name: String
)
