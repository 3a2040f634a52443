/*
 * Loads a student's cafeteria receipts in pages of LIMIT on an IO coroutine and maps each one to
 * ReceiptModel. Each call uses the count already in items as the offset, appends the new page to
 * items, and posts only that page, so observers must append rather than replace.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvinia.argus.core.BaseViewModel
import ru.lanvinia.argus.core.SingleLiveEvent
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.interactors.CafeteriaReceiptsInteractor
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.mappers.mapToModel
import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.models.ReceiptModel
import ru.lanvinia.argus.parent_part.models.FamilyMember

class CafeteriaReceiptViewModel(private val interactor: CafeteriaReceiptsInteractor) : BaseViewModel() {
    val receiptsLiveData = SingleLiveEvent<List<ReceiptModel>>()
    /**
     * Running total of loaded receipts, whose size is the next offset. For example, after two full
     * pages the third request starts at 40.
     */
    var items: ArrayList<ReceiptModel> = arrayListOf()

    companion object {
        const val LIMIT = 20
    }

    fun getReceipts(schoolId: Int? = null){
        showLoading()
        viewModelScope.launch(Dispatchers.IO){
            when(val state = interactor.getReceipts(FamilyMember.getCurrentStudentId(), LIMIT, items.size, schoolId)){
                is State.Success -> {
                    val list = state.data.map { it.mapToModel() }
                    items.addAll(list)
                    receiptsLiveData.postValue(list)
                    hideLoading()
                }

                else -> { showError((state as State.Error).message) }
            }
        }
    }
}
