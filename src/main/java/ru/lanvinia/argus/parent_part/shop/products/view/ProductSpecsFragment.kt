/*
 * Lists a product's specifications, grouped, under a toolbar. newInstance parcels the
 * ProductDetail into the arguments, and onViewCreated unpacks it into detailModel. It then shows
 * the product name as the toolbar subtitle and hands getGroupingProperties() to a SpecsAdapter on
 * a vertical list. The toolbar's navigation icon leads to onBackNavigation, which removes the last
 * fragment after the base handling.
 */
package ru.lanvinia.argus.parent_part.shop.products.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.FragmentProductSpecsBinding
import ru.lanvinia.argus.parent_part.shop.BaseStoreFragment
import ru.lanvinia.argus.parent_part.shop.products.adapters.SpecsAdapter
import ru.lanvinia.argus.parent_part.shop.products.models.ProductDetail

class ProductSpecsFragment : BaseStoreFragment() {

    lateinit var binding: FragmentProductSpecsBinding
    /**
     * Stays null until onViewCreated fills it from the arguments, and every later read uses !!, so
     * it must not be read before that point.
     */
    var detailModel: ProductDetail? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductSpecsBinding.bind(inflater.inflate(R.layout.fragment_product_specs, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null arguments throw here. If the parcel is missing, null is stored and the next line
        // throws.
        detailModel = this.arguments!!.getParcelable(PRODUCT_DETAIL)

        binding.toolbar.subtitle = detailModel!!.name
        binding.toolbar.setNavigationOnClickListener { onBackNavigation() }
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = SpecsAdapter(detailModel!!.getGroupingProperties())

    }

    override fun onBackNavigation() {
        super.onBackNavigation()
        // Runs after the base class's back handling has finished.
        removeLastFragment(true)
    }

    companion object {

        private const val PRODUCT_DETAIL = "PRODUCT_DETAIL"

        fun newInstance(productDetail: ProductDetail): ProductSpecsFragment {
            val fragment = ProductSpecsFragment()

            val args = Bundle(1)
            args.putParcelable(PRODUCT_DETAIL, productDetail)
            fragment.arguments = args

            return fragment
        }

    }

}
