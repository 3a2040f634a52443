/*
 * RecyclerView adapter that puts a card-payment row first when acquiring settings are present,
 * followed by one row per entry in its items list. getItemViewType, onCreateViewHolder and
 * getItemCount all follow one rule: position 0 is the card row only when acquiringData is
 * non-null. Binding passes the settings and the sum to that row and wires its pay button to the
 * PaymentTypeClick callback.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemPaymentByCardBinding
import ru.lanvinia.argus.databinding.ListItemPaymentKindBinding
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData

class KindPaymentVariantsAdapter (
    private val acquiringData: AcquiringSettingsData?,
    private val sum: Double,
    private val onClick: PaymentTypeClick
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<String>()

    override fun getItemViewType(position: Int): Int {
        // Type 0 marks the card row; every other position is type 1, and so is every position when
        // acquiringData is null.
        return if (acquiringData != null && position == 0) {
            0
        } else
            1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            // The generic inflate result is cast to the concrete binding, so this layout must
            // produce ListItemPaymentByCardBinding or the cast throws.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_payment_by_card,
                parent,
                false
            ) as ListItemPaymentByCardBinding
            return ViewHolderPaymentByCard(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_payment_kind,
                parent,
                false
            ) as ListItemPaymentKindBinding
            return ViewHolderPaymentKind(binding)
        }
    }

    override fun getItemCount(): Int {
        return if (acquiringData != null)
            // The extra slot holds the card row, so two items plus settings give 3 rows, while the
            // same two items without settings give 2.
            items.size + 1
        else
            items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderPaymentByCard) {
            holder.bind(acquiringData, sum)
            holder.binding.buttonPay.setOnClickListener {
                // The !! holds because a card holder is created only for view type 0, which itself
                // requires non-null acquiringData.
                onClick.onKindPaymentVariantClick(acquiringData!!)
            }
        }
        if (holder is ViewHolderPaymentKind) {
        }

    }
}
