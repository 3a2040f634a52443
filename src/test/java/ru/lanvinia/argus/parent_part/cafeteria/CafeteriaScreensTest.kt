/*
 * Drives MainActivity under Robolectric through the cafeteria section as a signed-in parent: open
 * signs in, openCafeteria picks a delivery point from the first-visit dialog, and pickPage or
 * openPage switch the section's pages through its title popup. Tests click real views, wait with
 * shown (CoreSession.await, reporting the screen's texts on failure), and some check the result
 * through MenuCafeteriaRepository taken from Koin's GlobalContext. The helpers find, texts, row
 * and inDialog search the view tree by visible text. tearDown resets
 * CafeteriaMainFragment.toPurchase and stops Koin so that no test inherits another's state.
 */
package ru.lanvinia.argus.parent_part.cafeteria

import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.lanvinia.argus.CoreSession
import ru.lanvinia.argus.R
import ru.lanvinia.argus.activity.ActionCompleteFragment
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toFormatString
import ru.lanvinia.argus.main_activity.MainActivity
import ru.lanvinia.argus.parent_part.activity.PurchaseByDayDetailActivity
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.repository.MenuCafeteriaRepository
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.view.CafeteriaBasketMenuFragment
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment
import ru.lanvinia.argus.parent_part.cafeteria.view.PinCodeFragment
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.models.User
import ru.lanvinia.argus.parent_part.payment_section.MainScreen
import ru.lanvinia.argus.utils.Prefs
import ru.lanvinia.argus.utils.popup_menu.PopupItem

/** The cafeteria reached from the main page's bottom menu, as a signed-in parent uses it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class CafeteriaScreensTest {
    /**
     * The Robolectric application, used as the context for User and Prefs.
     */
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // an order made sets the app's static flag that opens the section on its orders, unless the section took it
        CafeteriaMainFragment.toPurchase = false
        // Each test builds its activity again, so the Koin context left by this one is stopped
        // here.
        stopKoin()
    }

    /**
     * Signs in three ways: CoreSession's session, the User singleton and the login and password in
     * Prefs. The activity then goes through setup (create, start, resume), and the wait lasts
     * until a fragment is on its support fragment manager.
     */
    private fun open(): MainActivity {
        CoreSession.signIn("+79991234567", "parent123")
        User.getInstance(context).login = "+79991234567"
        User.getInstance(context).password = "parent123"
        Prefs.putString(context, "login", "+79991234567")
        Prefs.putString(context, "password", "parent123")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CoreSession.await { current(activity) != null }
        return activity
    }

    /** Opens the cafeteria from the bottom menu: the first visit asks for the delivery point, then the day's menu shows. */
    private fun openCafeteria(activity: MainActivity) {
        // The point is waited for by its text in a showing dialog; the click then goes to the
        // RecyclerView row holding that text, which row finds by climbing the parents.
        activity.findViewById<View>(R.id.menu_cafeteria)!!.performClick()
        val point = "Буфет - Главный корпус"
        shown(activity) { inDialog(point) != null }
        row(inDialog(point)!!).performClick()
        // The fragment can be current before its menu has loaded, so a known dish is waited for as
        // well.
        shown(activity) { current(activity) is CafeteriaMainFragment && find(activity, "Булочка с маком") != null }
    }

    @Test
    fun theFirstVisitAsksForTheDeliveryPointThenShowsTheDaysMenu() {
        val activity = open()
        openCafeteria(activity)
        // Prints the visible texts to the test log; the test's checks are the waits inside
        // openCafeteria.
        println("Cafeteria texts: " + texts(activity.window.decorView))
    }

    @Test
    fun aDishPutInTheBasketIsOrderedFromTheBasketScreen() {
        val activity = open()
        openCafeteria(activity)
        // buttonInc on the dish's row adds one portion; the basket button is waited for until it
        // is shown.
        row(find(activity, "Булочка с маком")!!).findViewById<View>(R.id.buttonInc)!!.performClick()
        CoreSession.await { activity.findViewById<View>(R.id.buttonToBasket)?.isShown == true }
        CoreSession.screenshot(activity, "cafeteria-menu")

        activity.findViewById<View>(R.id.buttonToBasket)!!.performClick()
        // buttonToOrder must be enabled before it is clicked; a click on a disabled view does not
        // place the order.
        CoreSession.await { current(activity) is CafeteriaBasketMenuFragment && activity.findViewById<View>(R.id.buttonToOrder)?.isEnabled == true }
        CoreSession.screenshot(activity, "cafeteria-basket")
        activity.findViewById<View>(R.id.buttonToOrder)!!.performClick()
        CoreSession.await { current(activity) is ActionCompleteFragment && find(activity, "Заказ создан") != null }

        val repository = GlobalContext.get().get<MenuCafeteriaRepository>()
        val today = Date().toFormatString("yyyy-MM-dd")
        // getOrders returns a map keyed by the day; single with status 0 also proves there is
        // exactly one active order, as single throws on none or on several.
        val order = runBlocking { (repository.getOrders(today, StandIn.STUDENT, null) as State.Success).data[today]!! }
            .single { it.status == 0 }
        assertEquals(listOf("Булочка с маком" to 1), order.items.map { it.title to it.count })
    }

    @Test
    fun anOrderBeingEditedTakesADishTheDaysLimitStillAllows() {
        val activity = open()
        openCafeteria(activity)
        // four buns: 140 of the day's 300
        for (sum in listOf("35.00 ₽", "70.00 ₽", "105.00 ₽", "140.00 ₽")) {
            row(find(activity, "Булочка с маком")!!).findViewById<View>(R.id.buttonInc)!!.performClick()
            shown(activity) { activity.findViewById<TextView>(R.id.tvBasketSum)?.text?.toString() == sum }
        }
        activity.findViewById<View>(R.id.buttonToBasket)!!.performClick()
        shown(activity) { current(activity) is CafeteriaBasketMenuFragment && activity.findViewById<View>(R.id.buttonToOrder)?.isEnabled == true }
        activity.findViewById<View>(R.id.buttonToOrder)!!.performClick()
        shown(activity) { find(activity, "Заказ создан") != null }
        // exit leaves the completion screen for the section's orders page.
        activity.findViewById<View>(R.id.exit)!!.performClick()

        // the orders page opens the order in the menu, its dishes in the basket
        val orders = { activity.findViewById<ExpandableListView>(R.id.lvMonth) }
        // the newest order first; the page may reload meanwhile, folding it again
        shown(activity) { orders()?.takeIf { it.expandableListAdapter?.groupCount ?: 0 > 0 }?.expandGroup(0); find(activity, "Булочка с маком") != null }
        // The orders list is an ExpandableListView, not a RecyclerView, so the list is passed and
        // row stops at the child whose parent is that list.
        row(find(activity, "Булочка с маком")!!, orders()).findViewById<View>(R.id.tvEdit)!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // While the order is edited its 140.00 is back in the day's allowance: 300 − 140 = 160.00,
        // and the bun is back in the basket.
        shown(activity) { activity.findViewById<TextView>(R.id.tvBasketBalance)?.text?.toString() == "160.00 ₽" && find(activity, "Булочка с маком") != null }

        // A fifth bun: 140.00 + 35.00 = 175.00, still within the 300 limit.
        row(find(activity, "Булочка с маком")!!).findViewById<View>(R.id.buttonInc)!!.performClick()
        shown(activity) { activity.findViewById<TextView>(R.id.tvBasketSum)?.text?.toString() == "175.00 ₽" }
        activity.findViewById<View>(R.id.buttonToBasket)!!.performClick()
        shown(activity) { current(activity) is CafeteriaBasketMenuFragment && activity.findViewById<View>(R.id.buttonToOrder)?.isEnabled == true }
        activity.findViewById<View>(R.id.buttonToOrder)!!.performClick()
        shown(activity) { find(activity, "Заказ обновлён") != null }
        activity.findViewById<View>(R.id.exit)!!.performClick()
        // Waits for the orders page so the update has finished before the repository is read.
        shown(activity) { orders()?.isShown == true }

        val repository = GlobalContext.get().get<MenuCafeteriaRepository>()
        val today = Date().toFormatString("yyyy-MM-dd")
        val order = runBlocking { (repository.getOrders(today, StandIn.STUDENT, null) as State.Success).data[today]!! }
            .single { it.status == 0 }
        // Five buns in one active order show that the edit changed the same order rather than
        // adding a second one.
        assertEquals(listOf("Булочка с маком" to 5), order.items.map { it.title to it.count })
    }

    private fun openPage(activity: MainActivity, title: String): CafeteriaMainFragment {
        openCafeteria(activity)
        return pickPage(activity, title)
    }

    /** Opens a page of the section from the popup its title opens, as the user picks it. */
    private fun pickPage(activity: MainActivity, title: String): CafeteriaMainFragment {
        // The popup is held in the fragment's private field popupWindow and is read by reflection
        // after the title click opens it.
        val section = current(activity) as CafeteriaMainFragment
        section.requireView().findViewById<View>(R.id.tvTitle)!!.performClick()
        val popup = CafeteriaMainFragment::class.java.getDeclaredField("popupWindow")
            .apply { isAccessible = true }.get(section) as ListPopupWindow
        val list = popup.listView!!
        // first throws if no PopupItem carries the title, which fails the test with the page name
        // missing.
        val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as PopupItem).title == title }
        list.performItemClick(list, index, index.toLong())
        return section
    }

    /** The seeded purchases are yesterday's and earlier: on the 1st the pages are moved back to last month. */
    private fun toYesterdaysMonth(activity: MainActivity) {
        // On the 1st, yesterday lies in the previous month, so minusPeriod steps the page back one
        // month.
        if (DateTime.now().dayOfMonth == 1) activity.findViewById<View>(R.id.minusPeriod)!!.performClick()
    }

    /**
     * In the form the day rows show, for example the 14th of a month appears as
     * "14.<month>.<year>" in dd.MM.yyyy.
     */
    private val yesterday = DateTime.now().minusDays(1).toString("dd.MM.yyyy")

    @Test
    fun thePurchasesPageShowsTheDaysOfTheMonthAndADayItsPurchases() {
        val activity = open()
        openPage(activity, "Покупки")
        shown(activity) { find(activity, "Покупки") != null && activity.findViewById<View>(R.id.minusPeriod) != null }
        toYesterdaysMonth(activity)
        // On the purchases page a day's sum comes just before its date in depth-first order.
        // indexOf > 0 both finds the date and keeps indexOf − 1 within the list.
        shown(activity) { texts(activity.window.decorView).let { it.indexOf(yesterday) > 0 && it[it.indexOf(yesterday) - 1] == "90.00 ₽" } }

        // the day opens its purchases
        val days = activity.findViewById<ListView>(R.id.lvMonth)!!
        // Only the laid-out rows are children of the list, so yesterday's row is searched among
        // those.
        val position = (0 until days.childCount).first { find(days.getChildAt(it), yesterday) != null }
        days.performItemClick(days.getChildAt(position), position, days.getItemIdAtPosition(position))
        // Robolectric records the started activity instead of launching it, so the recorded intent
        // is used to build PurchaseByDayDetailActivity here.
        val intent = shadowOf(activity).nextStartedActivity
        val day = Robolectric.buildActivity(PurchaseByDayDetailActivity::class.java, intent).setup().get()
        CoreSession.await { find(day.window.decorView, "Индивидуальная покупка") != null }
        // The purchase groups are folded at first; expanding the first one shows its dishes.
        day.findViewById<ExpandableListView>(R.id.lvPurchase)!!.expandGroup(0)
        CoreSession.await { find(day.window.decorView, "Борщ со сметаной") != null }
    }

    @Test
    fun theFinancesPageShowsTheDaysOfTheMonthWithExpensesAndPayments() {
        val activity = open()
        openPage(activity, "Финансы")
        shown(activity) { find(activity, "Финансы") != null && activity.findViewById<View>(R.id.minusPeriod) != null }
        toYesterdaysMonth(activity)
        // On the finances page the day's sum comes right after its date, the reverse of the
        // purchases page.
        shown(activity) { texts(activity.window.decorView).let { it.indexOf(yesterday) >= 0 && it[it.indexOf(yesterday) + 1] == "90.00 ₽" } }
    }

    @Test
    fun theSubsidiesPageShowsTheSubsidisedDays() {
        val activity = open()
        openPage(activity, "Дотации")
        shown(activity) { find(activity, "Дотации") != null && activity.findViewById<View>(R.id.minusPeriod) != null }
        toYesterdaysMonth(activity)
        // Any text starting with "180" stands for yesterday's subsidy, the amount
        // PurchasesOfADayTest reads as the complex item's subsidy.
        shown(activity) { find(activity, yesterday) != null && texts(activity.window.decorView).any { it.startsWith("180") } }
    }

    @Test
    fun theReceiptsPageListsTheReceiptsNewestFirst() {
        val activity = open()
        openPage(activity, "Квитанции")
        // The receipt month headings are the texts ending in " 2026", expected as exactly three in
        // newest-first order.
        shown(activity) { texts(activity.window.decorView).filter { it.endsWith(" 2026") } == listOf("Ноябрь 2026", "Октябрь 2026", "Сентябрь 2026") }
    }

    @Test
    fun aCampPickedForOneChildIsNotKeptForTheNextChosenInTheDrawer() {
        val activity = open()
        // Maria's order at the school's canteen
        orderTwoTeas(1, 10, 102)
        openPage(activity, "Заказы")
        shown(activity) { find(activity, "Лагерь: Летняя смена") != null }
        (find(activity, "Лагерь: Летняя смена")!!.parent as View).performClick()
        shown(activity) { find(activity, "Заказов нет") != null }
        val drawer = activity.findViewById<ListView>(R.id.lvMainListSections)!!
        // Picks the second drawer entry through a view built by the drawer's adapter, which works
        // only because that adapter sets click handling on the views it builds.
        drawer.adapter.getView(1, null, drawer).performClick()
        // The tea of student 102 showing means the orders page left the camp segment when the
        // child changed.
        shown(activity) { activity.findViewById<ExpandableListView>(R.id.lvMonth)?.takeIf { it.expandableListAdapter?.groupCount ?: 0 > 0 }?.expandGroup(0); find(activity, "Чай с сахаром") != null }
    }

    @Test
    fun anOrderIsRemovedFromTheOrdersPage() {
        val activity = open()
        // an order placed earlier today
        val placed = orderTwoTeas(1, 10)

        openPage(activity, "Заказы")
        shown(activity) { activity.findViewById<ExpandableListView>(R.id.lvMonth)?.expandableListAdapter?.groupCount ?: 0 > 0 }
        val list = activity.findViewById<ExpandableListView>(R.id.lvMonth)!!
        // the orders come newest first
        list.expandGroup(0)
        shown(activity) { find(activity, "Чай с сахаром") != null }
        CoreSession.screenshot(activity, "cafeteria-orders")
        // tvDelete on the tea's row asks for confirmation in a MaterialDialog, accepted by its
        // positive button.
        row(find(activity, "Чай с сахаром")!!, list).findViewById<View>(R.id.tvDelete)!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        shown(activity) { ShadowToast.showedToast("Заказ удалён") }

        val repository = GlobalContext.get().get<MenuCafeteriaRepository>()
        val today = Date().toFormatString("yyyy-MM-dd")
        val orders = runBlocking { (repository.getOrders(today, StandIn.STUDENT, null) as State.Success).data[today]!! }
        // The removed order stays in the day's list, found by guid, with status -1.
        assertEquals(-1, orders.single { it.guid == placed.guid }.status)
    }

    @Test
    fun theCampSegmentShowsTheCampsPointAndMenuAndACampOrderIsPaidFromTheCampsMoney() {
        val activity = open()
        openCafeteria(activity)
        (find(activity, "Лагерь: Летняя смена")!!.parent as View).performClick()
        val point = "Столовая лагеря - Лагерь «Солнечный»"
        shown(activity) { inDialog(point) != null }
        // The camp segment asks for its own delivery point before showing its menu.
        row(inDialog(point)!!).performClick()
        // a camp's menu takes no pre-order (MenuCafeteriaInteractorImpl): its order comes from the camp's point
        shown(activity) {
            // The let yields false only when the bun is shown and its buttonInc is hidden; a bun
            // that is not found yields null and keeps the wait going.
            texts(activity.window.decorView).any { it.contains(point) } &&
                find(activity, "Булочка с маком")?.let { row(it).findViewById<View>(R.id.buttonInc)!!.isShown } == false
        }
        // The camp order goes through the repository at point 3 of building 70.
        orderTwoTeas(3, 70)

        pickPage(activity, "Заказы")
        shown(activity) { find(activity, "Лагерь: Летняя смена") != null }
        (find(activity, "Лагерь: Летняя смена")!!.parent as View).performClick()
        shown(activity) { activity.findViewById<ExpandableListView>(R.id.lvMonth)?.takeIf { it.expandableListAdapter?.groupCount ?: 0 > 0 }?.expandGroup(0); find(activity, "Чай с сахаром") != null }
        // Signing in again reloads FamilyMember's students, and with them the camp balance.
        CoreSession.signIn("+79991234567", "parent123")
        // Two teas at 15.0 cost 30.0; 370.0 is the camp balance expected after paying them from
        // the camp's money.
        assertEquals(370.0, FamilyMember.getStudents()[StandIn.STUDENT]!!.campBalance!!, 0.001)
    }

    @Test
    fun aParentWithNoChildrenOpensTheSectionWithoutAChildsPage() {
        // An account with no children, opened through MainScreen.open.
        val activity = MainScreen.open("restore.me@mail.example", "Forgot123")
        activity.findViewById<View>(R.id.menu_cafeteria)!!.performClick()
        shown(activity) { current(activity) is CafeteriaMainFragment && find(activity, "Меню столовой") != null }
        // Idles the main looper for two seconds so that a child page added late would be there for
        // the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue((current(activity) as CafeteriaMainFragment).childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aNewPinCodeIsShownInItsDialog() {
        val activity = open()
        val pinPage = PinCodeFragment()
        // PinCodeFragment is put on the stack directly rather than reached through the section's
        // menu.
        activity.addFragmentToStack(pinPage)
        shown(activity) { current(activity) === pinPage && pinPage.view != null }
        pinPage.requireView().findViewById<View>(R.id.generatePinButton)!!.performClick()
        // as? keeps the wait going while the latest dialog is not a MaterialDialog, instead of
        // throwing.
        shown(activity) { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.customView?.findViewById<TextView>(R.id.tvPin)?.text?.length == 4 }
        val pin = (ShadowDialog.getLatestDialog() as MaterialDialog).customView!!.findViewById<TextView>(R.id.tvPin)!!.text.toString()
        assertTrue(pin.all { it.isDigit() })
    }

    @Test
    fun theParentChangesTheStudentsDailyLimitOnTheLimitsPage() {
        val activity = open()
        openPage(activity, "Настройки")
        shown(activity) { activity.findViewById<View>(R.id.tvLimits)?.isShown == true }
        activity.findViewById<View>(R.id.tvLimits)!!.performClick()
        // The limits page shows the student's daily limit of 300 first, followed by its unit after
        // a space.
        shown(activity) { (activity.findViewById<TextView>(R.id.tvStudentsLimit)?.text ?: "").startsWith("300 ") }

        // Sets the limit through the input dialog and waits until the page shows the new value.
        fun setLimit(value: String) {
            activity.findViewById<View>(R.id.tvStudentsLimit)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            dialog.inputEditText!!.setText(value)
            dialog.getActionButton(DialogAction.POSITIVE).performClick()
            shown(activity) { (activity.findViewById<TextView>(R.id.tvStudentsLimit)?.text ?: "").startsWith("$value ") }
        }
        activity.findViewById<View>(R.id.tvStudentsLimit)!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).run {
            // An oversized limit keeps the positive button disabled; the dialog is dismissed so
            // the next one opened becomes the latest.
            inputEditText!!.setText("25000000000")
            assertFalse(getActionButton(DialogAction.POSITIVE).isEnabled)
            dismiss()
        }
        setLimit("40")
        val today = Date().toFormatString("yyyy-MM-dd")
        // With nothing ordered in this test, the day's available sum equals the new limit of 40.
        val available = runBlocking { GlobalContext.get().get<MenuCafeteriaRepository>().getAvailableSum(today, StandIn.STUDENT, null) }
        assertEquals(40.0, (available as State.Success).data.available, 0.001)
    }

    @Test
    fun theSubsidyDocumentsPageListsTheStudentsDocuments() {
        val activity = open()
        openPage(activity, "Настройки")
        shown(activity) { activity.findViewById<View>(R.id.tvDocs)?.isShown == true }
        activity.findViewById<View>(R.id.tvDocs)!!.performClick()
        shown(activity) { texts(activity.window.decorView).any { it.contains("15-Д") } }
    }

    /** Two teas ordered for today at that point, through the app's repository (as an order made elsewhere). */
    private fun orderTwoTeas(point: Int, building: Int, student: Int = StandIn.STUDENT): CafeteriaOrder {
        // The order carries status 0 and a random guid in braces; its one item is two portions of
        // guid "d-tea" at 15.0, so 30.0 in all. The repository's success is asserted before the
        // order is returned.
        val placed = CafeteriaOrder().apply {
            status = 0
            guid = "{" + UUID.randomUUID() + "}"
            studentId = student
            sale_point_id = point
            building_id = building
            items.add(CafeteriaOrder.OrderItem().apply { n = 2; guid = "d-tea"; cost = 15.0; type = 0 })
        }
        val repository = GlobalContext.get().get<MenuCafeteriaRepository>()
        assertTrue(runBlocking { repository.createNewOrder(placed, Date().toFormatString("yyyy-MM-dd")) } is State.Success)
        return placed
    }

    /** Waits for the screen to show something; if it never does, says what it shows. */
    private fun shown(activity: MainActivity, condition: () -> Boolean) {
        // On failure the AssertionError from CoreSession.await is wrapped with the screen's
        // visible texts and kept as its cause.
        try {
            CoreSession.await { condition() }
        } catch (e: AssertionError) {
            throw AssertionError("the screen shows " + texts(activity.window.decorView), e)
        }
    }

    /** The list row a view sits in. */
    private fun row(view: View, list: View? = null): View =
        if (view.parent is RecyclerView || view.parent === list) view else row(view.parent as View, list)

    /** A text in one of the dialogs shown. */
    private fun inDialog(text: String): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView, text) }

    /**
     * The fragment added last to the support fragment manager.
     */
    private fun current(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments.lastOrNull()

    private fun find(activity: FragmentActivity, text: String): View? = find(activity.window.decorView, text)

    /**
     * Depth-first over the tree; only a shown TextView whose text equals the wanted text char for
     * char matches, with contentEquals working on any CharSequence, spans included.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && text.contentEquals(view.text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Hidden subtrees and empty texts are dropped; the order is depth-first in child order, which
     * the neighbour checks on the purchases and finances pages rely on.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
