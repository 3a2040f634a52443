/*
 * Implements BalancesRepository by calling the api inherited from BaseRepositoryKt and converting
 * each response with toState.
 */
package ru.lanvinia.argus.parent_part.cafeteria.domain.repository

import ru.lanvinia.argus.core.BaseRepositoryKt
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toState
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse
import ru.lanvinia.argus.parent_part.models.FamilyMember

class BalancesRepositoryImpl : BaseRepositoryKt(), BalancesRepository {

    override suspend fun getBalance(): State<UserBalancesResponse> {
        return api.getBalances().toState()
    }

    override suspend fun generateNewPin(): State<PinCodeModel> {
        // The PIN is requested for the student FamilyMember reports as current when the call runs,
        // sent as student_id.
        val params = mapOf("student_id" to FamilyMember.getCurrentStudentId())
        return api.generatePinCode(params).toState()
    }
}
