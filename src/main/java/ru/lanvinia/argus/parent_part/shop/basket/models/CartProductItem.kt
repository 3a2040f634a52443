package ru.lanvinia.argus.parent_part.shop.basket.models

/**
 * One line of the cart: id is the line's uuid on the shop's server, variant_id the product variant
 * it holds, price the unit price as the server sends it (a decimal string).
 */
data class CartProductItem(
    val id: String,
    val slug: String? = null,
    val name: String? = null,
    val price: String? = null,
    var quantity: Int = 0,
    val variant_id: Int? = null,
    val image: ProductImages? = null
)
