/*
 * Lists the products of one order, one row per OrderItem, with the row layout inflated through
 * data binding. Each row shows the image, name, quantity and line total. Rows whose issue status
 * equals OrderModel.shippingStatusIssued are dimmed with an overlay and show the unit price and
 * the formatted issue date instead.
 */
package ru.lanvinia.argus.parent_part.shop.my_orders.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.toFormatPrice
import ru.lanvinia.argus.databinding.ListItemStoreOrderItemBinding
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderItem
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderModel

class OrderItemsAdapters(val items: List<OrderItem>) :
    RecyclerView.Adapter<OrderItemsAdapters.OrderItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val binding = DataBindingUtil.inflate<ListItemStoreOrderItemBinding>(LayoutInflater.from(parent.context),
                R.layout.list_item_store_order_item, parent, false)
        return OrderItemViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        holder.bind(items[position])
    }


    class OrderItemViewHolder(val binding: ListItemStoreOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: OrderItem) {

            Picasso.get()
                .load(product.image?.standart)
                .into(binding.image)

            binding.tvName.text = product.name

            // The line total is unit price times quantity, so a price of 150 with quantity 2 gives
            // 300; issued rows overwrite this with the unit price below.
            var price = product.price * product.quantity

            binding.tvPrice.text = price.toFormatPrice()

            binding.tvCount.text = "${product.quantity} шт."

            // Hide the status and the overlay first, because a recycled holder may still show them
            // from an issued item bound earlier.
            binding.tvStatus.visibility = View.GONE
            binding.viewTransparent.visibility = View.GONE

            // Issued items show the unit price and the issue date
            if (product.issueStatus != null && product.issueStatus == OrderModel.shippingStatusIssued) {
                binding.viewTransparent.visibility = View.VISIBLE
                binding.tvPrice.text = product.price.toFormatPrice()

                binding.tvStatus.text = product.formatIssueDate
                binding.tvStatus.visibility = View.VISIBLE
            }
        }
    }
}
