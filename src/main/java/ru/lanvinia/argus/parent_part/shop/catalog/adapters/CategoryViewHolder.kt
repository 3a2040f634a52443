/*
 * Fills one category tile with its image and name, and sets card margins from the list position so
 * tiles in a two-column grid get even gutters.
 */
package ru.lanvinia.argus.parent_part.shop.catalog.adapters

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.lanvinia.argus.databinding.ListItemShopCategoryBinding
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopCategory
import ru.lanvinia.argus.utils.OtherUtil

class CategoryViewHolder(
    private val binding: ListItemShopCategoryBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShopCategory, position: Int) {
        Picasso.get().load(item.getImage()).into(binding.image)

        binding.tvName.text = item.name

        // The cast requires the card's parent to be a RelativeLayout. All margins are set on every
        // bind because a recycled holder keeps the values from its earlier position.
        val layoutParams = binding.card.layoutParams as RelativeLayout.LayoutParams

        // Two-column grid: wider outer margin, narrower inner margin
        if ((position + 1) % 2 == 0) {
            layoutParams.rightMargin = OtherUtil.dpToPx(binding.root.context, 8)
            layoutParams.leftMargin = OtherUtil.dpToPx(binding.root.context, 4)
        } else {
            layoutParams.leftMargin = OtherUtil.dpToPx(binding.root.context, 8)
            layoutParams.rightMargin = OtherUtil.dpToPx(binding.root.context, 4)
        }

        // Positions 0 and 1 form the top row and get an 8 dp top margin; every later row gets 4
        // dp.
        if (position < 2) {
            layoutParams.topMargin = OtherUtil.dpToPx(binding.root.context, 8)
            layoutParams.topMargin = OtherUtil.dpToPx(binding.root.context, 8)
        } else {
            layoutParams.topMargin = OtherUtil.dpToPx(binding.root.context, 4)
            layoutParams.topMargin = OtherUtil.dpToPx(binding.root.context, 4)
        }

        binding.card.layoutParams = layoutParams

    }
}
