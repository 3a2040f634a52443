/*
 * Common bind contract the adapter calls on every holder that implements it.
 */
package ru.lanvinia.argus.parent_part.support.view

import ru.lanvinia.argus.parent_part.support.models.SupportItem

interface OnBindSupportItem {
    fun bind(item: SupportItem, clickListener: OnSupportItemClick)
}
