/*
 * A popup menu row holding its title, type and drawable icon.
 */
package ru.lanvinia.argus.utils.popup_menu

import androidx.annotation.DrawableRes

data class PopupItem(val title: String,
                     val type: PopupType,
                     @DrawableRes val icon: Int)
