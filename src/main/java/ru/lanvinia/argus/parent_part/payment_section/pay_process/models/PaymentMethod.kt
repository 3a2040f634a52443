/*
 * Holds one payment method, identified by id, and expands it into per-channel variants for
 * display. The enabled flags are fixed to true, so the variants getter always returns three new
 * entries in the order website, mobile, terminal. Each entry copies that channel's title,
 * commission and links.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

/**
 * Payment method from [PaymentTypeResponse]
 * */

data class PaymentMethod(
    val id: Int
) {
    /**
     * These flags are vals set to true, so every branch in variants runs. They sit outside the
     * constructor, so equals and hashCode compare only id.
     */
    val website_enabled: Boolean = true
    val mobile_enabled: Boolean = true
    val terminal_enabled: Boolean = true

    var title: String? = null
        private set
    /**
     * expand and logo_url keep public setters, unlike the other mutable fields here.
     */
    var expand = false
    var enabled = false
        private set
    var kind_id: Int? = null
        private set
    var logo_url: String? = null
    /**
     * This commission is numeric with a default of 0.0, while the per-channel commissions copied
     * into variants are strings.
     */
    var commission = 0.00
        private set
    var mobile_commission: String? = null
        private set
    var website_commission: String? = null
        private set
    var mobile_android_link: String? = null
        private set
    var mobile_manual_file_url: String? = null
        private set
    var terminal_link: String? = null
        private set
    var terminal_commission: String? = null
        private set
    var terminal_manual_file_url: String? = null
        private set
    var mobile_title: String? = null
        private set
    var website_title: String? = null
        private set
    var website_link: String? = null
        private set
    var website_manual_file_url: String? = null
        private set
    var manual_file_url: String? = null
        private set

    /**
     * Get variants of the method: website, mobile and terminal
     * */
    val variants: ArrayList<MethodVariant>
        get() {
        // A new list is built on each read, so changes to the returned list never reach this
        // method.
        val variants = arrayListOf<MethodVariant>()
        if (website_enabled) {
            variants.add(
                MethodVariant(website_title).apply {
                    commission = website_commission
                    isMobile = false
                    urlDoc = website_manual_file_url
                    urlMain = website_link
                }
            )
        }
        if (mobile_enabled) {
            variants.add(MethodVariant(mobile_title).apply {
                commission = mobile_commission
                isMobile = true
                urlDoc = mobile_manual_file_url
                urlMain = mobile_android_link
            })
        }
        if (terminal_enabled) {
            // The variant starts with mobile_title, but the apply block replaces it with a fixed
            // label. isMobile stays at its default of false.
            variants.add(MethodVariant(mobile_title).apply {
                commission = terminal_commission
                urlMain = terminal_link
                urlDoc = terminal_manual_file_url
                title = "Терминал"
            })
        }
        return variants
    }

    /**
     * Method variant with its commission and links
     * */
    data class MethodVariant(var title: String?) {
        var isMobile: Boolean = false
        var urlMain: String? = null
        var urlDoc: String? = null
        var commission: String? = null
    }
}
