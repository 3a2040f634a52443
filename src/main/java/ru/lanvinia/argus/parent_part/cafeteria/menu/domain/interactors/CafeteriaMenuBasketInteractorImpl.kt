/*
 * Implements the cafeteria basket interactor on top of MenuCafeteriaRepository. It checks whether
 * the current student's available sum covers an amount, submits an order, and finds one order by
 * guid within a day. Each repository call uses FamilyMember.getCurrentStudentId() as the student.
 * The repository State is then mapped into this interactor's result, and Error message and code
 * pass through unchanged. Order submission can consult getAvailableSum first and calls
 * createOrUpdateOrder only when the total fits.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors

import java.util.HashMap

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserAvailableSumResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.repository.MenuCafeteriaRepository
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.models.OnePurchase

class CafeteriaMenuBasketInteractorImpl(val repository: MenuCafeteriaRepository) :
    CafeteriaMenuBasketInteractor {
    /**
     * Reports affordability as Success(true) or Success(false) rather than as an error. The
     * comparison is inclusive: a sum of 150.0 against an available 150.0 gives true, and 150.01
     * gives false. Any State that is neither Success nor Error becomes a code 500 error.
     */
    override suspend fun checkBalance(
        date: String, sum: Double, schoolId: Int?
    ): State<Boolean> {
        val result =
            repository.getAvailableSum(date = date, studentId = FamilyMember.getCurrentStudentId(), schoolId = schoolId)
        return when (result) {
            is State.Success -> {
                State.Success(sum <= result.data.available)
            }

            is State.Error -> {
                State.error(message = result.message, code = result.code)
            }

            else -> {

                State.error(
                    "Не удалось проверить баланс пользователя", code = 500
                )
            }
        }
    }


    override suspend fun createOrUpdateCafeteriaOrder(
        totalSum: Double,
        date: String,
        orderBody: CafeteriaOrder,
        checkAvailableSum: Boolean,
        schoolId: Int?
    ): State<Any> {
        // A status of -1 skips the balance lookup entirely and submits at once, whatever
        // checkAvailableSum says.
        if (orderBody.status == -1) {
            return createOrUpdateOrder(date, orderBody)
        } else {
            if (!checkAvailableSum) {
                return createOrUpdateOrder(
                    date = date, orderBody = orderBody
                )
            }
            val availableSumResult = repository.getAvailableSum(
                date = date, studentId = FamilyMember.getCurrentStudentId(), schoolId = schoolId
            )
            when (availableSumResult) {
                is State.Error -> {
                    return State.error(
                        message = availableSumResult.message, code = availableSumResult.code
                    )
                }

                is State.Success<*> -> {
                    val data =
                        availableSumResult.data as UserAvailableSumResponse
                    // The total may equal the available sum. For example, a totalSum of 300.0
                    // against an available 250.0 returns a code 500 error and sends nothing to the
                    // repository.
                    if (totalSum <= data.available) {
                        return createOrUpdateOrder(
                            date = date, orderBody = orderBody
                        )
                    } else {
                        return State.error(
                            message = "Недостаточно средств для создания заказа. Заказ будет отменен.",
                            code = 500
                        )
                    }
                }

                else -> {
                    return State.success(data = true)
                }
            }
        }
    }

    /**
     * Both creation and update go through repository.createNewOrder. Any result that is not
     * State.Error is reported as Success(true), so callers get no payload back from the
     * repository.
     */
    private suspend fun createOrUpdateOrder(
        date: String, orderBody: CafeteriaOrder
    ): State<Any> {
        val result = repository.createNewOrder(order = orderBody, date = date)
        when (result) {
            is State.Error -> {

                return State.error(message = result.message, code = result.code)
            }

            else -> {
                return State.success(data = true)
            }
        }
    }

    /**
     * Orders come back as a map keyed by date, and only the list under the requested date is
     * scanned. A missing date key, a null list or no matching guid all yield Success(null), not an
     * error.
     */
    override suspend fun getOrder(
        date: String, guid: String, schoolId: Int?
    ): State<OnePurchase?> {
        val listResult = repository.getOrders(
            date = date, studentId = FamilyMember.getCurrentStudentId(), schoolId = schoolId
        )
        when (listResult) {
            is State.Error -> {
                return State.error(message = listResult.message, code = listResult.code)
            }

            is State.Success<*> -> {
                (listResult.data as HashMap<String, List<OnePurchase>>).run {

                    return if (containsKey(date)) {
                        get(date)?.forEach {
                            // Because forEach is inline, this return leaves getOrder itself with
                            // the first purchase whose guid matches.
                            if (it.guid == guid) {
                                return State.Success(data = it)
                            }
                        }
                        State.Success(data = null)
                    } else {
                        State.Success(data = null)
                    }
                }
            }

            else -> {
                return State.error(
                    message = "Не удалось получить список заказов.", code = 500
                )
            }
        }
    }
}
