/*
 * Wraps a list of offline payment methods, which defaults to null.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

class OfflinePaymentResponse(
    val methods: List<OfflineKindPaymentData>? = null)
