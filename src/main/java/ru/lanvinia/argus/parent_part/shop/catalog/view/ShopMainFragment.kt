/*
 * Hosts the shop as a dialog with two tabs, the category catalog and the orders page, plus a
 * basket icon whose badge shows the cart's product count. onViewCreated reads the openOrders
 * argument, builds the pager and tabs, subscribes to the cart LiveData and then requests the cart.
 * onUpdate refreshes the cart and forwards the update to each page, and back navigation swaps in
 * the additional menu.
 */
package ru.lanvinia.argus.parent_part.shop.catalog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.fragments.BaseDialogFragment
import ru.lanvinia.argus.parent_part.adapters.PageAdapter
import ru.lanvinia.argus.parent_part.additional_menu.AdditionalMenuFragment
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.basket.view.CartFragment
import ru.lanvinia.argus.parent_part.shop.basket.vm.BaseCartViewModel
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.my_orders.view.MyOrdersFragment
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView

class ShopMainFragment : BaseDialogFragment() {

    companion object {
        /**
         * The flag is stored under the key that onViewCreated reads back; true makes the orders
         * tab the first one shown.
         */
        fun newInstance(openOrders: Boolean): ShopMainFragment {
            val fragment = ShopMainFragment()
            val bundle = Bundle(1)
            bundle.putBoolean("openOrders", openOrders)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var _toolbar: Toolbar
    var openOrders = false
    lateinit var tvProductCountInBasket: RobotoRegularTextView
    var fragments: ArrayList<ParentPageFragment> = ArrayList()
    var viewModel: BaseCartViewModel = BaseCartViewModel(ShopRepository())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main_shop, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key leave openOrders false, which selects the catalog
        // tab.
        if (arguments != null) openOrders = arguments!!.getBoolean("openOrders", false)

        _toolbar = view.findViewById(R.id.toolbar)!!
        tvProductCountInBasket = view.findViewById(R.id.tvProductCountInBasket)!!
        _toolbar.setNavigationOnClickListener { onBackNavigation() }
        val tabLayout = view.findViewById<TabLayout>(R.id.tabs)!!
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)!!
        // The order is fixed: index 0 is the catalog and index 1 is the orders page, and the tab
        // selection below relies on it.
        fragments = arrayListOf(MainCatalogFragment.newInstance(), MyOrdersFragment())
        viewPager.adapter = PageAdapter(childFragmentManager, activity, fragments)
        tabLayout.setupWithViewPager(viewPager)
        viewPager.currentItem = if (openOrders) 1 else 0

        viewModel.cartLiveData.observe(this) { cart: State<Cart> ->
            if (cart is State.Success) {
                // A Success state must carry non-null cart data. A count of 3 shows "3" on a
                // visible badge, while a count of 0 hides the badge.
                tvProductCountInBasket.text = cart.data!!.productsCount.toString()
                tvProductCountInBasket.visibility =
                    if (cart.data!!.productsCount != 0) View.VISIBLE else View.GONE
            }
        }

        // gotoBasket is a property initialized at construction, so it is already set here even
        // though it is declared further down.
        view.findViewById<ImageView>(R.id.ivBasket)!!.setOnClickListener(gotoBasket)
        viewModel.getCart()


    }

    var gotoBasket = View.OnClickListener { addToBackStack(CartFragment.newInstance()) }

    override fun onUpdate() {
        super.onUpdate()
        viewModel.getCart()
        // Before onViewCreated the list is still empty, so only the cart request runs.
        for (fragment in fragments) fragment.onUpdate()
    }

    override fun onBackNavigation() {
        super.onBackNavigation()
        // After the base handling, the shop is replaced by the additional menu screen.
        onChangeFragment(AdditionalMenuFragment.newInstance())
    }

}
