/*
 * Shows the parent's shop orders in a list and routes user actions on them. The fragment observes
 * the view model's order and cart streams and requests orders once its view exists. Each order
 * result replaces the list adapter. Pay opens the payment screen directly, while cancel and repeat
 * first ask for confirmation and then go through the view model.
 */
package ru.lanvinia.argus.parent_part.shop.my_orders.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog

import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.databinding.FragmentMyStoreOrdersBinding
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment
import ru.lanvinia.argus.parent_part.shop.basket.view.CartFragment
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.my_orders.adapters.OrderClickListener
import ru.lanvinia.argus.parent_part.shop.my_orders.adapters.OrdersAdapters
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderModel
import ru.lanvinia.argus.parent_part.shop.my_orders.vm.OrderViewModel
import ru.lanvinia.argus.parent_part.shop.payment.PaymentFragment

class MyOrdersFragment : ParentPageFragment(), OrderClickListener {

    /**
     * Created in a property initializer with its own new ShopRepository, so each fragment instance
     * gets a separate view model and repository.
     */
    var viewModel: OrderViewModel = OrderViewModel(ShopRepository())

    lateinit var binding: FragmentMyStoreOrdersBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyStoreOrdersBinding.bind(
            inflater.inflate(
                R.layout.fragment_my_store_orders,
                container, false
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.setBackgroundColor(Color.WHITE)
        binding.swipeToRefresh.setOnRefreshListener {
            // The pull indicator is stopped at once, because progress is shown by loadingView when
            // the view model posts Loading.
            binding.swipeToRefresh.isRefreshing = false
            viewModel.getOrders(true)
        }

        // Each Success builds a new adapter and layout manager, so the whole list is redrawn
        // rather than updated row by row.
        viewModel.ordersLiveData.observe(this) {
            when (it) {
                is State.Success -> {
                    binding.list.layoutManager = LinearLayoutManager(context)
                    binding.list.adapter = OrdersAdapters(it.data, this)
                    hideProgress()
                }
                is State.Loading -> {
                    showProgress()
                }
                is State.Error -> {
                    hideProgress()
                    setError(it.message)
                }
            }
        }

        // A Success posted by repeatOrder, after the cart cache is refilled, pushes the cart
        // screen; any other state is ignored.
        viewModel.cartLiveData.observe(this) {
            when (it) {
                is State.Success -> {
                    addToBackStack(CartFragment.newInstance())
                }
                else -> {

                }
            }
        }

        // The first load passes false as clearCache, while a pull to refresh and onUpdate pass
        // true.
        viewModel.getOrders(false)
    }

    override fun showProgress() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.loadingView.visibility = View.GONE
    }

    override fun getResTitle(): Int = R.string.orders

    override fun onPayClick(order: OrderModel) {
        addToBackStack(PaymentFragment.newInstance(order))
    }

    override fun onUpdate() {
        super.onUpdate()
        viewModel.getOrders(true)
    }

    override fun onCancelClick(order: OrderModel) {
        // Nothing is sent until the positive button is pressed; the view model then reloads the
        // list or posts the error.
        addAndShowDialog(
            "cancel", MaterialDialog.Builder(context!!)
                .title("Внимание")
                .content("Вы действительно хотите отменить данный заказ?")
                .negativeText("Закрыть")
                .positiveText("Отменить")
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .onPositive { _, _ ->
                    viewModel.cancelOrder(order)
                }
                .build()
        )
    }

    override fun repeatOrder(orderModel: OrderModel) {
        // Confirming passes the order to the view model, whose cart result then opens the cart
        // screen through the cart observer.
        addAndShowDialog(
            "repeat", MaterialDialog.Builder(context!!)
                .title("Внимание")
                .content(
                    "Текущая корзина будет очищена и заполнена теми товарами из заказа, " +
                            "которые есть в магазине в настоящий момент."
                )
                .negativeText("Закрыть")
                .positiveText("Повторить")
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .onPositive { _, _ ->
                    viewModel.repeatOrder(orderModel)
                }
                .build()
        )
    }
}
