/*
 * Kinds of cafeteria popup entries; showMenu takes one as the current entry for the adapter.
 */
package ru.lanvinia.argus.utils.popup_menu

enum class PopupType {

        CAFETERIA_MENU,

        CAFETERIA_ORDERS,

        CAFETERIA_PURCHASES,

        CAFETERIA_FINANCES,

        CAFETERIA_SUBSIDIES,

        CAFETERIA_SETTINGS,

        CAFETERIA_RECEIPTS

}
