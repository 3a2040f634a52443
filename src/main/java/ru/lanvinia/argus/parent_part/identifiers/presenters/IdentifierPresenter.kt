/*
 * Decides whether the add-identifier button should be shown: checkVisible reads the flag from the
 * repository on a background IO thread, then passes it to the view on the main thread, where
 * Android requires view changes to happen.
 */
package ru.lanvinia.argus.parent_part.identifiers.presenters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lanvinia.argus.parent_part.identifiers.models.AddIdentifierRepository
import ru.lanvinia.argus.parent_part.identifiers.models.AddIdentifierRepositoryImpl
import ru.lanvinia.argus.parent_part.identifiers.view.IdentifiersContract
import ru.lanvinia.argus.parent_part.models.Presenter

class IdentifierPresenter(val view: IdentifiersContract.IdentifierView?) : Presenter() {

    private val repository: AddIdentifierRepository = AddIdentifierRepositoryImpl()

    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so later checkVisible
     * calls still run.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun checkVisible() {
        ioScope.launch {
            
            val isShowAddButton = repository.isShowAddButton()
            
            withContext(Dispatchers.Main) {
                view?.setAddButtonVisible(isShowAddButton)
            }
        }
    }

}
