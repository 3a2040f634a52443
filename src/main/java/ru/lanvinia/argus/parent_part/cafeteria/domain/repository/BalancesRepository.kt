/*
 * Declares suspend calls that read the user's balances and request a new PIN, each wrapped in
 * State.
 */
package ru.lanvinia.argus.parent_part.cafeteria.domain.repository

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse

interface BalancesRepository {

    suspend fun getBalance(): State<UserBalancesResponse>

    suspend fun generateNewPin(): State<PinCodeModel>
}
