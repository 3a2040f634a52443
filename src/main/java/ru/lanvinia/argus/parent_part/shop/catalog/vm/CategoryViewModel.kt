/*
 * Loads shop categories for a screen and publishes them through a LiveData of State, while cart
 * behaviour comes from the base class, which is given the same repository.
 */
package ru.lanvinia.argus.parent_part.shop.catalog.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.basket.vm.BaseCartViewModel
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopCategory
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository

class CategoryViewModel constructor(private val shopRepository: ShopRepository) :
    BaseCartViewModel(shopRepository) {

    val shopLiveData = MutableLiveData<State<ArrayList<ShopCategory>>>()

    fun getCategories(
        offset: Int = 0, categoryItem: ShopCategory? = null, clearCache: Boolean = false
    ) {
        // The loading state goes out first and the repository's result replaces it; postValue lets
        // both posts come from any thread, including the IO coroutine.
        shopLiveData.postValue(State.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val state = shopRepository.getCategories(offset, categoryItem, clearCache)
            shopLiveData.postValue(state)
        }
    }

}
