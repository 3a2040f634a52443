/*
 * Callback for a tap on any row of the sub-dish list.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.adapters

interface CafeteriaDishesClickListener {
    fun onDishClick()
}
