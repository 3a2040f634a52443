/*
 * Shows the shop's top-level categories as a two-column grid, and a tap opens either a deeper
 * category level or that category's product list. The view model's LiveData drives the screen:
 * Loading shows progress, Success rebuilds the adapter, and Error reports the message. The
 * observer is attached before the first request is sent, and swipe-to-refresh sends another
 * request that clears the cache.
 */
package ru.lanvinia.argus.parent_part.shop.catalog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.databinding.FragmentMainCatalogBinding
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment
import ru.lanvinia.argus.parent_part.shop.catalog.adapters.CategoryAdapter
import ru.lanvinia.argus.parent_part.shop.catalog.adapters.CategoryOnClick
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopCategory
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.catalog.vm.CategoryViewModel
import ru.lanvinia.argus.parent_part.shop.products.view.ProductsFragment

class MainCatalogFragment : ParentPageFragment(), CategoryOnClick {

    lateinit var binding: FragmentMainCatalogBinding
    /**
     * Created when the fragment object is constructed, so each instance owns its own view model
     * and repository.
     */
    var viewModel = CategoryViewModel(ShopRepository())
    lateinit var adapter: CategoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainCatalogBinding.bind(inflater.inflate(R.layout.fragment_main_catalog, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe spinner is dropped at once, and the Loading state shows the fragment's own
            // progress indicator instead.
            binding.swipeToRefresh.isRefreshing = false
            viewModel.getCategories(clearCache = true)
        }
        viewModel.shopLiveData.observe(this) { result: State<ArrayList<ShopCategory>> ->
            if (result is State.Loading) {
                showProgress()
            } else if (result is State.Success) {
                hideProgress()
                // A fresh adapter is created for every Success, so a refresh replaces the whole
                // grid rather than merging into it.
                adapter = CategoryAdapter(result.data, this)
                binding.list.adapter = adapter
            } else if (result is State.Error) {
                setError(result.message)
                hideProgress()
            }
        }
        // Only the first load passes clearCache = false; swipe-to-refresh passes true.
        viewModel.getCategories(clearCache = false)
    }

    override fun getResTitle(): Int = R.string.catalog

    companion object {
        fun newInstance(): MainCatalogFragment {
            return MainCatalogFragment()
        }
    }


    override fun onCategoryClick(category: ShopCategory, position: Int) {
        // A null children list counts as empty, so such a category is treated as a leaf and opens
        // its products. A leaf needs a non-null slug, while a missing name becomes an empty title.
        if ((category.children ?: listOf()).isNotEmpty()) {
            addToBackStack(
                CategoryFragment.newInstance(category)
            )
        } else {
            addToBackStack(
                ProductsFragment.newInstance(
                    category.slug!!,
                    category.name ?: ""
                )
            )
        }
    }


}
