/*
 * One receipt row; expand stores whether its panel is open.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.models

import java.util.Date

data class ReceiptModel(
    val id: Int,
    val date: Date,
    val total: Double,
    var expand: Boolean = false
)
