/*
 * Callbacks an order row raises to cancel, pay for, or repeat the given order.
 */
package ru.lanvinia.argus.parent_part.shop.my_orders.adapters

import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderModel

interface OrderClickListener {
    fun onCancelClick(order: OrderModel)
    fun onPayClick(order: OrderModel)
    fun repeatOrder(orderModel: OrderModel)

}
