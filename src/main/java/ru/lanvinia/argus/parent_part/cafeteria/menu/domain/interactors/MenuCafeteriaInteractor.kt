/*
 * Declares the suspend operations behind the cafeteria menu: delivery points, the sectioned menu
 * for a date and point, the available sum, cafeteria settings and user balances. Each result is
 * wrapped in State so callers can branch on success or error, and schoolId is nullable in every
 * call.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors

import java.util.ArrayList

import ru.lanvinia.argus.core.Interactor
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.CafeteriaSettings
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.DeliveryPoint
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserAvailableSumResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuSectionModel

interface MenuCafeteriaInteractor : Interactor {
    suspend fun getDeliveryPoints(
        studentId: Int,
        schoolId: Int?
    ): State<ArrayList<DeliveryPoint>>

    suspend fun getMenu(
        date: String,
        pointId: Int,
        studentId: Int,
        enabledPresales: Boolean,
        schoolId: Int?
    ): State<List<MenuSectionModel>>

    /**
     * Yields the same UserAvailableSumResponse whose available field the basket interactor
     * compares order totals against.
     */
    suspend fun getCafeteriaMoneyAvailable(
        date: String,
        studentId: Int,
        schoolId: Int?
    ): State<UserAvailableSumResponse>

    suspend fun getCafeteriaSettings(
        studentId: Int,
        schoolId: Int?
    ): State<CafeteriaSettings>

    suspend fun getUserBalances(
        schoolId: Int?
    ): State<UserBalancesResponse>

}
