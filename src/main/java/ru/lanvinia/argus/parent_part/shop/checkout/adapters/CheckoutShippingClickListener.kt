/*
 * Callback an adapter calls with the shipping model of a tapped row.
 */
package ru.lanvinia.argus.parent_part.shop.checkout.adapters

import ru.lanvinia.argus.parent_part.shop.products.adapters.ShippingModel

interface CheckoutShippingClickListener {
    fun onShippingMethodClick(shippingModel: ShippingModel)
}
