/*
 * Shows a fixed explanatory text whose variant depends on which help links the item says are
 * available.
 */
package ru.lanvinia.argus.parent_part.support.view

import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemSupportTextBinding
import ru.lanvinia.argus.parent_part.support.models.SupportItem

class TextViewHolder(val binding: ListItemSupportTextBinding)
    : RecyclerView.ViewHolder(binding.root),
    OnBindSupportItem {

    override fun bind(item: SupportItem, clickListener: OnSupportItemClick) {
        item as SupportItem.Text
        // Both flags pick the two-link text and instructions alone picks its own text. Every other
        // case, including both flags false, falls to the questions-only text; getText keeps any
        // styling in the resource.
        binding.text.text =
            when {
                item.withInstructions && item.withQA ->
                    binding.root.context.getText(R.string.support_text_two_link)
                item.withInstructions -> binding.root.context.getText(R.string.support_text_only_instructions)
                else -> binding.root.context.getText(R.string.support_text_only_qa)
            }
    }
}
