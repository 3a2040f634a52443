/*
 * Binds one payment method row: its title, a logo loaded through Coil, an expand arrow and a
 * nested list of its variants. Expansion state lives on the PaymentMethod object itself, so a
 * rebound row restores its open or closed look. Tapping the row flips that flag and updates the
 * nested list and the arrow in place.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.LoadRequestBuilder
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemPaymentMethodBinding
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentMethod

class PaymentMethodViewHolder(
    val binding: ListItemPaymentMethodBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(method: PaymentMethod, lastItem: Boolean) {

        binding.tvName.setText(method.title ?: "")

        // Load the logo into the image view with the default Coil loader
        val ivLogo = binding.ivLogo
        // A null logo_url is passed on as is, and the loader leaves the row without a logo.
        val logoUrl = method.logo_url
        val loader = Coil.loader()
        val builder = LoadRequestBuilder(ivLogo.context, loader.defaults).data(logoUrl)
        builder.target(ivLogo)
        loader.load(builder.build())

        binding.iconArrow.setImageResource(if (method.expand) R.drawable.ic_list_collapse else R.drawable.ic_list_expand)

        // A fresh layout manager and MethodVariantsAdapter are set on every bind, so a recycled
        // row always shows this method's variants.
        binding.listVariants.setLayoutManager(LinearLayoutManager(binding.root.context))
        binding.listVariants.setAdapter(MethodVariantsAdapter(method.variants))
        // The nested list shows only when the method is expanded and has variants; the arrow is
        // hidden for methods with no variants.
        binding.listVariants.visibility = if (method.expand && method.variants.size > 0) VISIBLE else GONE
        binding.iconArrow.visibility = if (method.variants.size > 0) VISIBLE else GONE

        binding.mainLayout.setOnClickListener {
            method.expand = !method.expand
            // The views are updated directly rather than through a rebind, and the flipped flag
            // stays on the method for the next bind.
            binding.listVariants.visibility = if (method.expand ) VISIBLE else GONE
            binding.iconArrow.setImageResource(if (method.expand) R.drawable.ic_list_collapse else R.drawable.ic_list_expand)
        }
    }
}
