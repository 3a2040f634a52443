/*
 * Receives plus and minus taps, carrying the tapped menu item.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.adapters

import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuItemModel

interface CafeteriaMenuClickListener {

    fun onIncClick(menuItem: MenuItemModel)

    fun onDecClick(menuItem: MenuItemModel)

}
