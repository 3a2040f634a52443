/*
 * Holds a list of ShopProduct items under its data property and has no parceling of its own.
 */
package ru.lanvinia.argus.parent_part.shop.products.models

data class ProductResponse(
    val data: ArrayList<ShopProduct>
)
