/*
 * Lists shipping options, binding each ShippingModel in items to a row inflated from
 * list_item_shipping through ShippingViewHolder. The list is used as passed in, with no filtering,
 * and the row count equals its size. Changes to that list therefore need a matching RecyclerView
 * notification from whoever holds it.
 */
package ru.lanvinia.argus.parent_part.shop.products.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemShippingBinding

class ShippingAdapter(private var items:ArrayList<ShippingModel>):RecyclerView.Adapter<ShippingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingViewHolder {
        val binding = DataBindingUtil.inflate<ListItemShippingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_shipping,parent,false
        )
        return ShippingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: ShippingViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
