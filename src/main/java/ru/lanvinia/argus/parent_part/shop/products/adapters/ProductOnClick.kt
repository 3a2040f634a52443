/*
 * Callback that ProductAdapter calls with the ShopProduct of a tapped row.
 */
package ru.lanvinia.argus.parent_part.shop.products.adapters

import ru.lanvinia.argus.parent_part.shop.products.models.ShopProduct

interface ProductOnClick {
    fun onProductClick(product: ShopProduct)
}
