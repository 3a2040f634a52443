/*
 * Callbacks that a basket row calls with its item when minus, plus or remove is tapped.
 */
package ru.lanvinia.argus.parent_part.shop.basket.adapters

import ru.lanvinia.argus.parent_part.shop.basket.models.CartProductItem

interface CartClickListener {
    fun onPlusClick(product:CartProductItem)
    fun onMinusClick(product:CartProductItem)
    fun onRemoveClick(product:CartProductItem)
}
