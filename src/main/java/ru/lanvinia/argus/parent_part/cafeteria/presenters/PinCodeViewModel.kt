/*
 * Fetches a new pin from the balances repository on the IO dispatcher, then passes the pin string
 * to the caller's callback on the main dispatcher.
 */
package ru.lanvinia.argus.parent_part.cafeteria.presenters

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvinia.argus.core.BaseViewModel
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.cafeteria.domain.repository.BalancesRepositoryImpl

class PinCodeViewModel : BaseViewModel() {
    fun generatePin(callback: ((String) -> Unit)) {

        viewModelScope.launch(context = Dispatchers.IO) {
            val pinResult = BalancesRepositoryImpl().generateNewPin()
            // Any result other than success is dropped, so the callback never runs.
            if (pinResult is State.Success) {
                viewModelScope.launch(context = Dispatchers.Main) {
                    callback(pinResult.data.pin)
                }
            }
        }
    }
}
