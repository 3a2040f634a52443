/*
 * Shows delivery points in a RecyclerView, one data-bound row per point with its name, phone and a
 * check icon. The icon is filled or empty from the point's selected flag. A tap only forwards the
 * point to the listener, and no flag is changed here. getSelectedShippingPoint scans the same list
 * to report which point is currently marked.
 */
package ru.lanvinia.argus.parent_part.shop.checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemDeliveryPointBinding
import ru.lanvinia.argus.parent_part.shop.checkout.models.DeliveryPoint

class DeliveryPointsAdapter(
    val items: ArrayList<DeliveryPoint>,
    val clickListener: DeliveryPointClickListener,
) :
    RecyclerView.Adapter<DeliveryPointsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: ListItemDeliveryPointBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_delivery_point,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // The listener receives the point found at the bound position when the row is tapped.
            clickListener.onDeliveryPointClick(items[position])
        }
    }

    fun getSelectedShippingPoint(): DeliveryPoint? {
        // Returns the first point with selected set, in list order; null when the list is empty or
        // no point is marked.
        for (point in items) {
            if (point.selected) return point
        }
        return null
    }


    class ViewHolder(val binding: ListItemDeliveryPointBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeliveryPoint) {
            binding.tvEmployerName.text = item.description
            binding.tvPhone.text = item.phone
            binding.tvName.text = item.name
            binding.tvEmployerName.text = "Тестовое описание учебного заведения"
            // Setting the drawable on each bind keeps recycled rows from showing a stale
            // selection.
            binding.image.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (item.selected) R.drawable.check_circle_fill else R.drawable.check_circle_empty
                )
            )
        }

    }

}
