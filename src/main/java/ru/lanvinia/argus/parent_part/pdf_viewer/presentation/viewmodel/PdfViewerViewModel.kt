/*
 * Loads a file's bytes on the IO dispatcher and publishes them through LiveData. Loading and error
 * states are set through the base view model.
 */
package ru.lanvinia.argus.parent_part.pdf_viewer.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvinia.argus.core.BaseViewModel
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.pdf_viewer.domain.interactors.PdfViewerInteractor

class PdfViewerViewModel(
    private val interactor: PdfViewerInteractor
) : BaseViewModel() {

    private val _fileLiveData = MutableLiveData<ByteArray>()
    /**
     * Returns the same mutable instance, so observers could also write to it.
     */
    val fileLiveData: MutableLiveData<ByteArray>
        get() = _fileLiveData

    fun loadFile(url: String) {
        showLoading()
        // The result arrives off the main thread, which is why postValue is used rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = interactor.getFile(url)) {
                is State.Success -> {
                    hideLoading()
                    _fileLiveData.postValue(result.data)
                }
                else -> {
                    // Every result other than Success is treated as Error, and its message is
                    // shown.
                    showError((result as State.Error<ByteArray>).message)
                }
            }
        }
    }
}
