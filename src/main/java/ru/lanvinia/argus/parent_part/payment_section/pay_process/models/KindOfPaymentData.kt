/*
 * Describes one payment kind: a title, an enabled flag, and an optional commission, offer link and
 * page type, each bound to its JSON key by Gson SerializedName.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

import com.google.gson.annotations.SerializedName

data class KindOfPaymentData(
    val title: String,
    val enabled: Boolean,
    @SerializedName("commission")
    val commission: String? = null,
    @SerializedName("commission_id")
    val commissionId: Int? = null,
    @SerializedName("offer_url")
    val offerUrl: String? = null,
    @SerializedName("page_type")
    val pageType: String? = null
)
