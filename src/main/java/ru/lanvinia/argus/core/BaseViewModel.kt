/*
 * Holds observable loading and error state that screens watch: showLoading and hideLoading post to
 * isLoading, and showError posts a loading false before its message. postValue lets these calls
 * come from background threads.
 */
package ru.lanvinia.argus.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.haroldadmin.cnradapter.NetworkResponse
import ru.lanvinia.argus.utils.NetworkUtil

open class BaseViewModel : ViewModel() {

    fun showLoading(){
        isLoading.postValue(true)
    }

    fun hideLoading(){
        isLoading.postValue(false)
    }

    fun showError(error : String?){
        hideLoading()
        errorStringLiveData.postValue(error)
    }

    val errorStringLiveData = MutableLiveData<String>()
    val errorIntResLiveData = MutableLiveData<Int>()
    val errorIntCodeLiveData = MutableLiveData<Int>()
    val errorLiveData = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()

    open fun openScreen(){

    }

    fun backNavigation(){

    }

    companion object {
        /**
         * Maps a response to a readable message: network and server errors are described by
         * NetworkUtil, and any other case falls back to one fixed message.
         */
        fun getStringError(response: NetworkResponse<Any, Any>): String {
            return when (response) {
                is NetworkResponse.NetworkError -> NetworkUtil.getErrorString()
                is NetworkResponse.ServerError -> NetworkUtil.getErrorString(response)
                else -> "Произошла непредвиденная ошибка"
            }}

    }

}
