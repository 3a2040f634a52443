/*
 * Feeds popup menu rows to a list: getView binds each PopupItem's icon and title and tints both
 * with one colour, the primary colour for the entry whose type equals currentId and the primary
 * text colour otherwise.
 */
package ru.lanvinia.argus.utils.popup_menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ItemListPopupMenuBinding

/**
 * Rows of the popup menu (item_list_popup_menu): icon and title; the entry of the current screen
 * ([currentId]) is drawn in the primary colour.
 */
class PopupAdapter(private val items: List<PopupItem>, private val currentId: PopupType) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): PopupItem = items[position]

    /**
     * Positions double as ids, so an id carries no meaning beyond the row order.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound rather than inflated again, so every field is set below on
        // each call to clear the previous item's look.
        val binding = if (convertView == null)
            ItemListPopupMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        else
            ItemListPopupMenuBinding.bind(convertView)
        val item = items[position]
        val context = parent.context
        val color = ContextCompat.getColor(context, if (item.type == currentId) R.color.primaryColor else R.color.primaryText)
        binding.imageViewIcon.setImageResource(item.icon)
        binding.imageViewIcon.setColorFilter(color)
        binding.tvTitle.text = item.title
        binding.tvTitle.setTextColor(color)
        return binding.root
    }
}
