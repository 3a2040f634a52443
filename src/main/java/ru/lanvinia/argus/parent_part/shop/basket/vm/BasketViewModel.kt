/*
 * Reuses BaseCartViewModel's cart operations unchanged and passes the repository through to it.
 */
package ru.lanvinia.argus.parent_part.shop.basket.vm

import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository

class BasketViewModel(val shopRepository: ShopRepository) : BaseCartViewModel(shopRepository)
