package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

/**
 * Sender info
 * */

data class SenderData(
        val id: Int,
        val title: String,
        val type: String,
        val balance: String,
        val enabled: Boolean
)
