/*
 * Holds acquiring settings that Gson binds to JSON, where each SerializedName maps a snake_case
 * key onto its camelCase property.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

import com.google.gson.annotations.SerializedName

/**
 * Only enabled, schoolId, accountableId and accountableType are non-null, and the amounts
 * commission, balance, minSum and maxSum are strings.
 */
data class AcquiringSettingsData(
    val enabled: Boolean,
    @SerializedName("commission")
    val commission: String? = null,
    @SerializedName("commission_id")
    val commissionId: Int? = null,
    @SerializedName("offer_url")
    val offerUrl: String? = null,
    val balance: String? = null,
    @SerializedName("min_sum")
    val minSum: String? = null,
    @SerializedName("max_sum")
    val maxSum: String? = null,
    @SerializedName("school_id")
    val schoolId: Int,
    @SerializedName("accountable_id")
    val accountableId: Int,
    @SerializedName("accountable_type")
    val accountableType: String
)
