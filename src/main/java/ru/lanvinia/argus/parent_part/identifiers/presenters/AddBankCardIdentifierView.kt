/*
 * Screen contract extending BaseView with delivery of the token text.
 */
package ru.lanvinia.argus.parent_part.identifiers.presenters

import ru.lanvinia.argus.parent_part.network.BaseView

interface AddBankCardIdentifierView : BaseView {
    fun setToken(token: String)
}
