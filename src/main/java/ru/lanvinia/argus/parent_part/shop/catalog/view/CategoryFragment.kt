/*
 * Shows the subcategories of an optional parent category as a two-column grid and lets the user
 * drill down. onViewCreated reads the parent from the arguments set by newInstance, sets up the
 * toolbar and list, subscribes to the view model's live data, then requests categories without
 * clearing the cache. Each Success state replaces the adapter, whose taps return to
 * onCategoryClick, which pushes another CategoryFragment or a ProductsFragment. An options menu
 * adds a search view that is restyled by walking its child views.
 */
package ru.lanvinia.argus.parent_part.shop.catalog.view

import android.app.SearchManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import java.lang.reflect.Field
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.databinding.FragmentCatalogBinding
import ru.lanvinia.argus.parent_part.shop.BaseStoreFragment
import ru.lanvinia.argus.parent_part.shop.catalog.adapters.CategoryAdapter
import ru.lanvinia.argus.parent_part.shop.catalog.adapters.CategoryOnClick
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopCategory
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.catalog.vm.CategoryViewModel
import ru.lanvinia.argus.parent_part.shop.products.view.ProductsFragment

class CategoryFragment: BaseStoreFragment(), CategoryOnClick, SearchView.OnQueryTextListener {

    companion object {
        private const val CATEGORY_ITEM = "CATEGORY_ITEM"

        /**
         * Builds a fragment for the given parent category, storing it in the arguments under
         * CATEGORY_ITEM so onViewCreated can read it back.
         */
        fun newInstance(
            categoryItem: ShopCategory
        ): CategoryFragment {

            val fragment = CategoryFragment()
            val args = Bundle(2)
            args.putParcelable(CATEGORY_ITEM, categoryItem)
            fragment.arguments = args

            return fragment
        }
    }

    lateinit var binding: FragmentCatalogBinding
    lateinit var adapter: CategoryAdapter
    var viewModel: CategoryViewModel = CategoryViewModel(ShopRepository())
    /**
     * Null when no argument was given; it is passed unchanged to the view model and only sets the
     * toolbar title when present.
     */
    var categoryItem: ShopCategory? = null
    var currentMenu: Menu? = null
    private var searchView: SearchView? = null

    var expandListener: MenuItemCompat.OnActionExpandListener = object : MenuItemCompat.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            return true
        }

        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is not called for this fragment and the search item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCatalogBinding.bind(inflater.inflate(R.layout.fragment_catalog, container,false))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categoryItem = arguments?.getParcelable(CATEGORY_ITEM)

        binding.list.layoutManager = GridLayoutManager(
            context, 2, GridLayoutManager.VERTICAL,
            false
        )

        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            onBackNavigation()
        }

        if (categoryItem != null) {
            binding.toolbar.title = categoryItem!!.name
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once; loading is shown through showProgress when the
            // view model emits a Loading state.
            binding.swipeToRefresh.isRefreshing = false
            viewModel.getCategories(categoryItem = categoryItem, clearCache = true)
        }

        viewModel.shopLiveData.observe(this, Observer { state ->
            if (state is State.Loading) {
                showProgress()
            } else if (state is State.Success) {
                hideProgress()

                // A new adapter is built for every Success, replacing the whole list; the fragment
                // passes itself as the tap handler.
                adapter = CategoryAdapter(state.data, this)
                binding.list.adapter = adapter
            } else if (state is State.Error) {
                // On an error the message is shown and progress is hidden, but the adapter set
                // earlier, if any, stays in place.
                setError(state.message)
                hideProgress()
            }
        })

        // The first load may use cached data; only swipe-to-refresh passes clearCache = true.
        viewModel.getCategories(categoryItem = categoryItem, clearCache = false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only this fragment's items, so inflating catalog_menu does not add
        // to items already present.
        menu.clear()

        currentMenu = menu

        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.catalog_menu, menu);

        val searchItem = menu.findItem(R.id.action_search)
        val mSearchView = searchItem.actionView as SearchView
        searchView = mSearchView
        mSearchView.setOnQueryTextListener(this)

        // activity!! throws if the fragment is no longer attached when the menu is built.
        val searchManager = activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(activity!!.componentName))

        // Recolors every TextView inside the search view, nested ones included, found by the
        // recursive walk below.
        val textViews = findChildrenByClass(mSearchView, TextView::class.java)

        for (view in textViews) {
            view.setTextColor(Color.parseColor("#EEEEEE"))
        }

        val html = "<font color = #90A4AE>Текст для поиска</font>"
        searchView!!.queryHint = Html.fromHtml(html)

        val searchPlate = mSearchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)

        try {
            val f: Field = TextView::class.java.getDeclaredField(
                        "mCursorDrawableRes"
            )
            f.isAccessible = true
        } catch (e: Exception) {
            // ignore
        }

        // The !! throws if the search view has no close button with this id; otherwise its icon is
        // replaced and tinted white.
        val imageView = searchView!!.findViewById<ImageView>(R.id.search_close_btn)!!
        imageView.setImageResource(R.drawable.ic_close_white)
        imageView.setColorFilter(
            ContextCompat.getColor(context!!,
            R.color.white))
        // Both callbacks of expandListener return true, which lets the search action view expand
        // and collapse.
        MenuItemCompat.setOnActionExpandListener(
            menu.findItem(R.id.action_search),
            expandListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /**
     * Starts the recursive search with a fresh list; a null viewGroup throws in the helper.
     */
    fun <V : View> findChildrenByClass(viewGroup: ViewGroup?, clazz: Class<V>
    ): Collection<V> {
        return gatherChildrenByClass(viewGroup, clazz, ArrayList())
    }

    // Recursively collects all descendants of the given class
    private fun <V : View> gatherChildrenByClass(viewGroup: ViewGroup?, clazz: Class<V>,
                                                 childrenFound: MutableCollection<V>
    ): Collection<V> {

        val childCount = viewGroup!!.childCount
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            // isAssignableFrom also matches subclasses, so a search for TextView also collects
            // AutoCompleteTextView and other subclasses.
            if (clazz.isAssignableFrom(child.javaClass)) {
                childrenFound.add(child as V)
            }
            // A match that is itself a ViewGroup is still searched, so results come out in
            // depth-first pre-order.
            if (child is ViewGroup) {
                gatherChildrenByClass(child, clazz, childrenFound)
            }
        }

        return childrenFound
    }

    override fun onCategoryClick(category: ShopCategory, position: Int) {
        // Null children count as empty. A category with children opens another CategoryFragment
        // for it; a leaf opens its products by slug, where slug!! throws on a null slug and a
        // missing name becomes an empty title.
        if ((category.children ?: emptyList<ShopCategory>()).isNotEmpty()) {
            addToBackStack(newInstance(category))
        } else {
            addToBackStack(ProductsFragment.newInstance(category.slug!!, category.name ?: ""))
        }
    }

    override fun onBackNavigation() {
        super.onBackNavigation()

        // The base class handling runs first, then removeLastFragment is called.
        removeLastFragment()
    }

    /**
     * Returning false leaves text changes to the search view's default handling.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    /**
     * Returning true marks the submission as handled, so the search view does not run its default
     * search action; no filtering happens here.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

}
