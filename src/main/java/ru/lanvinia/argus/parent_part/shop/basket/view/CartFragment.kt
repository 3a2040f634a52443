/*
 * Shows the shopping cart, with every list row, total and count read from the shared Cart cache
 * (Cart.cachedCart and Cart.cachedProductCount). Quantity buttons first change the row's quantity
 * on screen, then pass the change to the BasketViewModel. A Success state from cartLiveData
 * redraws the screen from the cache through updateInfo. Cart.cachedCart must be set before the
 * view is created, because every read of it uses !! and throws on null.
 */
package ru.lanvinia.argus.parent_part.shop.basket.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.core.toFormatPrice
import ru.lanvinia.argus.databinding.FragmentBasketBinding
import ru.lanvinia.argus.parent_part.shop.BaseStoreFragment
import ru.lanvinia.argus.parent_part.shop.basket.adapters.CartAdapter
import ru.lanvinia.argus.parent_part.shop.basket.adapters.CartClickListener
import ru.lanvinia.argus.parent_part.shop.basket.models.Cart
import ru.lanvinia.argus.parent_part.shop.basket.models.CartProductItem
import ru.lanvinia.argus.parent_part.shop.basket.vm.BasketViewModel
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.checkout.view.CheckoutOrderFragment

class CartFragment : BaseStoreFragment(), CartClickListener {

    companion object {
        fun newInstance(): CartFragment {
            return CartFragment()
        }
    }

    lateinit var binding: FragmentBasketBinding

    var viewModel = BasketViewModel(ShopRepository())
    /**
     * Only the positive button of the "remove_all" confirmation dialog clears the cart; context!!
     * throws if the fragment is not attached when the button is tapped.
     */
    var removeAllClick = View.OnClickListener {
        addAndShowDialog("remove_all", MaterialDialog.Builder(context!!)
                .title("Внимание")
                .content("Вы действительно хотите удалить все товары из корзины?")
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.secondaryText)
                .positiveText("ДА")
                .negativeText("НЕТ")
                .onPositive { _, _ ->
                    viewModel.removeAllItems()
                }.build()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentBasketBinding.bind(inflater.inflate(R.layout.fragment_basket, container, false))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(R.color.white)
        // Fills the screen from the current cache at once, before the getCart request below can
        // return.
        updateInfo()

        binding.toolbar.title = "Корзина"

        binding.toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white)
        binding.toolbar.setNavigationOnClickListener { onBackNavigation() }
        binding.swipeToRefresh.setOnRefreshListener {
            // The refresh spinner is switched off at once, so new data shows only when
            // cartLiveData next reports Success.
            binding.swipeToRefresh.isRefreshing = false
            viewModel.getCart()
        }
        //Создание листа
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = CartAdapter(Cart.cachedCart!!.cart_items ?: emptyList(), this)
        binding.ivRemove.setOnClickListener(removeAllClick)

        // Only Success redraws the screen; every other state is ignored, which leaves the last
        // cached contents on screen.
        viewModel.cartLiveData.observe(this, {
            when (it) {
                is State.Success -> {
                    updateInfo()
                }
                else -> {}
            }
        })
        viewModel.getCart()

        binding.bCompleteOrder.setOnClickListener {
            addToBackStack(CheckoutOrderFragment.newInstance())
        }
    }

    override fun onBackNavigation() {
        super.onBackNavigation()
        removeLastFragment(true)
    }

    override fun onMinusClick(product: CartProductItem) {
        // The new count is the cached count for this slug minus one, not product.quantity minus
        // one; a cached count of 3 gives 2, which is both shown and sent.
        val newCount = Cart.getProductCount(product.slug!!) - 1
        product.quantity = newCount
        binding.list.adapter!!.notifyDataSetChanged()
        viewModel.removeItem(Cart.cachedCart!!.id!!, Cart.cachedCart!!.getProductUuid(product.slug), newCount)
        updateInfo()
        // If the cached product count is zero by this point, the empty cart screen is closed.
        if (Cart.cachedProductCount == 0) {
            removeLastFragment(true)
        }
    }

    override fun onPlusClick(product: CartProductItem) {
        product.quantity += 1
        // Sends the variant id, not the slug or uuid used by the removal handlers.
        viewModel.addItem(product.variant_id!!, Cart.cachedCart!!.id!!)
        binding.list.adapter!!.notifyDataSetChanged()
        updateInfo()
    }

    override fun onRemoveClick(product: CartProductItem) {
        // Uses the same removeItem call as onMinusClick, but with a target count of 0 for the
        // whole line.
        viewModel.removeItem(Cart.cachedCart!!.id!!, Cart.cachedCart!!.getProductUuid(product.slug!!), 0)
        binding.list.adapter!!.notifyDataSetChanged()
        updateInfo()
    }

    /**
     * Replaces the adapter on every call instead of updating it, so the list always matches
     * Cart.cachedCart.cart_items, or shows no rows when that is null.
     */
    private fun updateInfo() {
        binding.list.adapter = CartAdapter(Cart.cachedCart!!.cart_items
                ?: emptyList(), this)
        binding.tvSum.text = Cart.cachedCart!!.total!!.toFormatPrice()
        binding.tvProductSum.text = Cart.cachedCart!!.total!!.toFormatPrice()
        binding.tvProductCount.text = "Товары (%d)".format(Cart.cachedProductCount)
        binding.toolbar.subtitle = "Всего товаров: %d".format(Cart.cachedProductCount)

        // With zero products, the empty layout replaces the list and the remove-all icon, and
        // tapping its label closes this screen.
        if (Cart.cachedProductCount == 0) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.swipeToRefresh.visibility = View.GONE
            binding.ivRemove.visibility = View.GONE

            binding.emptyLabel.text = Html.fromHtml("Перейдите в <font color='#03A9F4'>каталог</font>, для добавления товаров.")
            binding.emptyLabel.setOnClickListener {
                removeLastFragment(true)
            }
        } else {
            binding.layoutEmpty.visibility = View.GONE
            binding.swipeToRefresh.visibility = View.VISIBLE
            binding.ivRemove.visibility = View.VISIBLE
        }
    }

}
