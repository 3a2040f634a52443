package ru.lanvinia.argus.parent_part.shop.products.adapters

/**
 * A shipping method with its cost; selected is set by the checkout screen.
 */
data class ShippingModel(
    val id: Int,
    val name: String? = null,
    val shipping_cost: Double = 0.0
) {
    var selected: Boolean = false
}
