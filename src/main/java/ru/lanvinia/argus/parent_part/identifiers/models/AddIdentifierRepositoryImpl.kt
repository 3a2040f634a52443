/*
 * Implements the repository over the inherited api client: the token is read from the cross-token
 * response's token entry, and the add-button flag from the current student's child data.
 */
package ru.lanvinia.argus.parent_part.identifiers.models

import ru.lanvinia.argus.core.BaseRepositoryKt
import ru.lanvinia.argus.parent_part.models.FamilyMember

class AddIdentifierRepositoryImpl : BaseRepositoryKt(), AddIdentifierRepository {
    override suspend fun getCrossToken(): String? {
        val response = api.getCrossToken()
        return response["token"]
    }
    
    override suspend fun isShowAddButton(): Boolean {
        val currentStudentId = FamilyMember.getCurrentStudentId()
        val response = api.getChildData(currentStudentId)
        return response.allow_add_bankcard_with_pan_number
    }
}
