/*
 * Carries one order through its life with a parent account. It empties the cart, adds product
 * 3021, picks the first shipping method with a cost and its only delivery point, and creates the
 * order. It then lists orders, checks status, total and items, and asks PaymentViewModel for the
 * payment form URL. Last, it cancels the order and repeats it into the cart. The second test calls
 * onCreateNewOrder with contact fields filled one at a time to see which is asked for first.
 */
package ru.lanvinia.argus.parent_part.shop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.ShopSession.next
import ru.lanvinia.argus.parent_part.shop.ShopSession.nextValue
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.checkout.vm.CheckoutViewModel
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderModel
import ru.lanvinia.argus.parent_part.shop.my_orders.vm.OrderViewModel
import ru.lanvinia.argus.parent_part.shop.payment.PaymentViewModel
import ru.lanvinia.argus.utils.App

/** Checkout, my orders, paying (an outside page: the order stays unpaid), cancelling and repeating an order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OrdersTest {
    @Before
    fun signIn() = ShopSession.open("+79991234567", "parent123")

    @Test
    fun checkoutMakesAnOrderThatIsListedPaidOutsideCancelledAndRepeated() {
        val checkout = CheckoutViewModel(ShopRepository())
        next(checkout.cartLiveData) { checkout.getCart() }
        // Emptying first means the order holds only product 3021.
        if (Cart.cachedProductCount > 0) next(checkout.cartLiveData) { checkout.removeAllItems() }
        next(checkout.cartLiveData) { checkout.addItem(3021, Cart.cachedCart!!.id!!) }
        val method = (next(checkout.shippingLiveData) { checkout.getShippingVariants(true) } as State.Success).data
            .first { it.shipping_cost > 0 }
        // single fails unless the method has exactly one delivery point.
        val point = (next(checkout.deliveryPointsLiveData) { checkout.getDeliveryPoints(method.id) } as State.Success).data.single()

        val created = next(checkout.createOrderLiveData) {
            checkout.onCreateNewOrder(method, point, "anna@mail.example", "+79991234567", "Анна", "", true)
        }
        assertTrue(created is State.Success)
        // Creating the order empties the cart, in both the cached count and the item list.
        assertEquals(0, Cart.cachedProductCount)
        assertTrue(Cart.cachedCart!!.cart_items!!.isEmpty())

        val orders = OrderViewModel(ShopRepository())
        // The first listed order is taken to be the one just created.
        var order = (next(orders.ordersLiveData) { orders.getOrders(true) } as State.Success).data.first()
        assertEquals("Не оплачен", order.paymentStatusStr)
        assertEquals(175.5, order.total!!, 0.001)
        // Called before groupedItems is read, since the rows are grouped by the issue statuses
        // this reads.
        order.readIssueStatuses()
        assertEquals(listOf("pen-blue"), order.groupedItems.map { it.slug })

        val pay = PaymentViewModel()
        val formUrl = nextValue(pay.liveData, { pay.payOrder(order.id, ShopRepository()) })
        // Only the start of the form URL is checked, and it carries the order id.
        assertTrue(formUrl.startsWith("https://payments.example/shop/pay?order=${order.id}"))

        order = cancelled(orders, order)
        assertEquals("Отменен", order.paymentStatusStr)
        assertEquals("Отменен заказчиком", order.shippingStatusStr)

        // Repeating puts the ordered pen back into the cart, so the count is 1.
        val repeated = next(orders.cartLiveData) { orders.repeatOrder(order) }
        assertTrue(repeated is State.Success)
        assertEquals(1, Cart.getProductCount("pen-blue"))
    }

    @Test
    fun checkoutAsksForEmailThenNameThenPhone() {
        val checkout = CheckoutViewModel(ShopRepository())
        val asked = listOf(
            Triple("", "", ""), Triple("anna@mail.example", "", ""), Triple("anna@mail.example", "Анна", "")
        ).map { (email, name, phone) ->
            checkout.onCreateNewOrder(null, null, email, phone, name, "", false)
            (checkout.createOrderLiveData.value as State.Error).message
        }
        assertEquals(listOf("Введите электронную почту", "Введите имя", "Введите номер телефона"), asked)
    }

    private fun cancelled(orders: OrderViewModel, order: OrderModel): OrderModel {
        // List values in which the order is not yet "canceled" are passed over until one shows it
        // so.
        val state = ShopSession.nextValue(orders.ordersLiveData, { orders.cancelOrder(order) }) {
            it is State.Success && it.data.first { o -> o.id == order.id }.payment_status == "canceled"
        }
        // first throws if the order is missing from the list.
        return (state as State.Success).data.first { it.id == order.id }
    }
}
