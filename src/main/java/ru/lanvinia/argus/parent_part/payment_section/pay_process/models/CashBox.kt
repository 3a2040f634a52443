/*
 * Wraps a cash box enabled flag and a settable commission.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

data class CashBox (
    val enabled: Boolean
) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore it.
     */
    var commission: String = ""
}
