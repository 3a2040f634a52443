/*
 * Feeds receipt rows to a RecyclerView from the list passed in. It inflates one data-bound row per
 * view holder and leaves all binding to ReceiptViewHolder, which gets the same click listener for
 * every row.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ItemCafeteriaReceiptBinding
import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.models.ReceiptModel

// ----------------------------------------------------------------------------------------------------------------
// Адаптер списка чеков по оплате питания
// ----------------------------------------------------------------------------------------------------------------

class ReceiptsAdapter(
    private val items: List<ReceiptModel>,
    private val clickListener: ReceiptClickListener
) :
    RecyclerView.Adapter<ReceiptViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        // Inflated as ViewDataBinding and then cast, so the cast depends on this layout generating
        // ItemCafeteriaReceiptBinding. attachToRoot is false because RecyclerView adds the view
        // itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_cafeteria_receipt,
            parent,
            false
        ) as ItemCafeteriaReceiptBinding
        return ReceiptViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    /**
     * Row count equals the list size, so an empty list shows no rows.
     */
    override fun getItemCount() = items.size

}
