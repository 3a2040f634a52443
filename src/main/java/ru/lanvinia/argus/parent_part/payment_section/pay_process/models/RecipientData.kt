package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

import com.google.gson.annotations.SerializedName

/**
 * Recipient info
 * */

data class RecipientData(
        val id: Int,
        val type: String,
        val title: String,
        val balance: String,
        val enabled: Boolean,
        @SerializedName("min_amount")
        val minAmount: String,
        @SerializedName("max_amount")
        val maxAmount: String
)
