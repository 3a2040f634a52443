/*
 * Fills one shipping row with the option name followed by a colon, and with its cost.
 */
package ru.lanvinia.argus.parent_part.shop.products.adapters

import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.databinding.ListItemShippingBinding

class ShippingViewHolder(val binding:ListItemShippingBinding):RecyclerView.ViewHolder(binding.root){
    fun bind(item:ShippingModel){
        binding.tvName.text = "${item.name}:"
        // A cost of exactly 0.0 shows "Бесплатно". Any other cost is shown with two decimals and
        // the rouble sign, so 250.0 gives "250.00 ₽".
        binding.tvCost.text = if(item.shipping_cost == 0.0) "Бесплатно" else String.format("%.2f \u20BD", item.shipping_cost)
    }
}
