package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

/**
 * Balance with its payments
 * */

data class ReplenishInfoData(
        val balance: String,
        val payments: PaymentData
)
