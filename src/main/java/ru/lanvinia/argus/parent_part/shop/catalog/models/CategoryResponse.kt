/*
 * Wraps a list of shop categories in a single data property.
 */
package ru.lanvinia.argus.parent_part.shop.catalog.models

data class CategoryResponse(
    val data: ArrayList<ShopCategory>)
