/*
 * Supplies basket rows to a RecyclerView. The items passed in are copied in name order, and each
 * row is inflated from list_item_basket and bound through BasketViewHolder. The holder forwards
 * taps to the one shared click listener.
 */
package ru.lanvinia.argus.parent_part.shop.basket.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemBasketBinding
import ru.lanvinia.argus.parent_part.shop.basket.models.CartProductItem

class CartAdapter(items: List<CartProductItem>,
              private val clickListener: CartClickListener) : RecyclerView.Adapter<BasketViewHolder>() {

        /**
         * The list is sorted once at construction, so positions index this name-ordered list and
         * not the caller's list.
         */
        private var items:List<CartProductItem> = items.sortedBy { it.name }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BasketViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.list_item_basket, parent, false) as ListItemBasketBinding)

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: BasketViewHolder, position: Int) {
            holder.bind(items[position], clickListener)
        }

}
