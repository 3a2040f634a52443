/*
 * Callback that receives the tapped support item; the fragment implements it.
 */
package ru.lanvinia.argus.parent_part.support.view

import ru.lanvinia.argus.parent_part.support.models.SupportItem

interface OnSupportItemClick {
    fun onClick(item: SupportItem)
}
