/*
 * Wraps the repository's receipt list in a single data field.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.models

data class ReceiptResponse(
    val data: List<Receipt>
)
