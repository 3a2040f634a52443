package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

/**
 * Contains url of the payment form
 */

data class PaymentProcessingData(
    val pay_url: String
)
