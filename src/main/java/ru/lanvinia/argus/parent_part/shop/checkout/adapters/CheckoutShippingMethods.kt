/*
 * Shows shipping methods in a RecyclerView, one data-bound row per model, with a filled or empty
 * check icon that reflects each model's selected flag. A tap is handed to the listener, and no
 * selected flag is changed here. The icons therefore change only when the rows are bound again,
 * and getSelectedMethod reads the current choice back from the same list.
 */
package ru.lanvinia.argus.parent_part.shop.checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemCheckoutShippingBinding
import ru.lanvinia.argus.parent_part.shop.products.adapters.ShippingModel

class CheckoutShippingMethods(
    val items: ArrayList<ShippingModel>,
    val clickListener: CheckoutShippingClickListener,
) :
    RecyclerView.Adapter<CheckoutShippingMethods.ViewHolderShipping>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderShipping {
        val view: ListItemCheckoutShippingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_checkout_shipping,
            parent,
            false
        )
        return ViewHolderShipping(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolderShipping, position: Int) {
        holder.bind(items[position])
        // The handler reads items at the bound position and passes that model to the listener.
        holder.itemView.setOnClickListener {
            clickListener.onShippingMethodClick(items[position])
        }
    }

    //выбранный метод отправки заказа

    fun getSelectedMethod(): ShippingModel? {
        // Scans in list order and returns the first model with selected set, so if several are set
        // the earliest wins; gives null for an empty list or when none is set.
        for (model in items) {
            if (model.selected) return model
        }
        return null
    }


    class ViewHolderShipping(val binding: ListItemCheckoutShippingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShippingModel) {
            binding.tvDescription.text = "Тут будет описание доставки"
            binding.tvName.text = item.name
            // The icon is chosen on every bind, so a recycled holder never keeps the previous
            // row's check mark.
            binding.image.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (item.selected) R.drawable.check_circle_fill else R.drawable.check_circle_empty
                )
            )
        }

    }

}
