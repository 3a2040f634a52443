/*
 * Declares a suspending fetch of one page of receipts, selected by limit and offset, that returns
 * the whole response wrapped in State.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.repository

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.models.ReceiptResponse

interface CafeteriaReceiptRepository {

    suspend fun getReceipts(studentId: Int, limit: Int, offset: Int, schoolId: Int?): State<ReceiptResponse>
}
