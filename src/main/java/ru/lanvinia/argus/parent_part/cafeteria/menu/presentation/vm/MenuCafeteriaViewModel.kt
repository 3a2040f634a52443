/*
 * Drives a cafeteria menu screen by loading the current student's delivery points, restoring or
 * choosing one, then fetching balances, cafeteria settings, available money and finally the menu.
 * Control passes along getDeliveryPoints, then getCafeteriaData, then loadMenu; each step runs on
 * the IO dispatcher and stops at showError when a request does not succeed. The chosen delivery
 * point is saved in preferences per schoolId, and the selected flags in deliveryPoints follow that
 * saved id. Existing orders can also be removed by resending them with status -1, or edited by
 * copying their item counts into the first menu section and the basket.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.vm

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvinia.argus.core.BaseViewModel
import ru.lanvinia.argus.core.SingleLiveEvent
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toFormatString
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.CafeteriaMenuBasketInteractor
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.MenuCafeteriaInteractor
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.mappers.mapToModels
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.Basket
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.DeliveryPointModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuSectionModel
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder
import ru.lanvinia.argus.parent_part.models.Dish
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.models.OnePurchase
import ru.lanvinia.argus.utils.preferences.PreferencesKey
import ru.lanvinia.argus.utils.preferences.PreferencesManager

class MenuCafeteriaViewModel(
    private val basket: Basket,
    private val interactor: MenuCafeteriaInteractor,
    private val basketInteractor: CafeteriaMenuBasketInteractor,
    private val preferencesManager: PreferencesManager
): BaseViewModel() {

    /**
     * Passed to every interactor call and used as part of the preference key, so it has to be set
     * before loading starts; a null value is passed through as it is.
     */
    var schoolId: Int? = null

    val deliveryPointLiveData = SingleLiveEvent<DeliveryPointModel?>()
    /**
     * Replaced on each successful load; selectDeliveryPoint indexes into this list and
     * getSelectedDeliveryPoint searches it, so both only see the latest result.
     */
    var deliveryPoints: List<DeliveryPointModel> = emptyList()

    var menuLiveData = SingleLiveEvent<List<MenuSectionModel>>()
    var updateMenuLiveData = SingleLiveEvent<Boolean>()
    var orderDeletedLiveData = SingleLiveEvent<Boolean>()
    val userBalanceLiveData = SingleLiveEvent<UserBalancesResponse>()

    /**
     * Today's date in yyyy-MM-dd form, taken when the view model is created; used as the day for
     * money availability and the menu.
     */
    var currentDate = Date().toFormatString("yyyy-MM-dd")

    fun getDeliveryPoints(editablePurchase: OnePurchase?) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val studentId = FamilyMember.getCurrentStudentId()
            val result = interactor.getDeliveryPoints(studentId, schoolId)
            when(result) {
                is State.Success -> {
                    deliveryPoints = result.data.mapToModels()

                    // The saved point is restored first, and the edited purchase's point is
                    // applied after it, so an edit overrides the saved choice. Because
                    // selectDeliveryPoint writes the preference, the edited point is also saved.
                    // Here the index comes from an element found in the same list, so it is in
                    // range.
                    getSelectedDeliveryPoint(schoolId)?.let {
                        selectDeliveryPoint(deliveryPoints.indexOf(it))
                    }

                    editablePurchase?.let {
                        val index = deliveryPoints.indexOfFirst { point -> point.id == editablePurchase.sale_point_id }
                        // indexOfFirst gives -1 when no point matches the purchase, and in that
                        // case the restored choice is kept.
                        if (index >= 0) selectDeliveryPoint(index)
                    }

                    // Posts null when no id is saved or the saved id is not in the new list.
                    deliveryPointLiveData.postValue(getSelectedDeliveryPoint(schoolId))

                    // Starts its own coroutine, so this call returns without waiting for the menu.
                    getCafeteriaData()
                }

                else -> {
                    showError((result as State.Error).message)
                }
            }
        }
    }

    fun getSelectedDeliveryPoint(schoolId: Int?): DeliveryPointModel? {
        val id = getDeliveryPointId(schoolId)

        return deliveryPoints.find {
            it.id == id
        }
    }

    private fun getDeliveryPointId(schoolId: Int?): Int {
        // Returns -1 when nothing has been saved for this schoolId; find then matches only a point
        // whose id is -1.
        return preferencesManager.getInt(PreferencesKey.CafeteriaMenuDeliveryPoint(schoolId), -1)
    }

    /**
     * Clearing every flag first leaves only the point at index marked as selected. The index must
     * be inside deliveryPoints.
     */
    fun selectDeliveryPoint(index: Int) {
        deliveryPoints.forEach { it.selected = false }

        deliveryPoints[index].selected = true

        preferencesManager.put(PreferencesKey.CafeteriaMenuDeliveryPoint(schoolId), deliveryPoints[index].id)
    }

    fun getCafeteriaData() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // The balance is requested first; if it fails, return@launch ends the chain before
            // settings, money or the menu are requested.
            val balanceResult = interactor.getUserBalances(schoolId)
            when(balanceResult) {
                is State.Success -> {
                    userBalanceLiveData.postValue(balanceResult.data)
                } else -> {
                    showError((balanceResult as? State.Error)?.message)
                    return@launch
                }
            }

            val currentStudentId = FamilyMember.getCurrentStudentId()
            val cafeteriaSettings = interactor.getCafeteriaSettings(currentStudentId, schoolId)

            // The settings result supplies enablePresales, which loadMenu needs.
            if (cafeteriaSettings is State.Success) {
                val result = interactor.getCafeteriaMoneyAvailable(currentDate, currentStudentId, schoolId)

                when(result) {
                    is State.Success -> {
                        basket.available = result.data.available
                        // The available amount is written both to the basket and to preferences,
                        // where it is keyed by the current student id.
                        preferencesManager.put(PreferencesKey.CafeteriaUserAvailableBalance(FamilyMember.getCurrentStudentId()), result.data.available)
                        // When no delivery point is selected, no menu request is made.
                        getSelectedDeliveryPoint(schoolId)?.let {
                            loadMenu(currentDate, it.id, FamilyMember.getCurrentStudentId(), cafeteriaSettings.data.enablePresales)
                        }
                    }

                    else -> {
                        showError((result as State.Error).message)
                    }
                }
            } else {
                showError((cafeteriaSettings as State.Error).message)
            }
        }
    }

    private fun loadMenu(date: String, pointId: Int, studentId: Int, enabledPresales: Boolean) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // hideLoading is called only on success; failures go through showError.
            when (val result = interactor.getMenu(date, pointId, studentId, enabledPresales, schoolId)) {
                is State.Success -> {
                    hideLoading()
                    menuLiveData.postValue(result.data)
                }

                else -> {
                    showError((result as State.Error).message)
                }
            }
        }
    }

    /**
     * Removal sends the purchase back as an order with status -1, rebuilding each item from the
     * purchase's dishes, and passes true as the fourth argument.
     */
    fun removeOrder(purchase: OnePurchase) {
        val order = CafeteriaOrder()
        order.status = -1
        order.guid = purchase.guid
        order.sale_point_id = purchase.sale_point_id
        order.building_id = purchase.building_id
        order.studentId = FamilyMember.getCurrentStudentId()
        order.time = purchase.sourceDateTime

        purchase.items.forEach {
            val item = CafeteriaOrder.OrderItem()
            item.n = it.count
            item.guid = it.guid
            item.cost = it.cost!!
            // Complex dishes are sent as type 1 and all other dishes as type 0.
            item.type = if (it.isComplex) 1 else 0
            order.items.add(item)
        }

        viewModelScope.launch (Dispatchers.IO) {
            // Uses the real date at the moment of the call, not currentDate, and passes
            // basket.totalSum unchanged.
            val state = basketInteractor.createOrUpdateCafeteriaOrder(basket.totalSum, Date().toFormatString("yyyy-MM-dd"), order, true, schoolId)

            when(state) {
                is State.Success -> {
                    orderDeletedLiveData.postValue(true)
                }
                else -> {
                    showError((state as State.Error).message)
                }
            }
        }
    }

    fun editOrder(purchase: OnePurchase) {
        // Purchases whose presale is in process or complete are rejected with a message on
        // errorStringLiveData, and nothing else changes.
        if (purchase.presaleStatus == OnePurchase.PRESALE_STATUS_IN_PROCESS) {
            errorStringLiveData.postValue("Данный заказ уже готовится, и не может быть удален")
            return
        } else if (purchase.presaleStatus == OnePurchase.PRESALE_STATUS_IN_COMPLETE) {
            errorStringLiveData.postValue("Данный заказ уже готов, и не может быть удален")
            return
        }

        // Keyed by dish guid; if the same guid appears more than once, the later item wins.
        val purchaseItemsByGuid = mutableMapOf<String, Dish>()

        purchase.items.forEach {
            purchaseItemsByGuid[it.guid] = it
        }

        // Only the first menu section is matched. Nothing happens if no menu has been posted yet
        // or the list is empty.
        menuLiveData.value?.get(0)?.items?.forEach {
            if (purchaseItemsByGuid.containsKey(it.guid)) {
                it.countInBasket = purchaseItemsByGuid[it.guid]!!.count
                basket.addDish(it, purchaseItemsByGuid[it.guid]!!.count)
            }
        }

        // Tells the view to redraw, since the counts on the menu items have now been set.
        updateMenuLiveData.postValue(true)
    }
}
