/*
 * Declares a suspending contract for fetching one page of a student's receipts, optionally scoped
 * by school.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.interactors

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.models.Receipt

interface CafeteriaReceiptsInteractor {

    suspend fun getReceipts(studentId: Int, limit: Int, offset: Int, schoolId: Int?): State<List<Receipt>>
}
