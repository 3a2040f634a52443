/*
 * Fetches a cross token for the bank-card identifier screen and hands it to an attached view.
 * loadSettings shows progress on the calling thread, runs the fetch on the IO dispatcher inside
 * viewModelScope, then switches to the main dispatcher to hide progress and pass either the token
 * or a message string to setToken.
 */
package ru.lanvinia.argus.parent_part.identifiers.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lanvinia.argus.parent_part.identifiers.models.AddIdentifierRepository
import ru.lanvinia.argus.parent_part.identifiers.models.AddIdentifierRepositoryImpl

class AddBankCardIdentifierViewModel  : ViewModel() {
    private val repository: AddIdentifierRepository = AddIdentifierRepositoryImpl()
    /**
     * Every update goes through a safe call, so if no view is attached, results are silently
     * dropped.
     */
    var view: AddBankCardIdentifierView? = null

    fun loadSettings() {
        view?.showProgress()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = repository.getCrossToken()

                withContext(Dispatchers.Main.immediate) {
                    view?.hideProgress()
                }

                if (token != null) {
                    withContext(Dispatchers.Main.immediate) {
                        view?.setToken(token)
                    }
                } else {
                    withContext(Dispatchers.Main.immediate) {
                        view?.setToken("Не удалось получить токен")
                        view?.hideProgress()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception may arise before progress was hidden, so this path hides it too
                // and passes a message in place of a token.
                withContext(Dispatchers.Main.immediate) {
                    view?.setToken("Ошибка при получении токена")
                    view?.hideProgress()
                }
            }
        }
    }
}
