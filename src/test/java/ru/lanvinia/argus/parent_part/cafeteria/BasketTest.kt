/*
 * Checks Basket arithmetic directly, without Android or a server. It covers adding and removing
 * portions, the charged total, and whether another dish still fits the available sum.
 */
package ru.lanvinia.argus.parent_part.cafeteria

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.Basket
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuItemModel

/** The basket's money rules that ordering rests on: the first portion of a free dish is not charged. */
class BasketTest {
    /**
     * The guid is also used as the name; freeForSale marks a dish whose first portion is not
     * charged.
     */
    private fun dish(guid: String, cost: Double, free: Boolean = false) =
        MenuItemModel(guid, guid, cost, null, true, null, null).apply { freeForSale = free }

    @Test
    fun freeDishFirstPortionIsNotChargedAndSumMustFitAvailable() {
        val basket = Basket().apply { available = 150.0 }
        val soup = dish("soup", 100.0, free = true)
        val tea = dish("tea", 40.0)
        basket.addDish(soup)
        basket.addDish(tea, 2)
        // The soup's first portion is free, so the total covers only the two teas, 2 × 40 = 80,
        // while count still includes all 3 portions.
        assertEquals(80.0, basket.totalSum, 0.001)
        assertEquals(3, basket.count)
        assertFalse(basket.dishAvailableToOrder(soup))      // a second soup would cost 180 > 150
        // 80 + 70 = 150, exactly the available sum, so a total that reaches the limit without
        // passing it is expected to be allowed.
        assertTrue(basket.dishAvailableToOrder(dish("bun", 70.0)))
        basket.minusDish(tea)
        basket.minusDish(tea)
        assertEquals(0, basket.getCountInBasket(tea))
        // Removing the last tea portion drops tea from the list entirely, leaving only the soup.
        assertEquals(listOf(soup), basket.listItems)
    }
}
