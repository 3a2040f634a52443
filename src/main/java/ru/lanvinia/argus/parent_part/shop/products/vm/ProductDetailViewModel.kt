/*
 * Fetches a product's details and shipping variants from the shared repository on the IO
 * dispatcher and publishes each result as a State through its own LiveData.
 */
package ru.lanvinia.argus.parent_part.shop.products.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.basket.vm.BaseCartViewModel
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.products.adapters.ShippingModel
import ru.lanvinia.argus.parent_part.shop.products.models.ProductDetail

class ProductDetailViewModel(val shopRepository: ShopRepository) : BaseCartViewModel(shopRepository) {

    val shopLiveData: MutableLiveData<State<ProductDetail>> = MutableLiveData()
    val shippingLiveData: MutableLiveData<State<ArrayList<ShippingModel>>> = MutableLiveData()

    fun getProductDetail(productSlug: String, clearCache: Boolean = false) {
        // Loading is posted first so observers see it before the result, and postValue lets the
        // background coroutine publish.
        shopLiveData.postValue(State.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val state = shopRepository.getProductDetail(productSlug, clearCache)
            shopLiveData.postValue(state)
        }
    }

    fun getShippingVariants(clearCache: Boolean = false){
        // No loading state is posted here, so observers get only the final result.
        viewModelScope.launch(Dispatchers.IO) {
            val state = shopRepository.getShippingVariants( clearCache)
            shippingLiveData.postValue(state)
        }
    }

}
