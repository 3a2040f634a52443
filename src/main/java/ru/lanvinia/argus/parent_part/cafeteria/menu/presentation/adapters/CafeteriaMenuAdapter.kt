/*
 * Binds the menu items, giving each row its count from the basket, the basket's available sum and
 * whether the list is shown inside the basket. Plus and minus taps only reach the listener, so the
 * caller must notify the adapter after the basket changes for rows to redraw.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ItemMenuCafeteriaBinding
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.Basket
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuItemModel

class CafeteriaMenuAdapter(
    private val items : List<MenuItemModel>,
    private val basket: Basket,
    private val listInBasket : Boolean,
    private val clickListener: CafeteriaMenuClickListener
) : RecyclerView.Adapter<CafeteriaMenuViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CafeteriaMenuViewHolder {
        val binding : ItemMenuCafeteriaBinding = DataBindingUtil.inflate(
           LayoutInflater.from(parent.context),
            R.layout.item_menu_cafeteria, parent, false)
        return CafeteriaMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CafeteriaMenuViewHolder, position: Int) {
        // The count is read again on every bind, so a rebound row reflects the basket at that
        // moment.
        holder.bind(items[position], basket.getCountInBasket(items[position]), basket.available, listInBasket, clickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
