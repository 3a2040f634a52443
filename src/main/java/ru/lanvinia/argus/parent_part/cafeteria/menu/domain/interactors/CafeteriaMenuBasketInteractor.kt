/*
 * Declares the cafeteria basket operations: creating or updating an order for a date and total
 * sum, fetching an order by date and guid, and checking the balance against a sum, each returning
 * State.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors

import ru.lanvinia.argus.core.Interactor
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder
import ru.lanvinia.argus.parent_part.models.OnePurchase

/**
 * Интерктор для корзины в кафетерии
 */
interface CafeteriaMenuBasketInteractor : Interactor {

    /**
     * checkBalance defaults to true; schoolId has no default and may be null.
     */
    suspend fun createOrUpdateCafeteriaOrder(totalSum: Double,
                                             date: String,
                                             orderBody: CafeteriaOrder,
                                             checkBalance: Boolean = true,
                                             schoolId: Int?
    ): State<Any>

    suspend fun getOrder(date: String, guid: String, schoolId: Int?): State<OnePurchase?>

    suspend fun checkBalance(date: String, sum: Double, schoolId: Int?): State<Boolean>
}
