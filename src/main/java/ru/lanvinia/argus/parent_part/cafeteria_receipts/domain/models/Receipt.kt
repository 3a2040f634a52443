/*
 * One receipt: its id and amount, plus an optional number, billing period and expiry string.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.models

data class Receipt(
    val id: Int,
    val amount: Double,
    val number: String?,
    val period_year: Int?,
    val period_month: Int?,
    val expires_at: String?
)
