package ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.mappers

import java.util.Calendar

import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.models.Receipt
import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.models.ReceiptModel

/**
 * With no period, the date is the current moment.
 */
fun Receipt.mapToModel(): ReceiptModel {
    val calendar = Calendar.getInstance()

    // Set month and year from period fields (month is 1-based in API, 0-based in Calendar)
    if (period_month != null && period_year != null) {
        // Day is set to 1 before the month so that a current day like 31 cannot roll into the next
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, period_year)
        // period_month 3 becomes Calendar.MONTH 2 (March). Time of day stays the current one.
        calendar.set(Calendar.MONTH, period_month - 1)
    }

    val date = calendar.time
    return ReceiptModel(id, date, amount)
}
