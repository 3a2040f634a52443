/*
 * Carries two boolean switches, enablePresales and enablePresalesTime, as one immutable value.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models

data class CafeteriaSettings (val enablePresales : Boolean, val enablePresalesTime : Boolean)
