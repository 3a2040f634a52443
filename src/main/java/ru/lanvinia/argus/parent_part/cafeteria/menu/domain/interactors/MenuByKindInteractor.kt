/*
 * Declares the contract for finding a student's waiting order on a date, wrapped in State.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors

import ru.lanvinia.argus.core.Interactor
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.models.OnePurchase

interface MenuByKindInteractor : Interactor {
    suspend fun checkWaitingOrders(
        studentId: Int, date: String, schoolId: Int?
    ): State<OnePurchase?>
}
