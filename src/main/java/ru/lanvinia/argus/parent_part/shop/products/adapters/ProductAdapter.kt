/*
 * Shows shop products in a RecyclerView with a name search. Rows are inflated from
 * list_item_shop_product into ProductViewHolder, filled from filteredItems, and report taps to the
 * ProductOnClick listener. Counting and binding read filteredItems, never items, so searchProduct
 * decides what is shown.
 */
package ru.lanvinia.argus.parent_part.shop.products.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemShopProductBinding
import ru.lanvinia.argus.parent_part.shop.products.models.ShopProduct

class ProductAdapter(private val items: ArrayList<ShopProduct>, private val onClickListener: ProductOnClick) :
    RecyclerView.Adapter<ProductViewHolder>() {
    /**
     * Starts as a copy of every item, and searchProduct replaces it as a whole, so adapter
     * positions index this list.
     */
    var filteredItems = items.toList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = DataBindingUtil.inflate<ListItemShopProductBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_shop_product,
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredItems.count()
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(filteredItems[position])
        // The listener is set on every bind, replacing the one from the holder's previous row.
        holder.itemView.setOnClickListener {
            onClickListener.onProductClick(filteredItems[position])
        }
    }

    /**
     * Null or empty text restores all items. Other text keeps products whose name contains it,
     * with both lowercased in the default locale, so "ball" matches "Football".
     */
    fun searchProduct(text: String?) {
        if (text.isNullOrEmpty()) {
            filteredItems = items.toList()
        } else {
            filteredItems = items.filter {
                it.name!!.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))
            }
        }
    }
}
