/*
 * Shop section holding the saved cart id, which may be null.
 */
package ru.lanvinia.argus.parent_part.shop.basket.models

data class SavedShop (val cartId:String?)
