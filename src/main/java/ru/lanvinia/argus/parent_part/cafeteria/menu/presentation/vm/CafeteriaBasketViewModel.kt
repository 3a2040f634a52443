/*
 * Turns the cafeteria basket into an order sent through the interactor, either as a new order or
 * as a replacement for an existing purchase. createOrder builds an order with status 0 and a fresh
 * guid from the basket and posts true to orderCreated on success. updateOrder reads the current
 * copy of the purchase and, if it is still open, calls removeAndCreateOrder. That method checks
 * the balance, resends the old order with status -1, then calls createOrder(false). schoolId is
 * passed to every interactor call.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.lanvinia.argus.core.BaseViewModel
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toFormatString
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.CafeteriaMenuBasketInteractor
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.Basket
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.DeliveryPointModel
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.models.OnePurchase

class CafeteriaBasketViewModel(
    private val basket: Basket, private val interactor: CafeteriaMenuBasketInteractor
): BaseViewModel() {

    /**
     * Must be set before createOrder, which reads its building_id and id with !! and throws on
     * null.
     */
    var deliveryPointModel: DeliveryPointModel? = null
    var schoolId: Int? = null

    /**
     * Set with postValue because the result arrives on an IO coroutine, not the main thread.
     */
    val orderCreated = MutableLiveData<Boolean>()

    /**
     * Forwarded to the interactor; removeAndCreateOrder passes false because it has already
     * checked the balance.
     */
    fun createOrder(checkBalance: Boolean = true) {

        showLoading()

        val order = CafeteriaOrder()

        order.status = 0
        order.studentId = FamilyMember.getCurrentStudentId()
        order.building_id = deliveryPointModel!!.building_id
        order.sale_point_id = deliveryPointModel!!.id
        // The random UUID is wrapped in braces, so the guid takes the form "{uuid}".
        order.guid = "{${UUID.randomUUID()}}"

        basket.listItems.forEach { item ->
            val orderItem = CafeteriaOrder.OrderItem()
            orderItem.n = item.countInBasket
            orderItem.guid = item.guid
            orderItem.cost = item.cost
            // Complex items are sent as type 1 and all others as 0; n carries the basket count.
            orderItem.type = if (item.isComplex) 1 else 0
            order.items.add(orderItem)
        }

        viewModelScope.launch(Dispatchers.IO) {

            val result = interactor.createOrUpdateCafeteriaOrder(basket.totalSum, Date().toFormatString("yyyy-MM-dd"), order, checkBalance, schoolId)

            // Any result other than Success is cast to State.Error, and hideLoading runs only on
            // the success path.
            when(result) {
                is State.Success -> {

                    orderCreated.postValue(true)

                    hideLoading()
                }
                else -> showError((result as State.Error).message)
            }
        }

    }

    fun updateOrder(editablePurchase: OnePurchase) {

        showLoading()

        viewModelScope.launch(Dispatchers.IO) {

            val dateTime = Date().toFormatString("yyyy-MM-dd")
            val guid = editablePurchase.guid

            // Fetches the stored order by the purchase guid, using today's date in yyyy-MM-dd
            // form.
            when(val result = interactor.getOrder(dateTime, guid, schoolId)) {
                is State.Success -> {

                    result.data?.let {

                        // Status -1 (deleted) and 1 (processed) both block editing; any other
                        // status goes on to the replace step. Null data means the order no longer
                        // exists.
                        if (it.status == -1 || it.status == 1) {

                            val statusText = if (it.status == -1) "Удалён" else "Проведён"

                            showError("Обновление заказа не возможно. Редактируемый заказ сменил статус на \""+statusText+"\"")

                            return@launch

                        }

                        removeAndCreateOrder(editablePurchase)

                    } ?: showError("Данный заказ не может быть отредактирован, т.к. он уже удален.")
                }
                else -> showError((result as State.Error).message)
            }
        }

    }


    // Marks the edited order as deleted, then creates a new order from the basket
    private fun removeAndCreateOrder(editablePurchase: OnePurchase) {

        val order = CafeteriaOrder()

        // The old order keeps its guid, sale point, building and original time, and only the
        // status changes to -1.
        order.status = -1
        order.guid = editablePurchase.guid
        order.sale_point_id = editablePurchase.sale_point_id
        order.building_id = editablePurchase.building_id
        order.studentId = FamilyMember.getCurrentStudentId()
        order.time = editablePurchase.sourceDateTime

        editablePurchase.items.forEach { item ->
            val orderItem = CafeteriaOrder.OrderItem()
            orderItem.n = item.count
            orderItem.guid = item.guid
            // Throws if an item of the edited purchase has a null cost.
            orderItem.cost = item.cost!!
            orderItem.type = if (item.isComplex) 1 else 0
            order.items.add(orderItem)
        }

        viewModelScope.launch(Dispatchers.IO) {

            // The balance is checked against the new basket total before the old order is touched.
            // A false result or an error stops here, so the old order is left as it was.
            when (val state = interactor.checkBalance(Date().toFormatString("yyyy-MM-dd"), basket.totalSum, schoolId)) {
                is State.Success -> {

                    if (!state.data) {
                        showError("Недостаточно средств для создания заказа. Заказ будет отменен.")
                        return@launch
                    }

                }
                else -> {

                    showError((state as State.Error).message)

                    return@launch
                }
            }


            // Only after the old order has been sent as -1 is the new one created.
            // createOrder(false) builds it from the basket with a new guid and starts its own
            // coroutine.
            when (val state = interactor.createOrUpdateCafeteriaOrder(basket.totalSum, Date().toFormatString("yyyy-MM-dd"), order, true, schoolId)) {
                is State.Success -> createOrder(false)
                else -> showError((state as State.Error).message)
            }
        }

    }

}
