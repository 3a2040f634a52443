/*
 * Payment categories, each carrying the lowercase string value it stands for.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models

/**
 * Payment types
 * */

enum class PaymentType(val value: String) {
    PRIMARY("primary"),
    CAMP("camp"),
    CAFETERIA("cafeteria")
}
