/*
 * Callback an adapter calls with the delivery point of a tapped row.
 */
package ru.lanvinia.argus.parent_part.shop.checkout.adapters

import ru.lanvinia.argus.parent_part.shop.checkout.models.DeliveryPoint

interface DeliveryPointClickListener {
    fun onDeliveryPointClick(deliveryPoint: DeliveryPoint)
}
