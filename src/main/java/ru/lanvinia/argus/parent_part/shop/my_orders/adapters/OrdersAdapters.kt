/*
 * Shows the list of orders, one OrderViewHolder per OrderModel, and passes each holder the shared
 * click listener. readIssueStatuses runs on every order once at construction, before any row
 * binds. The pay button is wired on each bind to report the order at that position.
 */
package ru.lanvinia.argus.parent_part.shop.my_orders.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemStoreOrderBinding
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderModel

class OrdersAdapters(
    val items: List<OrderModel>,
    val clickListener: OrderClickListener
) : RecyclerView.Adapter<OrderViewHolder>() {

    init {
        items.forEach {
            it.readIssueStatuses()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = DataBindingUtil.inflate<ListItemStoreOrderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_store_order, parent, false
        )
        return OrderViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
        // The listener captures the position given to this bind, so it reports the order that was
        // at that index when the row was bound.
        holder.binding.bPayOrder.setOnClickListener {
            clickListener.onPayClick(items[position])
        }
    }
}
