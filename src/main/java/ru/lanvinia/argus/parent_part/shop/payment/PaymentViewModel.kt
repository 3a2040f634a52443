/*
 * Requests a payment URL for an order on the IO dispatcher and publishes it through liveData for
 * the fragment to load.
 */
package ru.lanvinia.argus.parent_part.shop.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository

class PaymentViewModel:ViewModel() {


    val liveData = MutableLiveData<String>()

    fun payOrder(orderUuid: String, repository: ShopRepository) {
        viewModelScope.launch(Dispatchers.IO) {
            val state = repository.payOrder(orderUuid)
            // postValue is required off the main thread. Any state other than Success is dropped,
            // leaving liveData without a value.
            if (state is State.Success) liveData.postValue(state.data)
        }
    }

}
