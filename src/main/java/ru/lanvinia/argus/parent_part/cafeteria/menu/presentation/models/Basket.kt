/*
 * Holds a cart of menu items keyed by guid. Quantities live in each stored item's countInBasket,
 * and totals and order checks are derived from that map against the available balance.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models

class Basket {
    /**
     * The value is the first object added for a guid, so later adds update that object's count and
     * not the count of the one passed in.
     */
    private val items = HashMap<String, MenuItemModel>()
    var available = 0.0

    fun addDish(item: MenuItemModel, count: Int = 1) {
        if (items.containsKey(item.guid!!)) {
            items[item.guid]?.countInBasket = items[item.guid]!!.countInBasket + count
        } else {
            item.countInBasket = count
            items[item.guid!!] = item
        }
    }

    /**
     * A dish not yet in the basket that is free for sale passes whatever the balance. Otherwise
     * total 200 plus cost 50 fails when available is 240.
     */
    fun dishAvailableToOrder(item: MenuItemModel): Boolean {
        return if (items.containsKey(item.guid!!))
            totalSum + item.cost <= available
        else
            (item.freeForSale || totalSum + item.cost <= available)
    }

    fun removeAllItems() {
        items.clear()
    }

    val listItems get() = items.values.toList()

    val count get() = items.values.sumBy { item -> item.countInBasket }

    // One portion of a free-for-sale dish is not charged
    val totalSum get() = items.values.sumByDouble { item -> if (item.freeForSale) ((item.countInBasket - 1) * item.cost) else item.countInBasket * item.cost }

    fun getCountInBasket(item: MenuItemModel): Int {
        if (!items.containsKey(item.guid!!))
            return 0
        return items[item.guid]!!.countInBasket
    }

    /**
     * Does nothing for an absent guid; at count 1 the entry is removed.
     */
    fun minusDish(item: MenuItemModel) {
        var count = items[item.guid!!]?.countInBasket
        if (count != null) {
            count--
            items[item.guid]?.countInBasket = count
            if (count == 0) {
                items.remove(item.guid)
            }
        }

    }
}
