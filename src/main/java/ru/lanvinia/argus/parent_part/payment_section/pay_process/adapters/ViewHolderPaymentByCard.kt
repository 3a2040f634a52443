/*
 * Binds the card-payment row. It shows the amount due and any service fee worked out from the
 * acquiring commission percentage. It also shows an offer-acceptance line whose highlighted word
 * opens the offer link when tapped.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlin.math.floor
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemPaymentByCardBinding
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData
import ru.lanvinia.argus.utils.LocalCurrency

class ViewHolderPaymentByCard(val binding: ListItemPaymentByCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(acquiring: AcquiringSettingsData?, sum: Double) {
        // The acquiring settings must be non-null. A missing or non-numeric commission counts as
        // 0, which selects the fee-free text below.
        val commission = acquiring!!.commission?.toFloatOrNull() ?: 0f
        val offerUrl = acquiring.offerUrl

        // Takes commission percent of sum and rounds down to hundredths. For sum 500 and
        // commission 2.5: 500 / 100 = 5, then × 2.5 = 12.5, then × 100 = 1250, floored and divided
        // back gives 12.5.
        val amountCommission = floor((sum / 100f * commission * 100)) / 100

        // The fee part of the text appears only for a positive commission. Locale.ROOT keeps a dot
        // as the decimal separator.
        if (commission > 0) {
            binding.tvCommission.text = String.format(
                Locale.ROOT,
                "К оплате %.2f %s + %.2f %s сервисный сбор",
                sum, LocalCurrency.shortCurrency(), amountCommission, LocalCurrency.shortCurrency()
            )
        } else {
            binding.tvCommission.text = String.format(
                Locale.ROOT,
                "К оплате %.2f %s",
                sum, LocalCurrency.shortCurrency()
            )
        }

        val str = SpannableString(
            "Я принимаю условия оферты об использовании сервиса оплаты"
        )
        // Colors the word "оферты" in the primary color. The span ends 6 characters after the
        // word's first index, which is the word's length.
        str.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.primaryColor)),
            str.indexOf("оферты", 0, false),
            str.indexOf("оферты", 0, false) + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Underlines the same range, so the word reads as a link.
        str.setSpan(
            UnderlineSpan(),
            str.indexOf("оферты", 0, false),
            str.indexOf("оферты", 0, false) + 6, 0
        )

        binding.tvOffer.text = str

        // The link is read when bind runs and is opened with ACTION_VIEW. Any exception from
        // starting the activity, such as no app able to handle the link, shows a short toast
        // instead.
        binding.tvOffer.setOnClickListener {
            try {
                itemView.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(offerUrl)
                    )
                )
            } catch (ex: Exception) {
                Toast.makeText(
                    binding.root.context,
                    "Не удалось отобразить условия оферты",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
