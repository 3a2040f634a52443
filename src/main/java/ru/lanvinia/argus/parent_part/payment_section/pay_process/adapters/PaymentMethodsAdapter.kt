/*
 * Shows a fixed list of payment methods in a RecyclerView. Each row is inflated from the
 * payment-method layout through data binding and handed its item plus a flag marking the final
 * row.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemPaymentMethodBinding
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentMethod

class PaymentMethodsAdapter(private val items: ArrayList<PaymentMethod>) :
    RecyclerView.Adapter<PaymentMethodViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding: ListItemPaymentMethodBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_payment_method, parent, false
        )
        return PaymentMethodViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(items[position], position == itemCount - 1)
        // The divider appears only between rows: with three items, positions 0 and 1 keep it and
        // position 2 hides it.
        holder.binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }
}
