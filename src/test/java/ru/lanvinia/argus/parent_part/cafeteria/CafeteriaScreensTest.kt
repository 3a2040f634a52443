package ru.lanvinia.argus.parent_part.cafeteria

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.lanvinia.argus.CoreSession
import ru.lanvinia.argus.R
import ru.lanvinia.argus.activity.ActionCompleteFragment
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toFormatString
import ru.lanvinia.argus.main_activity.MainActivity
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.repository.MenuCafeteriaRepository
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.view.CafeteriaBasketMenuFragment
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaOrder
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment
import ru.lanvinia.argus.parent_part.models.User
import ru.lanvinia.argus.utils.Prefs
import ru.lanvinia.argus.utils.preferences.PreferencesKey
import ru.lanvinia.argus.utils.preferences.PreferencesManager

/** The cafeteria reached from the main page's bottom menu, as a signed-in parent uses it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CafeteriaScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(): MainActivity {
        CoreSession.signIn("+79991234567", "parent123")
        User.getInstance(context).login = "+79991234567"
        User.getInstance(context).password = "parent123"
        Prefs.putString(context, "login", "+79991234567")
        Prefs.putString(context, "password", "parent123")
        // the point chosen on an earlier visit
        GlobalContext.get().get<PreferencesManager>().put(PreferencesKey.CafeteriaMenuDeliveryPoint(null), 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CoreSession.await { current(activity) != null }
        return activity
    }

    @Test
    fun theBottomMenuOpensTheDaysMenu() {
        val activity = open()
        activity.findViewById<View>(R.id.menu_cafeteria)!!.performClick()
        CoreSession.await { current(activity) is CafeteriaMainFragment && find(activity, "Булочка с маком") != null }
        println("Cafeteria texts: " + texts(activity.window.decorView))
    }

    @Test
    fun aDishPutInTheBasketIsOrderedFromTheBasketScreen() {
        val activity = open()
        activity.findViewById<View>(R.id.menu_cafeteria)!!.performClick()
        CoreSession.await { find(activity, "Булочка с маком") != null }
        row(find(activity, "Булочка с маком")!!).findViewById<View>(R.id.buttonInc)!!.performClick()
        CoreSession.await { activity.findViewById<View>(R.id.buttonToBasket)?.isShown == true }

        activity.findViewById<View>(R.id.buttonToBasket)!!.performClick()
        CoreSession.await { current(activity) is CafeteriaBasketMenuFragment && activity.findViewById<View>(R.id.buttonToOrder)?.isEnabled == true }
        activity.findViewById<View>(R.id.buttonToOrder)!!.performClick()
        CoreSession.await { current(activity) is ActionCompleteFragment && find(activity, "Заказ создан") != null }

        val repository = GlobalContext.get().get<MenuCafeteriaRepository>()
        val today = Date().toFormatString("yyyy-MM-dd")
        val order = runBlocking { (repository.getOrders(today, StandIn.STUDENT, null) as State.Success).data[today]!! }
            .single { it.status == 0 }
        assertEquals(listOf("Булочка с маком" to 1), order.items.map { it.title to it.count })
        // the order is taken back, as the orders page would
        val cancel = CafeteriaOrder().apply {
            status = -1
            guid = order.guid
            studentId = StandIn.STUDENT
            sale_point_id = order.sale_point_id
            building_id = order.building_id
        }
        assertTrue(runBlocking { repository.createNewOrder(cancel, today) } is State.Success)
    }

    /** The list row a view sits in. */
    private fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

    private fun current(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments.lastOrNull()

    private fun find(activity: FragmentActivity, text: String): View? = find(activity.window.decorView, text)

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && text.contentEquals(view.text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
