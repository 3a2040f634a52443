/*
 * Holds food types with their dishes and keeps a running cost, currentSum, below maxLimit as
 * portions are added, removed or cleared. The first portion of a freeForSale dish is never
 * charged, so every cost update skips one portion for such dishes. addItemsFromOrder restores a
 * past order by guid, and getDishesForSale collects the dishes that are both selected and counted.
 * Dish counts change in place on the shared items list.
 */
package ru.lanvinia.argus.parent_part.cafeteria.models

import ru.lanvinia.argus.parent_part.models.Dish
import ru.lanvinia.argus.parent_part.models.OnePurchase

class Basket(
    var items: ArrayList<FoodType>,
    var currentSum: Double,
    val maxLimit: Double
) {
    /**
     * Computed once at construction, so assigning a new items list later leaves it unchanged.
     */
    val itemsCount: Int = items.size

    fun getDishCount(parentPosition: Int): Int = items[parentPosition].dishes.size

    fun getItem(parentPosition: Int): FoodType = items[parentPosition]
    fun getItem(parentPosition: Int, childPosition: Int): Dish =
        items[parentPosition].dishes[childPosition]

    /**
     * Uses the same test as addItem but changes nothing. For example, currentSum 90 with cost 15
     * and maxLimit 100 gives 105 < 100, which is false, so the dish is disabled.
     */
    fun itemEnabledForSale(parentPosition: Int, childPosition: Int): Boolean {
        val dish = items[parentPosition].dishes[childPosition]
        return if (dish.freeForSale && dish.count == 0) {
            true
        } else  (currentSum + dish.cost < maxLimit)
    }

    /**
     * Refunds only the charged portions. A free dish with count 3 and cost 10 returns 20, since
     * its first portion cost nothing.
     */
    fun setZeroItem(parentPosition: Int, childPosition: Int) {
        val dish = items[parentPosition].dishes[childPosition]
        if(dish.freeForSale && dish.count > 0) {
            currentSum -= (dish.count - 1) * dish.cost
            dish.count = 0
        } else if (dish.count > 0){
            currentSum -= dish.count * dish.cost
            dish.count = 0
        }
    }

    fun addItem(parentPosition: Int, childPosition: Int): Boolean {
        val dish = items[parentPosition].dishes[childPosition]
        if (dish.freeForSale && dish.count == 0) {
            dish.count++
            return true
        } else {
            // The check is a strict less-than: with currentSum 80, cost 20 and maxLimit 100, the
            // sum 100 is refused and false is returned.
            if (currentSum + dish.cost < maxLimit) {
                currentSum += dish.cost
                dish.count++
                return true
            }
        }
        return false
    }

    fun addItemsFromOrder(order: OnePurchase) {
        order.items.forEach {
            selectItem(it.guid, it.count)
        }
    }

    private fun selectItem(guid: String, count: Int) {
        var dish : Dish? = null
        // Does not stop at the first hit, so if a guid appears under several food types, the last
        // match wins.
        items.forEach { foodType ->
            foodType.dishes.firstOrNull { it.guid == guid }?.let {
                dish = it
            }
        }
        if(dish == null) return

        if (dish!!.freeForSale && count == 1) {
            dish!!.count = count
            dish!!.isSelect = true
        } else if (dish!!.freeForSale && count > 1){
            currentSum += dish!!.cost * (count - 1)
            dish!!.count = count
            dish!!.isSelect = true
        }
        else {
            // A paid dish is taken only if all count portions fit under maxLimit; then all count
            // portions are charged.
            if (currentSum + dish!!.cost * count < maxLimit) {
                currentSum += dish!!.cost * count
                dish!!.count = count
                dish!!.isSelect = true
            }
        }
    }

    fun minusItem(parentPosition: Int, childPosition: Int) {
        val dish = items[parentPosition].dishes[childPosition]
        if(dish.count == 0) return
        if(dish.count == 1) {
            dish.isSelect = false
        }
        // Only a free dish's last portion is uncharged, so removing it refunds nothing.
        if (dish.freeForSale && dish.count == 1) {
            dish.count--
        } else {
            currentSum -= dish.cost
            dish.count--
        }
    }

    /**
     * Returns the selected dishes and their total portions. For example, counts 2 and 1 give 3.
     */
    fun getDishesForSale(): Pair<ArrayList<Dish>, Int> {
        val result = arrayListOf<Dish>()
        var count = 0
        items.forEach { foodType ->
            foodType.dishes.forEach { dish ->
                if (dish.isSelect && dish.count > 0) {
                    result.add(dish)
                    count += dish.count
                }
            }
        }
        return Pair(result, count)
    }

    /**
     * Clears selection only; counts and currentSum stay, but getDishesForSale then returns
     * nothing.
     */
    fun unselectedAllDishes() {
        items.forEach { foodType ->
            foodType.dishes.forEach { dish ->
               dish.isSelect = false
            }
        }
    }


}
