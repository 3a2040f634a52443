/*
 * Response wrapper whose data field carries the list of shipping options.
 */
package ru.lanvinia.argus.parent_part.shop.products.adapters

data class ShippingResponse(
    val data:ArrayList<ShippingModel>
)
