package ru.lanvinia.argus.parent_part.shop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.Picasso
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.lanvinia.argus.CoreSession
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.main_activity.MainActivity
import ru.lanvinia.argus.parent_part.models.User
import ru.lanvinia.argus.parent_part.additional_menu.AdditionalMenuFragment
import ru.lanvinia.argus.parent_part.shop.ShopSession.next
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.basket.vm.BasketViewModel
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.basket.view.CartFragment
import ru.lanvinia.argus.parent_part.shop.catalog.view.ShopMainFragment
import ru.lanvinia.argus.parent_part.shop.checkout.view.CheckoutOrderFragment
import ru.lanvinia.argus.parent_part.shop.products.view.ProductDetailFragment
import ru.lanvinia.argus.parent_part.shop.products.view.ProductsFragment

/** The shop as a user reaches it from the main page's additional menu: a product put in the cart, the cart checked out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShopScreensTest {
    private var screen: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // the main page is closed, so that nothing of it runs on into the next test
        screen?.pause()?.stop()?.destroy()
        GlobalContext.stopKoin()
    }

    @Test
    fun aProductPutInTheCartIsOrderedAndTheOrderShowsUnderMyOrders() {
        val main = openShop()
        click(shown(main, "Канцелярия")!!)
        CoreSession.await { current(main) is ProductsFragment && shown(main, "Ручка шариковая синяя") != null }
        click(shown(main, "Ручка шариковая синяя")!!)
        // the screen loads the cart as it opens; the tap comes once that answer is in
        CoreSession.await {
            (current(main) as? ProductDetailFragment)?.viewModel?.cartLiveData?.value is State.Success
                && shown(main, "Добавить в корзину") != null
        }

        click(shown(main, "Добавить в корзину")!!)
        CoreSession.await { Cart.getProductCount("pen-blue") == 1 }
        val detail = current(main) as ProductDetailFragment
        CoreSession.await { detail.binding.tvProductCountInBasket.text.toString() == "1" }
        assertEquals(View.VISIBLE, detail.binding.tvProductCountInBasket.visibility)
        assertEquals("Перейти в корзину", detail.binding.bAddToBasket.text.toString())

        // the dialog that opened with the tap: "to the cart"
        (ShadowDialog.getLatestDialog() as MaterialDialog).customView!!.findViewById<View>(R.id.bAddToBasket)!!.performClick()
        CoreSession.await { current(main) is CartFragment && shown(main, "Ручка шариковая синяя") != null }
        main.findViewById<View>(R.id.bCompleteOrder)!!.performClick()
        CoreSession.await { current(main) is CheckoutOrderFragment && shown(main, "Доставка в школу") != null }
        assertFalse(main.findViewById<View>(R.id.bCreateOrder)!!.isEnabled)
        click(shown(main, "Доставка в школу")!!)
        CoreSession.await { shown(main, "Школа № 1") != null }
        click(shown(main, "Школа № 1")!!)
        // a second tap keeps the point chosen
        click(shown(main, "Школа № 1")!!)
        main.findViewById<View>(R.id.bCreateOrder)!!.performClick()

        CoreSession.await { current(main) is ShopMainFragment && shown(main, "Не оплачен") != null }
        assertEquals(0, Cart.cachedProductCount)
        assertEquals(1, (main.findViewById<ViewPager>(R.id.viewPager)!!).currentItem)
        assertTrue(shown(main, "Ожидает обработки") != null)
    }

    /** Signs in with an empty cart, opens the main page and, from its additional menu, the shop. */
    private fun openShop(): MainActivity {
        ShopSession.open("+79991234567", "parent123")
        // kept as the password screen keeps them: the main page signs in again with them on every resume
        User.getInstance(RuntimeEnvironment.getApplication()).apply { login = "+79991234567"; password = "parent123" }
        val basket = BasketViewModel(ShopRepository())
        next(basket.cartLiveData) { basket.getCart() }
        if (Cart.cachedProductCount > 0) next(basket.cartLiveData) { basket.removeAllItems() }
        // the manifest lacks the PicassoProvider that the library's own manifest would add: give Picasso its context
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) }
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen!!.get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.menu_add_items
        CoreSession.await { current(main) is AdditionalMenuFragment && shown(main, "Магазин") != null }
        click(shown(main, "Магазин")!!)
        CoreSession.await { current(main) is ShopMainFragment && shown(main, "Канцелярия") != null }
        return main
    }

    private fun current(main: MainActivity): Fragment? = main.supportFragmentManager.fragments.lastOrNull()

    private fun shown(main: MainActivity, text: String): View? = find(main.window.decorView) {
        it is TextView && it.text.toString() == text && it.isShown
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Clicks the view or the nearest parent that takes clicks (a list row). */
    private fun click(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }
}
