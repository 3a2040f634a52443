/*
 * Shows the detail screen for one shop product and lets the user add it to the basket. It reads
 * the product from the fragment arguments, then asks the view model for the cart, the shipping
 * variants and the product detail. It renders each result as its LiveData emits. The basket badge,
 * the main button label and the dialog counts are all read from Cart's cached fields, so they show
 * whatever the last cart load stored there. The main button either adds the first unit and opens a
 * quantity dialog, or goes to the cart when the product is already in it.
 */
package ru.lanvinia.argus.parent_part.shop.products.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toFormatPrice
import ru.lanvinia.argus.databinding.DialogAddNewItemToBasketBinding
import ru.lanvinia.argus.databinding.FragmentProductDetailBinding
import ru.lanvinia.argus.parent_part.adapters.PageAdapter
import ru.lanvinia.argus.parent_part.shop.BaseStoreFragment
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.basket.view.CartFragment
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.products.adapters.ShippingAdapter
import ru.lanvinia.argus.parent_part.shop.products.models.ProductDetail
import ru.lanvinia.argus.parent_part.shop.products.models.ShopProduct
import ru.lanvinia.argus.parent_part.shop.products.vm.ProductDetailViewModel

class ProductDetailFragment : BaseStoreFragment() {
    
    lateinit var binding: FragmentProductDetailBinding
    /**
     * The view model is built directly with a new ShopRepository for each fragment instance rather
     * than obtained from a ViewModelProvider.
     */
    var viewModel = ProductDetailViewModel(ShopRepository())
    
    companion object {
        private const val PRODUCT_ITEM = "PRODUCT_ITEM"
        
        // Stores the product under PRODUCT_ITEM; onViewCreated reads it back with !!, so the
        // fragment must be created through this factory.
        fun newInstance(product: ShopProduct): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            val bundle = Bundle(1)
            bundle.putParcelable(PRODUCT_ITEM, product)
            fragment.arguments = bundle
            return fragment
        }
    }
    
    /**
     * Only attached to tvSpecs in bindDetailModel, after detailModel has been set, so the !! has a
     * value when the user taps.
     */
    var gotoSpecs = View.OnClickListener {
        addToBackStack(ProductSpecsFragment.newInstance(detailModel!!))
    }
    var detailModel: ProductDetail? = null
    lateinit var productItem: ShopProduct
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProductDetailBinding.bind(
            inflater.inflate(
                R.layout.fragment_product_detail, container, false
            )
        )
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments or the parcelable product are missing.
        productItem = arguments!!.getParcelable(PRODUCT_ITEM)!!
        // Hides the bottom menu here; onBackNavigation shows it again.
        hideBottomMenu()
        bindUi()
    }
    
    fun bindUi() {
        setProductCountInBasket()
        val backArrow = binding.backArrow
        val iv_basket = binding.ivBasket
        val tvTitle = binding.tvTitle
        // Shows the product name in the toolbar only while the app bar is fully collapsed
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // -1 marks the range as not yet measured; it is read once from the first callback and
            // then reused.
            var scrollRange = -1
            var isShow = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout?.totalScrollRange!!
                }
                // The offset is zero or negative, so the sum is zero only when fully collapsed.
                // For example, a range of 400 with an offset of -400 gives 0.
                if (scrollRange + offset == 0) {
                    tvTitle.text = productItem.name
                    backArrow.setColorFilter(Color.WHITE)
                    iv_basket.setColorFilter(Color.WHITE)
                    isShow = true
                } else if (isShow) {
                    tvTitle.text = " "
                    backArrow.setColorFilter(Color.parseColor("#9E9E9E"))
                    iv_basket.setColorFilter(Color.parseColor("#9E9E9E"))
                    isShow = false
                }
            }
        })
        backArrow.setOnClickListener {
            onBackNavigation()
        }
        // Detail results switch the loading view; on success the images, specs, description and
        // buttons are bound.
        viewModel.shopLiveData.observe(this) {
            when (it) {
                is State.Success -> {
                    hideProgress()
                    bindDetailModel(it.data)
                }
                is State.Error -> {
                    setError(it.message)
                    hideProgress()
                }
                is State.Loading -> {
                    showProgress()
                }
            }
        }
        viewModel.shippingLiveData.observe(this) {
            if (it is State.Success) {
                binding.listShipping.layoutManager = LinearLayoutManager(context)
                binding.listShipping.adapter = ShippingAdapter(it.data!!)
            }
        }
        // A successful cart load refreshes the button label and the badge from Cart's cached
        // values.
        viewModel.cartLiveData.observe(this) {
            if (it is State.Success) {
                bindButtons()
                setProductCountInBasket()
            }
        }
        // Starts the three loads after the observers are registered; the slug must be non-null for
        // the detail request.
        viewModel.getCart()
        binding.tvName.text = productItem.name
        binding.tvPrice.text = productItem.getFormatPrice()
        binding.ivBasket.setOnClickListener {
            addToBackStack(CartFragment.newInstance())
        }
        viewModel.getShippingVariants()
        viewModel.getProductDetail(productItem.slug!!)
    }
    
    
    private fun bindDetailModel(detailModel: ProductDetail) {
        setImages(detailModel.getImageUrls())
        // Kept so gotoSpecs and addToBasket can use the loaded detail, including master.id.
        this.detailModel = detailModel
        binding.specsLayout.visibility =
            if (detailModel.properties.isEmpty()) View.GONE else View.VISIBLE
        binding.apply {
            tvSpecs.setOnClickListener(gotoSpecs)
            tvDescription.text = detailModel.meta_description
            bAddToBasket.setOnClickListener(addToBasket)
            bindButtons()
        }
        // A second observer on the cart; on each success it refreshes the quantity dialog if it is
        // open.
        viewModel.cartLiveData.observe(this) {
            when (it) {
                is State.Success -> {
                    updateDialog()
                }
                else -> {}
            }
        }
    }
    
    /**
     * Finds the dialog by the cart_dialog key and rewrites its count and total from Cart. For
     * example, a price of 250 with 3 in the cart shows a total of 750 in the format from
     * toFormatPrice.
     */
    private fun updateDialog() {
        val dialog = getDialog(cart_dialog)
        if (dialog != null && dialog.isShowing) {
            val view = dialog.customView!!
            val viewBinding =
                DataBindingUtil.getBinding<DialogAddNewItemToBasketBinding>(view)
            if (viewBinding != null) {
                viewBinding.tvCountInBasket.text = Cart.getProductCount(productItem.slug!!).toString()
                viewBinding.tvPrice.text =
                    (productItem.price * Cart.getProductCount(productItem.slug!!)).toFormatPrice()
            }
        }
    }
    
    private fun bindButtons() {
        binding.apply {
            bAddToBasket.setOnClickListener(addToBasket)
            // Shows the go-to-cart label only when a cart is cached and this product's slug has a
            // count above zero.
            if (Cart.cachedCart != null && Cart.getProductCount(productItem.slug!!) > 0) {
                bAddToBasket.text = "Перейти в корзину"
            } else {
                bAddToBasket.text = "Добавить в корзину"
            }
        }
    }
    
    /**
     * Builds one photo page per URL; the indicator is hidden for zero or one image.
     */
    private fun setImages(images: ArrayList<String>) {
        val fragments = ArrayList<ProductPhotoPageFragment>()
        for (url in images) {
            val fragment = ProductPhotoPageFragment.newInstance(url)
            fragments.add(fragment)
        }
        binding.apply {
            viewPager.adapter = PageAdapter(childFragmentManager, activity, fragments)
            circleIndicator.setViewPager(viewPager)
            circleIndicator.visibility =
                if (images.size > 1) View.VISIBLE else View.GONE
        }
    }
    
    private fun showDialog() {
        // This local binding shadows the fragment's binding, so the fragment's own button is
        // reached through this@ProductDetailFragment below.
        val binding = DataBindingUtil.inflate<DialogAddNewItemToBasketBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_add_new_item_to_basket, null, false
        )
        val dialog = MaterialDialog.Builder(context!!)
            .customView(binding.root, false)
            .build()
        binding.tvName.text = productItem.name
        // Cart may not yet count the unit just added by addToBasket, so a zero count is shown as 1
        // at the unit price.
        if (Cart.getProductCount(productItem.slug!!) == 0) {
            binding.tvCountInBasket.text = 1.toString()
            binding.tvPrice.text = productItem.price.toFormatPrice()
        } else {
            binding.tvCountInBasket.text = Cart.getProductCount(productItem.slug!!).toString()
            binding.tvPrice.text =
                (productItem.price * Cart.getProductCount(productItem.slug!!)).toFormatPrice()
        }
        Picasso.get().load(productItem.url).into(binding.image)
        // This button only closes the dialog and refreshes the badge; the dialog's bAddToBasket
        // closes it and goes to the cart.
        binding.tvGotoBasket.setOnClickListener {
            dialog.dismiss()
            setProductCountInBasket()
        }
        binding.bAddToBasket.setOnClickListener {
            dialog.dismiss()
            gotoBasket()
        }
        binding.ivMinus.setOnClickListener {
            setProductCountInBasket()
            // The new count comes from the displayed text, not from Cart. For example, a display
            // of 2 sends 1 to removeItem. At 0 the dialog closes and the main button goes back to
            // the add label.
            val count: Int = binding.tvCountInBasket.text.toString().toInt() - 1
            viewModel.removeItem(
                Cart.cachedCart!!.id!!,
                Cart.cachedCart!!.getProductUuid(productItem.slug!!),
                count
            )
            if (count == 0) {
                dialog.dismiss()
                this@ProductDetailFragment.binding.bAddToBasket.text = "Добавить в корзину"
            } else {
                binding.tvCountInBasket.text = count.toString()
                binding.tvPrice.text =
                    (productItem.price * count).toFormatPrice()
            }
        }
        binding.ivPlus.setOnClickListener {
            // The display uses the cached count plus one without waiting for the add to finish.
            // For example, a cache of 2 shows 3 and a total of price times 3.
            viewModel.addItem(
                detailModel!!.master!!.id, Cart.cachedCart!!.id!!
            )
            binding.tvCountInBasket.text = (Cart.getProductCount(productItem.slug!!) + 1).toString()
            binding.tvPrice.text = (productItem.price * (Cart.getProductCount(productItem.slug!!) + 1)).toFormatPrice()
            setProductCountInBasket()
        }
        // Registered under cart_dialog so updateDialog can find it later.
        addAndShowDialog(cart_dialog, dialog)
    }
    
    private fun setProductCountInBasket() {
        // The badge is hidden when the cached count is zero.
        binding.tvProductCountInBasket.text = Cart.cachedProductCount.toString()
        binding.tvProductCountInBasket.visibility =
            if (Cart.cachedProductCount == 0) View.GONE else View.VISIBLE
    }
    
    private fun gotoBasket() {
        // With an empty cached cart it shows a toast and stays here; otherwise it pushes the cart
        // screen.
        if (Cart.cachedProductCount == 0) {
            Toast.makeText(context, "В корзине пока что нет товаров", Toast.LENGTH_LONG).show()
            return
        }
        addToBackStack(CartFragment())
    }
    
    val addToBasket = View.OnClickListener {
        // Taps before the detail and the cart have loaded are ignored, because adding needs
        // master.id and the cart id.
        if (detailModel == null || Cart.cachedCart == null) return@OnClickListener
        // If the product is already in the cart, tapping navigates instead of adding again.
        if (Cart.getProductCount(productItem.slug!!) > 0) {
            gotoBasket()
        } else {
            // Adds one unit, then updates the label and opens the dialog at once, without waiting
            // for the request result.
            viewModel.addItem(detailModel!!.master!!.id, Cart.cachedCart!!.id!!)
            setProductCountInBasket()
            binding.bAddToBasket.text = "Перейти в корзину"
            showDialog()
        }
    }
    
    override fun onUpdate() {
        super.onUpdate()
        // Refreshes the basket badge whenever the base class reports an update.
        setProductCountInBasket()
    }
    
    override fun showProgress() {
        binding.loadingView.visibility = View.VISIBLE
    }
    
    override fun hideProgress() {
        binding.loadingView.visibility = View.GONE
    }
    
    /**
     * The key shared by showDialog and updateDialog to register and look up the quantity dialog.
     */
    private val cart_dialog = "cart_dialog_key"
    
    
    override fun onBackNavigation() {
        super.onBackNavigation()
        // Restores the bottom menu hidden in onViewCreated before removing this fragment.
        showBottomMenu()
        removeLastFragment(true)
    }
    
}
