/*
 * Fills one order row with the order number, coloured payment and shipping statuses, total, date
 * and a nested list of the order's grouped items. The pay button and the single text action come
 * from a chain of checks on payment_status, shipping_status and payment_method_id, where later
 * checks overwrite earlier ones. Clicks go back through OrderClickListener, while the adapter
 * wires the pay click.
 */
package ru.lanvinia.argus.parent_part.shop.my_orders.adapters

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.toFormatPrice
import ru.lanvinia.argus.databinding.ListItemStoreOrderBinding
import ru.lanvinia.argus.parent_part.shop.checkout.models.PAYMENT_CASH
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderModel

class OrderViewHolder(val binding: ListItemStoreOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(orderModel: OrderModel, clickListener: OrderClickListener) {



        // The number!! here and total!! below throw if the model lacks either value, so every
        // bound order must carry both.
        binding.tvOrderId.text = "Заказ № ${orderModel.number!!.toInt()}"
        binding.tvOrderStatus.text = orderModel.paymentStatusStr

        binding.tvOrderStatus.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                orderModel.paymentStatusColor
            )
        )

        binding.tvShippingStatus.text = orderModel.shippingStatusStr

        binding.tvShippingStatus.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                orderModel.shippingStatusColor
            )
        )

        binding.tvOrderTotal.text = "Стоимость заказа: ${orderModel.total!!.toFormatPrice()}"

        // A new layout manager and item adapter are made on each bind, so the nested list always
        // shows this order's groupedItems.
        binding.listItems.layoutManager = LinearLayoutManager(binding.root.context)

        binding.listItems.adapter = OrderItemsAdapters(orderModel.groupedItems)

        binding.bPayOrder.visibility = if (orderModel.payment_status == "unpaid") View.VISIBLE else View.GONE
        binding.tvCancelOrder.visibility =
            if (orderModel.payment_status == "unpaid") View.VISIBLE else View.GONE

        binding.tvDate.text = orderModel.getFormatDate()

        // Reset the label colour on each bind, since the cancel branch turns it red and a recycled
        // holder would otherwise keep that colour.
        binding.tvCancelOrder.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.primaryText)
        )

        // Issued, partially issued and customer-canceled orders get a repeat action, even when
        // unpaid, which makes the label visible whatever the payment status.
        if ((orderModel.payment_status == "paid" && orderModel.shipping_status == "issued")
            || orderModel.shipping_status == OrderModel.shippingStatusShippingCanceledByCustomer
            || orderModel.shipping_status == OrderModel.shippingStatusIssued
            || orderModel.shipping_status == OrderModel.shippingStatusPartiallyIssued
        ) {
            binding.tvCancelOrder.visibility = View.VISIBLE
            binding.tvCancelOrder.text = "Повторить заказ"

            binding.tvCancelOrder.setOnClickListener {
                clickListener.repeatOrder(orderModel)
            }

        }



        // This runs after the repeat check, so an order matching both, such as one that is unpaid
        // and issued, ends with the cancel text, red colour and cancel listener.
        if ( orderModel.payment_status == OrderModel.statusPaymentUnpaid && orderModel.shipping_status != OrderModel.shippingStatusShippingCanceledByCustomer ) {
            binding.tvCancelOrder.text = "Отменить заказ"
            binding.tvCancelOrder.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.red_400)
            )

            binding.tvCancelOrder.setOnClickListener {
                clickListener.onCancelClick(orderModel)
            }
        }

        // Hides pay for canceled payments, customer-canceled shipping and cash orders, overriding
        // the unpaid check above.
        if (orderModel.payment_status == OrderModel.statusPaymentCanceled || orderModel.shipping_status == "shipping_canceled_by_customer"
            || orderModel.payment_method_id ==  PAYMENT_CASH) {
            binding.bPayOrder.visibility = View.GONE
        }

        // Only orders whose payment is canceled are dimmed.
        binding.viewTransparent.visibility =
            if (orderModel.payment_status == "canceled") View.VISIBLE else View.GONE
    }

}
