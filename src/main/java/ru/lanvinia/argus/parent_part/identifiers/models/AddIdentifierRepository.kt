/*
 * Abstracts fetching a cross token and the add-button permission flag.
 */
package ru.lanvinia.argus.parent_part.identifiers.models

interface AddIdentifierRepository {
    suspend fun getCrossToken(): String?
    suspend fun isShowAddButton(): Boolean
}
