/*
 * Fills one product row. Picasso loads the image from item.url into the image view, and the name
 * and a formatted price with the rouble sign go into text views.
 */
package ru.lanvinia.argus.parent_part.shop.products.adapters

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.text.DecimalFormat

import ru.lanvinia.argus.databinding.ListItemShopProductBinding
import ru.lanvinia.argus.parent_part.shop.products.models.ShopProduct

class ProductViewHolder(private val binding: ListItemShopProductBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ShopProduct) {
        Picasso.get()
            .load(item.url)
            .into(binding.image)
        val price = DecimalFormat("###,###.00").format(item.price)
        binding.tvName.text = item.name
        // Every comma in the formatted price becomes a dot before the rouble sign is appended.
        binding.tvPrice.text = "${String.format("%s \u20BD",price.replace(",","."))}"
    }
}
