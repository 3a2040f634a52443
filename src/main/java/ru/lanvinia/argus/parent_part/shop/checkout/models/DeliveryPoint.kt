package ru.lanvinia.argus.parent_part.shop.checkout.models

/**
 * A place where an order is handed out (a school); selected is set by the checkout screen.
 */
data class DeliveryPoint(
    val uuid: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val description: String? = null
) {
    var selected: Boolean = false
}
