/*
 * Pairs a cart id with the OrderModel that describes the order to place.
 */
package ru.lanvinia.argus.parent_part.shop.checkout.models

data class NewOrderBody(
    val cart_id: String,
    val order: OrderModel
)
