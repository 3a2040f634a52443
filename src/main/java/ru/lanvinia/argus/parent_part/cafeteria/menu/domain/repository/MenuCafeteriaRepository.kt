/*
 * Declares the suspending calls the cafeteria menu screen makes for one student: delivery points,
 * the menu for a date and point, existing orders, free complexes, settings, the available sum, and
 * placing an order. Every result comes wrapped in State, and all calls except order creation take
 * a studentId with a nullable schoolId.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.repository

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.CafeteriaSettings
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.DeliveryPoint
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.MenuResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserAvailableSumResponse
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder
import ru.lanvinia.argus.parent_part.models.OnePurchase

interface MenuCafeteriaRepository {

    suspend fun getDeliveryPoints(studentId: Int, schoolId: Int?): State<ArrayList<DeliveryPoint>>

    suspend fun getMenu(date: String, pointId: Int, studentId: Int, schoolId: Int?): State<MenuResponse>

    suspend fun getOrders(date:String, studentId: Int, schoolId: Int?): State<HashMap<String, List<OnePurchase>>>

    suspend fun getFreeComplexes(date:String, studentId: Int, complexGuids: List<String>, schoolId: Int?):State<Map<String, Boolean>>

    suspend fun getCafeteriaSettings(studentId: Int, schoolId: Int?):State<CafeteriaSettings>

    suspend fun getAvailableSum(date: String, studentId: Int, schoolId: Int?): State<UserAvailableSumResponse>

    /**
     * Takes no studentId or schoolId argument, only the order and its date.
     */
    suspend fun createNewOrder(order: CafeteriaOrder, date :String):State<Unit>

}
