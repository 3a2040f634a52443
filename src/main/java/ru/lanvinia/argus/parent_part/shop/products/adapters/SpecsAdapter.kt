/*
 * Lists a product's specification groups as a two-level list. Each Spec becomes a row from
 * list_item_spec_group, and SpecGroupViewHolder puts that Spec's items into a nested RecyclerView
 * through SpecItemAdapter. The row count and positions follow the specs list exactly as passed in.
 */
package ru.lanvinia.argus.parent_part.shop.products.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemSpecGroupBinding
import ru.lanvinia.argus.parent_part.shop.products.models.Spec

class SpecsAdapter(private val specs:ArrayList<Spec>):RecyclerView.Adapter<SpecGroupViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecGroupViewHolder {
        val binding = DataBindingUtil.inflate<ListItemSpecGroupBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_spec_group,parent,false)
        return SpecGroupViewHolder(binding);
    }

    override fun getItemCount(): Int {
        return specs.count()
    }

    override fun onBindViewHolder(holder: SpecGroupViewHolder, position: Int) {
        holder.bind(specs[position])
    }
}
