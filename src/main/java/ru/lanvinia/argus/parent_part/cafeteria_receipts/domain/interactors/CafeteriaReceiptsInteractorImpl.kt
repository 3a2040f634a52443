/*
 * Turns the repository's ReceiptResponse result into a State that holds only the receipt list.
 * Arguments are passed through unchanged, and every outcome other than success becomes an error
 * State.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.interactors

import ru.lanvinia.argus.core.Interactor
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.models.Receipt
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.repository.CafeteriaReceiptRepository

class CafeteriaReceiptsInteractorImpl(
    val repository: CafeteriaReceiptRepository
) : CafeteriaReceiptsInteractor, Interactor {

    override suspend fun getReceipts(studentId: Int, limit: Int, offset: Int, schoolId: Int?): State<List<Receipt>> {
        // The repository's State is matched once. On success, ReceiptResponse.data is unwrapped,
        // so an empty list stays a success with no receipts.
        return when (val result = repository.getReceipts(studentId, limit, offset, schoolId)) {
            is State.Success -> {
                // Extract the receipt list from the data field
                State.Success(result.data.data)
            }
            is State.Error -> {
                // The message and code are copied as they are, so callers see the repository's
                // failure details.
                State.error(result.message, code = result.code)
            }
            else -> {
                // A State that is neither Success nor Error is not passed through; it is reported
                // as a fixed error with code 500.
                State.error("Не удалось получить список квитанций", code = 500)
            }
        }
    }
}
