package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

import java.util.HashMap

/**
 * Cashbox with its payment methods and payment kinds
 * */

data class PaymentTypeResponse(
    val cashbox: CashBox
) {

    /**
     * Reading either map before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var payment_methods: Map<String, PaymentMethod>

    lateinit var kinds: Map<String, PaymentKind>

    fun getData(): HashMap<String, ArrayList<PaymentMethod>> {
        return HashMap()
    }
}
