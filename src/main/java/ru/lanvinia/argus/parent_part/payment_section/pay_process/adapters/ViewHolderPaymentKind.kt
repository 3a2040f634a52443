/*
 * Binds one payment-kind section: it sets the section title and fills a nested vertical list with
 * the given payment methods.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lanvinia.argus.databinding.ListItemPaymentKindBinding
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentMethod

class ViewHolderPaymentKind(private val binding: ListItemPaymentKindBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String, methods: ArrayList<PaymentMethod>) {
        binding.tvTitle.text = title
        // A new layout manager and adapter are set on every bind, so a recycled holder shows only
        // the methods passed last.
        binding.listMethods.layoutManager = LinearLayoutManager(binding.root.context)
        binding.listMethods.adapter = PaymentMethodsAdapter(methods)
    }

}
