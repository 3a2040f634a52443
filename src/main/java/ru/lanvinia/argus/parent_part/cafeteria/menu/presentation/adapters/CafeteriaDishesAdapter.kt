/*
 * Lists the sub-dishes of one menu item, cut to three rows while expand is false. Each holder gets
 * its position, the full item count and the flag, so the holder can turn the third collapsed row
 * into a label counting the hidden dishes.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ItemCafeteriaSubDishBinding
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuSubItemModel

class CafeteriaDishesAdapter(
    private val items: List<MenuSubItemModel>,
    private val clickListener: CafeteriaDishesClickListener,
    var expand: Boolean
    ):
    RecyclerView.Adapter<CafeteriaDishViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CafeteriaDishViewHolder {
        val binding: ItemCafeteriaSubDishBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cafeteria_sub_dish, parent, false
        )
        return CafeteriaDishViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CafeteriaDishViewHolder, position: Int) {
        holder.bind(items[position], position, expand, items.size, clickListener)
    }

    override fun getItemCount(): Int {
        // With 7 items and expand false this returns 3; changing expand only shows once the list
        // is notified.
        return if(!expand && items.size > 3){
            3
        }else items.size
    }
}
