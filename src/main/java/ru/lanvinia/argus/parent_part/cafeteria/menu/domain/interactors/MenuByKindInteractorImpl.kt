/*
 * Finds the first waiting order of a given student on a date through MenuCafeteriaRepository, or
 * null when there is none. The repository result is read as a map from date to purchases, and only
 * the list under the requested date is scanned. Error passes through with its message and code,
 * and any other State becomes a code 500 error.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors

import java.util.HashMap

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.isToday
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.repository.MenuCafeteriaRepository
import ru.lanvinia.argus.parent_part.models.OnePurchase

class MenuByKindInteractorImpl(val repository: MenuCafeteriaRepository) :
    MenuByKindInteractor {
    override suspend fun checkWaitingOrders(
        studentId: Int,
        date: String,
        schoolId: Int?
    ): State<OnePurchase?> {
        val listResult = repository.getOrders(date = date, studentId = studentId, schoolId = schoolId)
        when(listResult){
            is State.Error -> {
                return State.error(message = listResult.message, code = listResult.code)
            }
            is State.Success<*> -> {
                val map = (listResult.data as HashMap<String, List<OnePurchase>>)
                if(map.containsKey(date)){
                    map[date]?.forEach {
                        // A purchase qualifies only with status 0, presaleStatus 0, for_order
                        // false and a date that isToday() accepts. The return exits
                        // checkWaitingOrders from inside the inline forEach.
                        if(it.status == 0 && it.date.isToday() && it.presaleStatus == 0 && !it.for_order){
                            return State.Success(data = it)
                        }
                    }
                    return State.success(data = null)
                }else return State.success(data = null)
            }
            else -> {
                return State.error(message = "Ошибка при получении списка заказов", code = 500)
            }
        }
    }

}
