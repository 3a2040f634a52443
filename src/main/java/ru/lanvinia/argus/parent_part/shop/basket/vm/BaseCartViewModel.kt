/*
 * Loads and changes the shopping cart through ShopRepository, and publishes each outcome as a
 * State<Cart> on cartLiveData. On success, every operation first writes the returned cart and its
 * product count into the shared Cart.cachedCart and Cart.cachedProductCount, then posts the
 * result. Non-success states are posted without touching that cache.
 */
package ru.lanvinia.argus.parent_part.shop.basket.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository

open class BaseCartViewModel(private val repository: ShopRepository) : ViewModel() {

    val cartLiveData = MutableLiveData<State<Cart>>()

    fun getCart() {
        cartLiveData.postValue(State.loading())

        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getSavedCart()

            if(result is State.Success) {
                Cart.cachedProductCount = result.data.productsCount
                Cart.cachedCart = result.data
            }

            cartLiveData.postValue(result)
        }
    }

    fun addItem(variantId: Int, cartId: String) {
        // This uses setValue, so addItem must be called on the main thread. Unlike getCart,
        // observers get the loading state at once.
        cartLiveData.value = State.loading()

        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.addProductToCart(variantId, cartId)

            if(result is State.Success) {
                Cart.cachedProductCount = result.data.productsCount
                Cart.cachedCart = result.data
            }

            cartLiveData.postValue(result)
        }
    }

    fun removeItem(cartId: String, productCartUuid: String, newCount: Int) {
        cartLiveData.value = State.loading()

        // No dispatcher is given here, so the repository call starts on viewModelScope's main
        // dispatcher rather than IO.
        viewModelScope.launch {
            val result = repository.removeProductFromCart(cartId, productCartUuid, newCount)

            if(result is State.Success) {
                Cart.cachedProductCount = result.data.productsCount
                Cart.cachedCart = result.data
            }

            cartLiveData.postValue(result)
        }
    }

    /**
     * No loading state is posted first. Each state the repository flow emits is forwarded in
     * order, and a success sets the cached count to 0.
     */
    fun removeAllItems() {
        viewModelScope.launch {
            repository.removeAllItemsFromCart().collect{ result ->
                if(result is State.Success) {
                    Cart.cachedProductCount = 0
                    Cart.cachedCart = result.data
                }
                cartLiveData.postValue(result)
            }
        }
    }
}
