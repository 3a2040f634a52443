/*
 * Renders questions and instructions items as one underlined link label and forwards row taps,
 * with the original item, to the click listener.
 */
package ru.lanvinia.argus.parent_part.support.view

import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.databinding.ListItemSupportLinkBinding
import ru.lanvinia.argus.parent_part.support.models.SupportItem

class LinkViewHolder( val binding: ListItemSupportLinkBinding)
    : RecyclerView.ViewHolder(binding.root),
    OnBindSupportItem {

    override fun bind(item: SupportItem, clickListener: OnSupportItemClick) {
        // Any other subtype gets an empty title, so the span below covers zero characters.
        val title = when(item) {
            is SupportItem.Questions -> "Вопрос/ответ"
            is SupportItem.Instructions -> "Инструкция"
            else -> ""
        }

        val spannableContent = SpannableString(title).apply {
            // The span runs from 0 to the full title length, underlining the whole label.
            setSpan(UnderlineSpan(), 0, length, 0)
        }

        binding.link.text = spannableContent
        binding.root.setOnClickListener {
            clickListener.onClick(item)
        }
    }
}
