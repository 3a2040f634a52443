/*
 * Fills one menu card with name, price, optional portion, complex label, picture and a nested list
 * of sub-dishes. The plus button's look and visibility depend on presale being on and on
 * item.canToOrder with the available sum, while the count badge, minus button and highlight follow
 * countInBasket. Taps go to the listener, and a sub-dish tap toggles item.expand and redraws the
 * nested list.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.adapters

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.loadImage
import ru.lanvinia.argus.core.toFormatPrice
import ru.lanvinia.argus.databinding.ItemMenuCafeteriaBinding
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuItemModel

data class CafeteriaMenuViewHolder(private val binding : ItemMenuCafeteriaBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(item: MenuItemModel, countInBasket: Int, userAvailableSum: Double, listInBasket : Boolean, clickListener: CafeteriaMenuClickListener){
        binding.apply {
            tvDishName.text = item.title
            tvPrice.text = item.cost.toFormatPrice()
            tvPortion.apply {
                visibility = if(item.portion!= null) VISIBLE else GONE
            }
            if(item.portion!= null) tvPortion.text = item.portion
            tvComplexLabel.apply {
                visibility = if(item.isComplex) VISIBLE else GONE
            }
            // Message and blur are hidden on each bind because holders are reused; only the
            // countInBasket == 0 branch below can show them again.
            tvMessage.apply {
                visibility = GONE
            }
            viewBlur.apply {
                visibility = GONE
            }
            buttonInc.apply {
                background =
                    ContextCompat.getDrawable(
                        root.context,
                        if(item.canToOrder(userAvailableSum)) R.drawable.background_button_cafeteria_menu_enabled
                        else R.drawable.background_button_cafeteria_menu_disabled)
            }

            // Without presale the plus button is hidden and no blur or message appears.
            if(!item.enabledPresale){
                buttonInc.visibility = View.GONE
            }else {
                buttonInc.apply {
                    visibility =  if(item.canToOrder(userAvailableSum)) VISIBLE else GONE
                }
                // Once an item is counted, blur and message stay hidden so it can still be
                // decreased.
                if(countInBasket == 0){
                    viewBlur.visibility = if(!item.canToOrder(userAvailableSum)) VISIBLE else GONE
                    if(!listInBasket)
                        if(!item.canToOrder(userAvailableSum)){
                            // countInBasket is 0 here, so this compares the cost alone: cost 150
                            // against a sum of 100 gives "Недостаточно средств", while a fitting
                            // cost that canToOrder still rejects gives "Недоступно для заказа".
                            tvMessage.text =
                                (if((countInBasket + 1) * item.cost > userAvailableSum) "Недостаточно средств"
                                else "Недоступно для заказа")
                        }
                    tvMessage.visibility =  if(!item.canToOrder(userAvailableSum)) View.VISIBLE else GONE
                }
            }
            // In the menu a counted item is highlighted; inside the basket the layout's background
            // is kept.
            if(!listInBasket) root.setBackgroundColor(
                ContextCompat.getColor(root.context,
                    if(countInBasket > 0) R.color.cafeteria_menu_item_background_selected else R.color.white))
            tvCountInBasket.apply {
                text = countInBasket.toString()
                visibility = if(countInBasket > 0) VISIBLE else GONE
            }
            buttonDec.apply {
                visibility = if(countInBasket > 0) VISIBLE else GONE
            }

            buttonInc.setOnClickListener {
                clickListener.onIncClick(item)
            }
            buttonDec.setOnClickListener {
                clickListener.onDecClick(item)
            }
            if(item.image_url.isNullOrEmpty())
                imageView.setImageResource(
                    if(item.isComplex) R.drawable.icon_cafeteria_complex else R.drawable.icon_cafeteria_dish)
            else imageView.loadImage(item.image_url)

            if(item.items.isNullOrEmpty()){
                listSubDish.visibility = GONE
            }else {
                listSubDish.visibility = VISIBLE
                listSubDish.layoutManager = LinearLayoutManager(root.context)
                listSubDish.adapter = CafeteriaDishesAdapter(
                    item.items ?: emptyList(),
                    object : CafeteriaDishesClickListener{
                        override fun onDishClick() {
                            // The flag is kept on the item so the card shows the same state after
                            // recycling; the adapter is synced and fully redrawn because the row
                            // count changes.
                            item.expand = !(item.expand)
                            (listSubDish.adapter as CafeteriaDishesAdapter).expand = item.expand
                            listSubDish.adapter?.notifyDataSetChanged()
                        }
                    },
                    item.expand
                )
            }
        }
    }
}
