/*
 * Checks the shop cart kept on the shop's server, using a student account. The test empties the
 * cart, adds product 3011 twice and reads the count and total. It then clears the cached cart and
 * reopens it through BasketViewModel, expecting the same id, and removes the product by quantity.
 * Each step hands next a view model's cartLiveData and the call that updates it. The static Cart
 * cache carries the results from one view model to the next.
 */
package ru.lanvinia.argus.parent_part.shop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.ShopSession.next
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.basket.vm.BasketViewModel
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.products.vm.ProductDetailViewModel
import ru.lanvinia.argus.utils.App

/** The cart lives on the shop's server; its id is kept in the account's settings on the app server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CartTest {
    @Before
    fun signIn() = ShopSession.open("ivan.petrov", "student123")

    @Test
    fun productAddedTwiceCountsTwoAndMinusToZeroRemovesIt() {
        val vm = ProductDetailViewModel(ShopRepository())
        next(vm.cartLiveData) { vm.getCart() }
        // Emptying first makes the counts start from zero whatever an earlier run left on the
        // server.
        if (Cart.cachedProductCount > 0) next(vm.cartLiveData) { vm.removeAllItems() }
        val cartId = Cart.cachedCart!!.id!!
        next(vm.cartLiveData) { vm.addItem(3011, cartId) }
        // Example: two adds give 2 of "notebook-48" and a total of 90.0, so 45.0 apiece.
        val added = next(vm.cartLiveData) { vm.addItem(3011, cartId) }
        assertTrue(added is State.Success)
        assertEquals(2, Cart.getProductCount("notebook-48"))
        assertEquals(2, Cart.cachedProductCount)
        assertEquals(90.0, Cart.cachedCart!!.total!!, 0.001)

        // a later start finds the same cart through the saved id
        Cart.cachedCart = null
        // With the cached cart cleared, this view model has to fetch the cart anew; an unchanged
        // id shows it found the existing cart rather than a new one.
        val basket = BasketViewModel(ShopRepository())
        next(basket.cartLiveData) { basket.getCart() }
        assertEquals(cartId, Cart.cachedCart!!.id)
        assertEquals(2, Cart.getProductCount("notebook-48"))

        val uuid = Cart.cachedCart!!.getProductUuid("notebook-48")
        // The last argument is the quantity to keep: 1 leaves one item, and 0 takes the row out of
        // the cart entirely.
        next(basket.cartLiveData) { basket.removeItem(cartId, uuid, 1) }
        assertEquals(1, Cart.getProductCount("notebook-48"))
        next(basket.cartLiveData) { basket.removeItem(cartId, uuid, 0) }
        assertFalse(Cart.containsProduct("notebook-48"))
        assertEquals(0, Cart.cachedProductCount)
    }
}
