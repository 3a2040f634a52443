/*
 * Binds one receipt to a list row: it shows the month name with the year, and the formatted total.
 * Tapping the row shows or hides a panel with the download and payment buttons. The open state is
 * kept in the model's expand flag, so it is applied again on each bind. Button taps pass the bound
 * item to the listener.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.adapters

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.getMonthIndex
import ru.lanvinia.argus.core.toFormatPrice
import ru.lanvinia.argus.core.toFormatString
import ru.lanvinia.argus.databinding.ItemCafeteriaReceiptBinding
import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.models.ReceiptModel

// ----------------------------------------------------------------------------------------------------------------
// Вьюхольдер списка чеков по оплате питания
// ----------------------------------------------------------------------------------------------------------------

data class ReceiptViewHolder(private val binding: ItemCafeteriaReceiptBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReceiptModel, clickListener: ReceiptClickListener) {
        binding.apply {

            // A tap flips the model's flag and updates the panel and background in place, without
            // rebinding the row.
            root.setOnClickListener {
                item.expand = !item.expand
                buttonLayout.visibility = if (item.expand) View.VISIBLE else View.GONE
                root.setBackgroundColor(ContextCompat.getColor(root.context, if (item.expand) R.color.grey_100 else R.color.white))
            }

            // Set on every bind because a recycled view may still show the previous item's
            // background.
            root.setBackgroundColor(ContextCompat.getColor(root.context, if (item.expand) R.color.grey_100 else R.color.white))

            download.setOnClickListener {
                clickListener.onDownloadClick(item)
            }

            payment.setOnClickListener {
                clickListener.onPaymentClick(item)
            }

            buttonLayout.visibility = if (item.expand) View.VISIBLE else View.GONE
            val months = itemView.context.resources.getStringArray(R.array.months)
            // getMonthIndex picks a name from the months array, followed by the date's four-digit
            // year.
            date.text = months[item.date.getMonthIndex()] + " " + item.date.toFormatString("yyyy")
            summary.text = item.total.toFormatPrice()
        }
    }

}
