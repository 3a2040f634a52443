/*
 * Callback a category list uses to report the tapped category and its position.
 */
package ru.lanvinia.argus.parent_part.shop.catalog.adapters

import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopCategory

interface CategoryOnClick {

    fun onCategoryClick(category: ShopCategory, position: Int)
}
