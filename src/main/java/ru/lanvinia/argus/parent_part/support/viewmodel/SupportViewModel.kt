/*
 * Loads support information off the main thread and hands it to the screen as a list of
 * SupportItem. getData launches a coroutine in viewModelScope on Dispatchers.IO, asks the
 * repository for the data and posts the mapped list to items.
 */
package ru.lanvinia.argus.parent_part.support.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvinia.argus.core.BaseViewModel
import ru.lanvinia.argus.core.SingleLiveEvent
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.support.models.SupportItem
import ru.lanvinia.argus.parent_part.support.models.SupportRepositoryImpl
import ru.lanvinia.argus.parent_part.support.models.mapToListItems

class SupportViewModel : BaseViewModel() {

    val repository = SupportRepositoryImpl()

    val items = SingleLiveEvent<List<SupportItem>>()

    fun getData() {
        viewModelScope.launch(Dispatchers.IO) {
            val supportInfo = repository.getSupportInfo()
            // Any result other than State.Success is ignored, so a failed load posts nothing to
            // items.
            if (supportInfo is State.Success)
                items.postValue(supportInfo.data.mapToListItems())
        }
    }

}
