/*
 * Orders from today's menu through the real view models, which take their dependencies from the
 * global Koin container. Before each test, the menu loads delivery points, picks the first one and
 * loads today's menu. Dishes are then looked up by guid in the first menu section. Orders are
 * placed through CafeteriaBasketViewModel and checked against the repository directly, using the
 * available sum and today's orders whose status is not -1. LiveData values are awaited with their
 * view model passed along.
 */
package ru.lanvinia.argus.parent_part.cafeteria

import java.util.ArrayList
import java.util.Date
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toFormatString
import ru.lanvinia.argus.parent_part.cafeteria.StandIn.STUDENT
import ru.lanvinia.argus.parent_part.cafeteria.StandIn.await
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.repository.MenuCafeteriaRepository
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.Basket
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuItemModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.vm.CafeteriaBasketViewModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.vm.MenuByKindViewModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.vm.MenuCafeteriaViewModel
import ru.lanvinia.argus.parent_part.cafeteria.presenters.CafeteriaOrdersPresenter
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaOrdersView
import ru.lanvinia.argus.parent_part.models.OnePurchase
import ru.lanvinia.argus.parent_part.models.SectionState

/** Ordering from today's menu, as the menu, its pages and the basket join through Koin, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CafeteriaOrderTest {
    /**
     * Read on every access, so each use sees the container of the test that is currently running.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Tests add dishes here and expect the basket view model to order them, so they rely on Koin
     * handing out the same Basket each time.
     */
    private val basket get() = koin.get<Basket>()
    private val today = Date().toFormatString("yyyy-MM-dd")
    private lateinit var menu: MenuCafeteriaViewModel

    @Before
    fun openMenu() {
        StandIn.signIn()
        menu = MenuCafeteriaViewModel(basket = koin.get(), interactor = koin.get(), basketInteractor = koin.get(), preferencesManager = koin.get())
        menu.getDeliveryPoints(null)
        // no point saved yet: the menu waits for the one picked in the chooser, once the first requests end
        await(menu) { menu.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive }.takeIf { it } }
        // This runs after the wait above sees no active child job in the view model's scope.
        // takeIf turns false into null, so false keeps the wait going. Index 0 then picks the
        // first listed point.
        menu.selectDeliveryPoint(0)
        menu.getCafeteriaData()
        // The menu LiveData stays null until getCafeteriaData delivers, so this wait ends with
        // today's menu loaded.
        await(menu) { menu.menuLiveData.value }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Looks only in the first section of the loaded menu; first() throws if no dish has that guid.
     */
    private fun dish(guid: String): MenuItemModel = menu.menuLiveData.value!![0].items.first { it.guid == guid }

    /**
     * runBlocking calls the suspending repository directly; any result other than State.Success
     * fails the cast, which fails the test.
     */
    private fun available() = runBlocking {
        (koin.get<MenuCafeteriaRepository>().getAvailableSum(today, STUDENT, null) as State.Success).data.available
    }

    /**
     * A day with no orders gives an empty list, and orders with status -1 are left out, so a
     * removed order no longer counts.
     */
    private fun activeOrders(): List<OnePurchase> = runBlocking {
        (koin.get<MenuCafeteriaRepository>().getOrders(today, STUDENT, null) as State.Success).data[today].orEmpty()
            .filter { it.status != -1 }
    }

    /**
     * The delivery point is copied from the menu, so the order is created for the point chosen in
     * openMenu.
     */
    private fun basketViewModel() = CafeteriaBasketViewModel(koin.get(), koin.get())
        .apply { deliveryPointModel = menu.getSelectedDeliveryPoint(null) }

    private fun removeOrder(order: OnePurchase) {
        // Cleared first so the wait below cannot return a value left over from an earlier removal.
        menu.orderDeletedLiveData.value = null
        menu.removeOrder(order)
        await(menu) { menu.orderDeletedLiveData.value }
    }

    @Test
    fun orderedDishesAreTheDaysOrderUntilTheOrderIsDeleted() {
        val bun = dish("d-bun")
        val page = MenuByKindViewModel(koin.get(), koin.get())
        page.addDishClick(bun)
        await(page) { page.updateListLiveData.value }
        // The second click comes only after the first has updated the page, so both portions are
        // counted.
        page.addDishClick(bun)
        val basketPage = basketViewModel()
        basketPage.createOrder()
        await(basketPage) { basketPage.orderCreated.value }

        val order = activeOrders().single()
        assertEquals(2, order.items.single().count)
        // Two buns total 70, i.e. 35 each, which matches the single bun in the orders-page test.
        assertEquals(70.0, order.total!!, 0.001)

        removeOrder(order)
        assertTrue(activeOrders().isEmpty())
    }

    @Test
    fun anOrderOverTheAvailableSumIsRefusedAndBooksNothing() {
        val before = available()
        // floor(before / 15) + 1 portions of 15 always cost more than before. For example, with
        // 100 available: 6 + 1 = 7 portions cost 105.
        basket.addDish(dish("d-tea"), (before / 15).toInt() + 1)
        val basketPage = basketViewModel()
        basketPage.createOrder()

        // The refusal is expected as this exact error text in errorStringLiveData.
        assertEquals("Недостаточно средств для создания заказа. Заказ будет отменен.", await { basketPage.errorStringLiveData.value })
        assertEquals(false, basketPage.isLoading.value)
        assertTrue(activeOrders().isEmpty())
        // After the refusal, no order may remain and the available sum must be unchanged.
        assertEquals(before, available(), 0.001)
    }

    @Test
    fun theOrdersPageListsTheMonthsOrderAndCancellingItThereReturnsItsMoney() {
        val before = available()
        basket.addDish(dish("d-bun"))
        val basketPage = basketViewModel()
        basketPage.createOrder()
        await(basketPage) { basketPage.orderCreated.value }

        var orders: List<OnePurchase>? = null
        var canceled: Boolean? = null
        var failed: String? = null
        val page = object : CafeteriaOrdersView {
            override fun setContent(purchases: ArrayList<OnePurchase>) { orders = purchases }
            override fun setSectionState(sectionState: SectionState, refresh: Boolean) {}
            override fun orderCanceled() { canceled = true }
            override fun showProgress() {}
            override fun hideProgress() {}
            override fun setError(errorCode: Long) { failed = "HTTP $errorCode" }
            override fun setError(error: String) { failed = error }
            override fun isActive() = true
        }
        val presenter = CafeteriaOrdersPresenter(page)
        presenter.loadOrders(today, null, true)
        // Only the order with status 0 is taken; single also fails the test if more than one order
        // matches.
        val order = await { failed?.let { throw AssertionError(it) }; orders }.single { it.status == 0 }
        assertEquals(35.0, order.total!!, 0.001)

        presenter.cancelOrder(order, today, STUDENT)
        await { failed?.let { throw AssertionError(it) }; canceled }
        assertTrue(activeOrders().isEmpty())
        // Cancelling from the orders page must return the bun's 35 to the available sum.
        assertEquals(before, available(), 0.001)
    }

    @Test
    fun aComplexASubsidyMakesFreeIsChargedFromItsSecondPortion() {
        val lunch = dish("cx-lunch")
        assertTrue(lunch.freeForSale)
        basket.addDish(lunch, 2)
        // Two portions of this dish already total 180 in the basket, and the created order must
        // carry the same total.
        assertEquals(180.0, basket.totalSum, 0.001)
        val basketPage = basketViewModel()
        basketPage.createOrder()
        await(basketPage) { basketPage.orderCreated.value }

        val order = activeOrders().single()
        assertEquals(180.0, order.total!!, 0.001)
        // The order is removed so it does not stay among the day's orders.
        removeOrder(order)
    }

    @Test
    fun anotherDaysMenuIsShownButCannotBeOrdered() {
        // the next Sunday
        val sunday = DateTime.now().plusDays(7 - DateTime.now().dayOfWeek % 7)
        // Joda numbers Monday 1 to Sunday 7, so the offset is 6 on a Monday and 7 on a Sunday,
        // which always gives a future Sunday. The LiveData is cleared so the wait returns that
        // day's menu rather than today's.
        menu.menuLiveData.value = null
        menu.currentDate = sunday.toString("yyyy-MM-dd")
        menu.getCafeteriaData()
        val all = await(menu) { menu.menuLiveData.value }[0].items
        // The same four dishes as today are listed for that day, but none of them may be available
        // to order.
        assertEquals(listOf("d-bun", "d-pie", "d-tea", "cx-lunch"), all.map { it.guid })
        assertTrue(all.none { it.available })
    }

    @Test
    fun anOrderEditedAtAPointNoLongerListedKeepsThePointChosen() {
        val chosen = menu.getSelectedDeliveryPoint(null)!!.id
        // Point 999 is not among the loaded points, so the selection is expected to stay on the
        // point chosen in openMenu.
        menu.getDeliveryPoints(OnePurchase().apply { sale_point_id = 999 })
        assertEquals(chosen, await(menu) { menu.deliveryPointLiveData.value }.id)
    }
}
