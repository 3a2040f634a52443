/*
 * Lists a category's products, with pull-to-refresh, text search and a basket badge. newInstance
 * puts the category slug and name into the arguments. onViewCreated reads them, sets up the
 * toolbar, list and search view, and subscribes to the view model's products and cart LiveData. It
 * then requests the cart and the first page of products. Each successful products state replaces
 * the adapter, search text filters that adapter in place, and the badge is painted from
 * Cart.cachedProductCount before the cart result overwrites it.
 */
package ru.lanvinia.argus.parent_part.shop.products.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.databinding.FragmentShopProductsBinding
import ru.lanvinia.argus.parent_part.shop.BaseStoreFragment
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.basket.view.CartFragment
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.products.adapters.ProductAdapter
import ru.lanvinia.argus.parent_part.shop.products.adapters.ProductOnClick
import ru.lanvinia.argus.parent_part.shop.products.models.ShopProduct
import ru.lanvinia.argus.parent_part.shop.products.vm.ProductsViewModel
import ru.lanvinia.argus.utils.OtherUtil

class ProductsFragment : BaseStoreFragment(), ProductOnClick, SearchView.OnQueryTextListener {

    lateinit var binding: FragmentShopProductsBinding

    lateinit var categorySlug: String
    lateinit var categoryName: String

    lateinit var adapter: ProductAdapter
    /**
     * Created together with the fragment instance, so a recreated fragment gets a new view model
     * and loads its data again.
     */
    var viewModel = ProductsViewModel(ShopRepository())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopProductsBinding.bind(inflater.inflate(R.layout.fragment_shop_products, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing keys fall back to empty strings, but a null arguments bundle throws on !!.
        categoryName = this.arguments!!.getString(CATEGORY_NAME, "")
        categorySlug = this.arguments!!.getString(CATEGORY_SLUG, "")

        binding.toolbar.title = "Каталог"
        binding.toolbar.subtitle = categoryName
        binding.toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white)
        binding.toolbar.setNavigationOnClickListener { onBackNavigation() }

        binding.list.layoutManager = LinearLayoutManager(context)

        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once, and progress is shown instead through
            // showProgress when the Loading state arrives.
            binding.swipeToRefresh.isRefreshing = false
            viewModel.getProducts(categorySlug)
        }

        setProductCountInBasket()

        viewModel.productsLiveData.observe(this, Observer { state ->
            when(state) {
                is State.Loading -> {
                    showProgress()
                }
                is State.Success -> {
                    hideProgress()

                    // A new adapter is built on each success, so a filter applied to the old
                    // adapter is lost until the search text changes again.
                    adapter = ProductAdapter(state.data, this)
                    binding.list.adapter = adapter
                }
                is State.Error -> {
                    // The error is set before progress is hidden.
                    setError(state.message)
                    hideProgress()
                }
            }
        })

        viewModel.cartLiveData.observe(this, Observer { state ->
            if(state is State.Success) {
                binding.tvProductCountInBasket.text = state.data.productsCount.toString()
                // A count of 0 hides the badge, while a count of 3 shows it with the text "3".
                binding.tvProductCountInBasket.visibility = if (state.data.productsCount == 0) View.GONE else View.VISIBLE
            }
        })
        viewModel.getCart()

        binding.searchView.queryHint = "Текст для поиска"
        // The !! calls expect these ids inside the SearchView layout, and each icon is tinted
        // white.
        binding.searchView.findViewById<ImageView>(R.id.search_button)!!.setColorFilter(Color.WHITE)
        binding.searchView.findViewById<ImageView>(R.id.search_go_btn)!!.setColorFilter(Color.WHITE)
        binding.searchView.findViewById<ImageView>(R.id.search_close_btn)!!.setColorFilter(Color.WHITE)
        binding.searchView.findViewById<ImageView>(R.id.search_mag_icon)!!.setColorFilter(Color.WHITE)
        binding.searchView.setOnQueryTextListener(this)

        binding.ivBasket.setOnClickListener(gotoBasket)

        // The first load passes offset 0 explicitly, while the refresh call leaves the offset to
        // getProducts's default.
        viewModel.getProducts(categorySlug, offset = 0)

    }

    fun searchProducts(text: String?) {
        // Until the first successful load the lateinit adapter is unset, so checking the list's
        // adapter first avoids an UninitializedPropertyAccessException.
        if(binding.list.adapter == null) {
            return
        }

        adapter.searchProduct(text)
        // Filtering changes the adapter's data in place, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    override fun onUpdate() {
        super.onUpdate()

        // Shows the cached count right away, and getCart then refreshes it through the
        // cartLiveData observer.
        setProductCountInBasket()
        viewModel.getCart()
    }

    private fun setProductCountInBasket() {
        binding.tvProductCountInBasket.text = Cart.cachedProductCount.toString()
        binding.tvProductCountInBasket.visibility = if(Cart.cachedProductCount == 0) View.GONE else View.VISIBLE
    }

    var gotoBasket = View.OnClickListener {
        val fragment = CartFragment.newInstance()
        addToBackStack(fragment)
    }

    override fun onProductClick(product: ShopProduct) {
        // The keyboard is hidden before the detail fragment is pushed.
        OtherUtil.hideKeyboard(activity)

        val fragment = ProductDetailFragment.newInstance(product)
        addToBackStack(fragment)
    }

    override fun onBackNavigation() {
        super.onBackNavigation()

        // A hidden search button means the search view is expanded, so back collapses it instead
        // of leaving the screen.
        if(binding.searchView.findViewById<ImageView>(R.id.search_button)!!.visibility == View.GONE) {
            binding.searchView.onActionViewCollapsed()
        }
        else
            removeLastFragment(true)
    }

    /**
     * Submitting and each text change both filter the list, and returning true marks the event as
     * handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        searchProducts(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        searchProducts(newText)
        return true
    }

    companion object {

        private const val CATEGORY_SLUG = "CATEGORY_SLUG"
        private const val CATEGORY_NAME = "CATEGORY_NAME"

        fun newInstance(categorySlug: String, categoryName: String): ProductsFragment {
            val fragment = ProductsFragment()

            // Capacity 2 matches the slug and name entries.
            val args = Bundle(2)
            args.putString(CATEGORY_SLUG, categorySlug)
            args.putString(CATEGORY_NAME, categoryName)
            fragment.arguments = args

            return fragment
        }
    }
}
