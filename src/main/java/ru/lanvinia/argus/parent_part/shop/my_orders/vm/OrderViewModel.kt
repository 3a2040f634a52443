/*
 * Loads the order list and runs cancel and repeat requests, publishing results as State values.
 * Each action first posts Loading to ordersLiveData; repeat also posts to the inherited
 * cartLiveData.
 */
package ru.lanvinia.argus.parent_part.shop.my_orders.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.basket.vm.BaseCartViewModel
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderModel

class OrderViewModel(val shopRepository: ShopRepository) : BaseCartViewModel(shopRepository) {

    val ordersLiveData = MutableLiveData<State<ArrayList<OrderModel>>>()

    fun getOrders(clearCache: Boolean = false) {
        // Loading is posted before the coroutine starts so progress shows at once.
        ordersLiveData.postValue(State.loading())
        viewModelScope.launch(Dispatchers.IO) {
            ordersLiveData.postValue(shopRepository.getOrders(clearCache))
        }
    }

    fun cancelOrder(orderModel: OrderModel) {
        ordersLiveData.postValue(State.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val state = shopRepository.cancelOrder(orderModel.id)
            // On success the list is fetched again with the cache cleared; a failed state is
            // posted to the orders stream as it is.
            if (state is State.Success<*>) {
                getOrders(true)
            } else {
                ordersLiveData.postValue(state)
            }
        }
    }

    fun repeatOrder(orderModel: OrderModel) {
        ordersLiveData.postValue(State.loading())
        viewModelScope.launch {
            val state = shopRepository.repeatOrder(orderModel)
            // The cart cache is set before cartLiveData is posted, so the cart screen opened by
            // that post sees the new contents.
            if (state is State.Success) {
                Cart.cachedProductCount = state.data.productsCount
                Cart.cachedCart = state.data
            }
            cartLiveData.postValue(state)
            getOrders()
        }
    }
}
