/*
 * Binds a fixed list of shop categories to RecyclerView rows, inflating each row through data
 * binding, handing item and position to CategoryViewHolder and forwarding row taps to the
 * CategoryOnClick callback.
 */
package ru.lanvinia.argus.parent_part.shop.catalog.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemShopCategoryBinding
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopCategory

class CategoryAdapter(
    val items: List<ShopCategory>,
    private val onClick: CategoryOnClick): RecyclerView.Adapter<CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ListItemShopCategoryBinding>(inflater,
            R.layout.list_item_shop_category, parent,false)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The position goes to the holder because it sets margins from it; the click lambda
        // captures the same position, so a tap reports the item at the index it was bound at.
        holder.bind(items[position], position)
        holder.itemView.setOnClickListener {
            onClick.onCategoryClick(items[position], position)
        }
    }

}
