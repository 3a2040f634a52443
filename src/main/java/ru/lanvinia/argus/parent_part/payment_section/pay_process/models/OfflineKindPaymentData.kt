/*
 * Describes one offline payment method as read from JSON. Its settings fall into three channels:
 * website, mobile app and payment terminal. Each channel has its own enabled flag, commission text
 * and manual file URL, plus a link; the mobile channel has separate iOS, Android and RuStore
 * links.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

import com.google.gson.annotations.SerializedName

/**
 * Only title and enabled have no default, and Gson reads them under their own names; every other
 * field is nullable with a null default, bound to a snake_case JSON key.
 */
data class OfflineKindPaymentData(
    val title: String,
    val enabled: Boolean,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("website_title")
    val websiteTitle: String? = null,
    @SerializedName("website_enabled")
    val websiteEnabled: Boolean? = null,
    @SerializedName("website_commission")
    val websiteCommission: String? = null,
    @SerializedName("website_link")
    val websiteLink: String? = null,
    @SerializedName("website_manual_file_url")
    val websiteManualFileUrl: String? = null,
    @SerializedName("mobile_enabled")
    val mobileEnabled: Boolean? = null,
    @SerializedName("mobile_commission")
    val mobileCommission: String? = null,
    @SerializedName("mobile_ios_link")
    val mobileIosLink: String? = null,
    @SerializedName("mobile_android_link")
    val mobileAndroidLink: String? = null,
    @SerializedName("mobile_rustore_link")
    val mobileRustoreLink: String? = null,
    @SerializedName("mobile_manual_file_url")
    val mobileManualFileUrl: String? = null,
    @SerializedName("terminal_enabled")
    val terminalEnabled: Boolean? = null,
    @SerializedName("terminal_commission")
    val terminalCommission: String? = null,
    @SerializedName("terminal_link")
    val terminalLink: String? = null,
    @SerializedName("terminal_manual_file_url")
    val terminalManualFileUrl: String? = null
)
