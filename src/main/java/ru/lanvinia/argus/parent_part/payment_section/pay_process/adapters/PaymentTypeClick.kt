/*
 * Callback for a tap on a payment variant, receiving that variant's acquiring settings.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters

import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData

interface PaymentTypeClick {
    fun onKindPaymentVariantClick(acquiringSettingsData: AcquiringSettingsData)
}
