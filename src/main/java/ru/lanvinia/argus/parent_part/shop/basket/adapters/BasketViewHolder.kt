/*
 * Fills one basket row from a CartProductItem. It loads the standard image with Picasso and shows
 * the name, the quantity and the line total. Taps on minus, plus and remove are passed to the
 * given CartClickListener along with that same item.
 */
package ru.lanvinia.argus.parent_part.shop.basket.adapters

import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.lanvinia.argus.core.toFormatPrice
import ru.lanvinia.argus.databinding.ListItemBasketBinding
import ru.lanvinia.argus.parent_part.shop.basket.models.CartProductItem

class BasketViewHolder(private val binding: ListItemBasketBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bind(product: CartProductItem, clickListener: CartClickListener) {
        binding.ivMinus.setOnClickListener {
            clickListener.onMinusClick(product)
        }
        binding.ivPlus.setOnClickListener {
            clickListener.onPlusClick(product)
        }
        binding.ivRemove.setOnClickListener {
            clickListener.onRemoveClick(product)
        }
        Picasso.get()
                .load(product.image?.standart)
                .into(binding.image)
        binding.tvName.text = product.name
        // The line total is the unit price times the quantity: a price of 150 with quantity 3
        // gives 450.0 before formatting.
        binding.tvPrice.text = (product.price!!.toDouble() * product.quantity).toFormatPrice()
        binding.tvCountInBasket.text = product.quantity.toString()
    }

}
