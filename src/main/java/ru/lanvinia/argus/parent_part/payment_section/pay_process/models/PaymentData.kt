/*
 * Pairs an enabled flag with an optional list of offline methods.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

class PaymentData(
    val enabled: Boolean,
    val offline: List<OfflineKindPaymentData>? = null)
