/*
 * Shows the items of one specification group as rows, each inflated from list_item_spec and filled
 * by SpecViewHolder. SpecGroupViewHolder creates one of these adapters on each group bind. The
 * count and the row contents come straight from the items list it is given, which is not filtered.
 */
package ru.lanvinia.argus.parent_part.shop.products.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemSpecBinding
import ru.lanvinia.argus.parent_part.shop.products.models.SpecItem

class SpecItemAdapter(private val items:ArrayList<SpecItem>):RecyclerView.Adapter<SpecViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecViewHolder {
        val binding = DataBindingUtil.inflate<ListItemSpecBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_spec,parent,false
        )
        return SpecViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return items.count()
    }
    override fun onBindViewHolder(holder: SpecViewHolder, position: Int) {
        holder.bind(items[position])
    }

}
