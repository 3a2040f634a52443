/*
 * Fetches a page of a category's products from the shared repository on the IO dispatcher, posting
 * a loading State first and then the repository's result to one LiveData.
 */
package ru.lanvinia.argus.parent_part.shop.products.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.basket.vm.BaseCartViewModel
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.products.models.ShopProduct

class ProductsViewModel(val shopRepository: ShopRepository) : BaseCartViewModel(shopRepository) {

    val productsLiveData: MutableLiveData<State<ArrayList<ShopProduct>>> = MutableLiveData()

    /**
     * clearCache defaults to true here, unlike the product detail request, and is passed straight
     * to the repository along with the offset.
     */
    fun getProducts(categorySlug: String, offset: Int = 0, clearCache: Boolean = true) {
        productsLiveData.postValue(State.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val state = shopRepository.getShopProducts(categorySlug, offset, clearCache)
            productsLiveData.postValue(state)
        }
    }

}
