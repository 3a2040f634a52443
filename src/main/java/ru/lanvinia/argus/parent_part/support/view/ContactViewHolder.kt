/*
 * Shows one contact row (kind as title, value as text) and reports taps on the whole row to the
 * shared click listener.
 */
package ru.lanvinia.argus.parent_part.support.view

import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.databinding.ListItemSupportContactBinding
import ru.lanvinia.argus.parent_part.support.models.SupportItem

class ContactViewHolder(val binding: ListItemSupportContactBinding)
    : RecyclerView.ViewHolder(binding.root),
    OnBindSupportItem {

    override fun bind(item: SupportItem, clickListener: OnSupportItemClick) {
        // The cast throws for any other subtype; the adapter builds this holder only for the
        // contact view type.
        val supportItem = item as SupportItem.Contact
        binding.value.text = supportItem.model.value
        binding.title.text = supportItem.model.kind

        binding.root.setOnClickListener {
            clickListener.onClick(item)
        }
    }
}
