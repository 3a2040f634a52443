package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.adapters

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.databinding.ItemCafeteriaSubDishBinding
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuSubItemModel

data class CafeteriaDishViewHolder (private val binding: ItemCafeteriaSubDishBinding):
    RecyclerView.ViewHolder(binding.root){

    fun bind(item: MenuSubItemModel, position: Int, expand: Boolean, itemsCount: Int,clickListener: CafeteriaDishesClickListener){

        binding.apply {
            root.setOnClickListener {
                clickListener.onDishClick()
            }
            // In the collapsed list the third row shows how many dishes are hidden
            if(!expand && position == 2 && itemsCount > 3){
                // With 7 dishes this row reads "Еще 5 блюд". The count passed is always at least
                // 2, since itemsCount is above 3 here.
                val text = getDishesString(itemsCount - 2)
                val content = SpannableString(text)
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                tvName.text = content
                tvPortion.text = ""
            }
            else {
                tvName.text = item.title
                tvPortion.text = item.portion ?: ""
            }
        }
    }

    /**
     * Russian plural forms: exactly 1 uses a fixed phrase, 2–4 take "блюда", and anything larger
     * takes "блюд".
     */
    private fun getDishesString(diff : Int) : String{
        return when {
            diff == 1 -> {
                "Еще одно блюдо"
            }
            diff < 5 -> {
                "Еще $diff блюда"
            }
            else -> {
                "Еще $diff блюд"
            }
        }
    }
}
