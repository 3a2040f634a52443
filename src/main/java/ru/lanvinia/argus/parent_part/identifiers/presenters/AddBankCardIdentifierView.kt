package ru.lanvinia.argus.parent_part.identifiers.presenters

import ru.lanvinia.argus.parent_part.network.BaseView

interface AddBankCardIdentifierView : BaseView {
    /**
     * Receives the fetched token; failures come through setError.
     */
    fun setToken(token: String)
}
