package ru.lanvinia.argus.parent_part.cafeteria

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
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
import ru.lanvinia.argus.main_activity.MainActivity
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
