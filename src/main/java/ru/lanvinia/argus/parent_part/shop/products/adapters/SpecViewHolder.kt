/*
 * Fills one specification row with the item's presentation plus a colon as the label and its value
 * as the text, for example "Weight:" and "2 kg".
 */
package ru.lanvinia.argus.parent_part.shop.products.adapters

import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.databinding.ListItemSpecBinding
import ru.lanvinia.argus.parent_part.shop.products.models.SpecItem

class SpecViewHolder(var binding:ListItemSpecBinding):RecyclerView.ViewHolder(binding.root) {
    fun bind(specItem:SpecItem){
        binding.tvName.text = "${specItem.presentation}:"
        binding.tvValue.text = specItem.value;
    }
}
