/*
 * Binds one specification group by setting its name and filling the group's nested list of items.
 */
package ru.lanvinia.argus.parent_part.shop.products.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.databinding.ListItemSpecGroupBinding
import ru.lanvinia.argus.parent_part.shop.products.models.Spec

class SpecGroupViewHolder(var binding:ListItemSpecGroupBinding):RecyclerView.ViewHolder(binding.root) {
    fun bind(spec:Spec){
        binding.tvName.text = spec.name
        // A new layout manager and a new SpecItemAdapter are built on every bind, so a recycled
        // holder never keeps the previous group's items.
        binding.listSpecItems.layoutManager = LinearLayoutManager(binding.root.context)
        binding.listSpecItems.adapter = SpecItemAdapter(spec.items)
    }
}
