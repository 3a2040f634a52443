/*
 * Holds an optional shop section that carries a saved cart id.
 */
package ru.lanvinia.argus.parent_part.shop.basket.models

data class SavedCartResponse (val shop:SavedShop?)
