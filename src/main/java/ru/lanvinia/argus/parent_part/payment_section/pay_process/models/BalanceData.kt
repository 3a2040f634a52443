/*
 * Carries a balance string with flags for whether transfer and replenishment apply.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

class BalanceData (
    val balance: String,
    val transfer: Boolean,
    val replenish: Boolean
)
