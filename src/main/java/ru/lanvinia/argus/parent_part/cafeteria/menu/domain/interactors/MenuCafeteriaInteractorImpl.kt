/*
 * Builds a student's cafeteria menu for a date, and hands the other cafeteria lookups straight to
 * the repositories. getMenu fetches the raw menu and maps it into sections. Only when some item is
 * a complex does it make a second call for free complexes. That result sets each item's
 * free-for-sale flag and limits availability to today's date. Errors from either call come back as
 * State errors with their message and code.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.State.Error
import ru.lanvinia.argus.core.State.Success
import ru.lanvinia.argus.core.isToday
import ru.lanvinia.argus.core.toDate
import ru.lanvinia.argus.parent_part.cafeteria.domain.repository.BalancesRepository
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.mappers.mapToModels
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.CafeteriaSettings
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.DeliveryPoint
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserAvailableSumResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.repository.MenuCafeteriaRepository
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuSectionModel

class MenuCafeteriaInteractorImpl(
    val repository: MenuCafeteriaRepository,
    private val balancesRepository: BalancesRepository
) : MenuCafeteriaInteractor{

    override suspend fun getMenu(
        date: String,
        pointId: Int,
        studentId: Int,
        enabledPresales: Boolean,
        schoolId: Int?
    ): State<List<MenuSectionModel>> {
        // A menu result that is neither Success nor Error is reported as an error with code 500.
        when(val menuResponse = repository.getMenu(date, pointId, studentId, schoolId)) {
            is Success -> {
                // Ordering counts as open only when no school id is given, so presale stays on
                // only if enabledPresales is also true.
                val items = menuResponse.data.mapToModels(enabledPresales, schoolId == null)

                // Items in the combined first section are the same objects as in their own
                // sections, so each complex guid appears here more than once.
                val complexGuids = items.flatMap { section ->
                    section.items.filter { it.isComplex }.map { it.guid!! }
                }.toMutableList()

                // Without complexes the second request is skipped, and availability stays as the
                // menu gave it, even for dates other than today.
                if (complexGuids.isEmpty()) return Success(items)

                when(val freeComplexes = repository.getFreeComplexes(date, studentId, complexGuids, schoolId)) {
                    is Error -> return State.error(freeComplexes.message, code = freeComplexes.code)
                    else -> {
                        val availableDay = date.toDate("yyyy-MM-dd").isToday()

                        // A result that is neither Error nor Success leaves the items unchanged.
                        if (freeComplexes is Success) {
                            val freeComplexesData = freeComplexes.data

                            items.forEach { section ->
                                section.items.forEach {
                                    it.available = availableDay && it.available
                                    // Guids missing from the free-complex map count as not free;
                                    // shared item objects get the same values set more than once.
                                    it.freeForSale = freeComplexesData[it.guid!!] ?: false
                                }
                            }
                        }
                        return Success(items)
                    }
                }

            }
            is Error -> return State.error(menuResponse.message, code = menuResponse.code)
            else -> return State.error("Ошибка при получении меню", code = 500)
        }
    }

    override suspend fun getDeliveryPoints(studentId: Int, schoolId: Int?): State<ArrayList<DeliveryPoint>> {
        return repository.getDeliveryPoints(studentId, schoolId)
    }

    override suspend fun getCafeteriaSettings(studentId: Int, schoolId: Int?): State<CafeteriaSettings> {
        return repository.getCafeteriaSettings(studentId, schoolId)
    }

    override suspend fun getCafeteriaMoneyAvailable(
        date: String,
        studentId: Int,
        schoolId: Int?
    ): State<UserAvailableSumResponse> {
       return repository.getAvailableSum(date, studentId, schoolId)
    }

    override suspend fun getUserBalances(schoolId: Int?): State<UserBalancesResponse> {
        return balancesRepository.getBalance()
    }

}
