/*
 * Adds a tapped dish to the order basket for the current student. The first dish of a fresh order
 * (empty basket, no purchase being edited) starts a background lookup for a waiting order dated
 * today. A found order is handed to the view through editableOrderLiveData and the dish is not
 * added; no order lets the dish in. Later dishes, and any dish while editablePurchase is set, go
 * straight into the basket.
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
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.MenuByKindInteractor
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.Basket
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuItemModel
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.models.OnePurchase

class MenuByKindViewModel(
    private val basket: Basket,
    private val interactor: MenuByKindInteractor,
    var editablePurchase: OnePurchase? = null
    ) : BaseViewModel() {

    /**
     * Carries basket.count > 0 after each added dish, so the view can refresh its list and know
     * whether the basket holds anything.
     */
    val updateListLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var editableOrderLiveData: SingleLiveEvent<OnePurchase> = SingleLiveEvent()
    /**
     * Passed unchanged to checkWaitingOrders and may still be null when the lookup runs.
     */
    var schoolId: Int? = null

    fun addDishClick(menuItem: MenuItemModel) {
        if (!basket.dishAvailableToOrder(menuItem)) {
            errorStringLiveData.postValue("У вас недостаточно средств для покупки ${menuItem.title}")
            return
        }

        // Before the first dish of a new order, check whether today's order is still waiting
        if(basket.count <= 0 && editablePurchase == null) {
            showLoading()
            viewModelScope.launch(Dispatchers.IO) {
                // This runs on the IO dispatcher, so each result below reaches the view through
                // postValue rather than a main-thread set.
                val state = interactor.checkWaitingOrders(FamilyMember.getCurrentStudentId(),
                    Date().toFormatString("yyyy-MM-dd"), schoolId)
                if (state is State.Success
                    && state.data is OnePurchase) {
                    editableOrderLiveData.postValue(state.data)
                    hideLoading()
                } else if (state is State.Success
                    && state.data == null) {
                    basket.addDish(menuItem)
                    updateListLiveData.postValue(basket.count > 0)
                    hideLoading()
                } else if (state is State.Error) {
                    showError(state.message)
                }
            }
        } else {
            basket.addDish(menuItem)
            updateListLiveData.postValue(basket.count > 0)
        }
    }
}
