/*
 * Shows the cafeteria basket, where the user edits dish counts and then sends the order. Arguments
 * from newInstance are read in init and split between the fragment (balance, purchase being
 * edited) and the view model (school id, delivery point). The injected Basket is one shared
 * object: the adapter, the view model and the click callbacks all read and change it directly.
 * After each change the list, the to-pay total and the available amount are redrawn. When the view
 * model reports a finished order, the basket is emptied and navigation moves to the main cafeteria
 * screen with a confirmation on top.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import ru.lanvinia.argus.R
import ru.lanvinia.argus.activity.ActionCompleteFragment
import ru.lanvinia.argus.core.BindableFragment
import ru.lanvinia.argus.core.toFormatPrice
import ru.lanvinia.argus.core.toFormatString
import ru.lanvinia.argus.core.viewModelFactory
import ru.lanvinia.argus.databinding.FragmentCafeteriaMenuBasketBinding
import ru.lanvinia.argus.fragments.BaseFragment
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.CafeteriaMenuBasketInteractor
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.adapters.CafeteriaMenuAdapter
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.adapters.CafeteriaMenuClickListener
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.Basket
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.DeliveryPointModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuItemModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.vm.CafeteriaBasketViewModel
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment
import ru.lanvinia.argus.parent_part.models.OnePurchase

class CafeteriaBasketMenuFragment :
    BindableFragment<FragmentCafeteriaMenuBasketBinding>(R.layout.fragment_cafeteria_menu_basket),
    CafeteriaMenuClickListener {

    companion object {
        private const val BALANCE_KEY: String = "BALANCE_KEY"
        private const val DELIVERY_POINT_KEY: String = "DELIVERY_POINT_KEY"
        private const val EDITABLE_PURCHASE_KEY: String = "EDITABLE_PURCHASE_KEY"
        private const val SCHOOL_ID_KEY: String = "SCHOOL_ID"

        /**
         * A null editablePurchase means a new order, and anything else means that purchase is
         * being updated; schoolId may be null and is stored as such.
         */
        fun newInstance(
            balance: Double,
            deliveryPointModel: DeliveryPointModel,
            editablePurchase: OnePurchase?,
            schoolId: Int? = null
        ): BaseFragment = CafeteriaBasketMenuFragment().apply {
            arguments = bundleOf(
                BALANCE_KEY to balance,
                DELIVERY_POINT_KEY to deliveryPointModel,
                EDITABLE_PURCHASE_KEY to editablePurchase,
                SCHOOL_ID_KEY to schoolId
            )
        }
    }

    /**
     * The same instance is passed to the view model and the adapter, so changes made here are seen
     * by both without copying.
     */
    private val basket: Basket by inject()

    override val viewModel: CafeteriaBasketViewModel by viewModelFactory(creator = {
        CafeteriaBasketViewModel(
            basket,
            getKoin().get<CafeteriaMenuBasketInteractor>()
        )
    })

    /**
     * Filled from arguments in init; every available-money value is this minus basket.totalSum.
     */
    private var balance: Double = 0.0
    private var editablePurchase: OnePurchase? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(R.color.white)
    }

    override fun init() {
        super.init()
        balance = requireArguments().getDouble(BALANCE_KEY)
        editablePurchase = requireArguments().getParcelable(EDITABLE_PURCHASE_KEY)
        // Bundle.getInt returns its default 0 when the stored value is null, so a missing schoolId
        // reaches the view model as 0.
        viewModel.schoolId = requireArguments().getInt(SCHOOL_ID_KEY)
        viewModel.deliveryPointModel = requireArguments().getParcelable<DeliveryPointModel>(DELIVERY_POINT_KEY)
        setToolbar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            removeLastFragment(true)
        }
        binding.toolbar.title = "Корзина"
        // The date comes from the device clock each time init runs.
        binding.toolbar.subtitle = "Заказ на ${Date().toFormatString("dd.MM.yyyy")}"
        binding.buttonToOrder.text =
            if (editablePurchase == null) "ЗАКАЗАТЬ" else "ОБНОВИТЬ ЗАКАЗ"

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter holds basket.listItems itself, so it only needs notifyDataSetChanged after
        // the basket is changed in place.
        binding.recyclerView.adapter = CafeteriaMenuAdapter(
            basket.listItems,
            basket,
            true,
            this
        )

        viewModel.isLoading.observe(this, {
            if (it) showProgress() else hideProgress()
        })

        binding.buttonCancel.setOnClickListener {
            basket.removeAllItems()
            removeLastFragment(true)
        }

        binding.buttonToOrder.setOnClickListener {
            // The same button either creates or updates, matching the label chosen above.
            if (editablePurchase == null) {
                viewModel.createOrder()
            } else {
                viewModel.updateOrder(editablePurchase!!)
            }
        }

        binding.ivAvailableIcon.setOnClickListener {
            showToast("Значение \"Доступно\" рассчитывается с учетом текущего заказа и  зарезервированных средств за заявки на комплексное питание.")
        }
        // Available is balance minus the basket total; for example, balance 500.0 and total 320.0
        // show 180.0.
        binding.tvAvailableMoney.text = (balance - basket.totalSum).toFormatPrice()
        binding.tvToPayment.text = basket.totalSum.toFormatPrice()

        viewModel.orderCreated.observe(this, {
            // Read before the basket is cleared so the confirmation title still tells an edit from
            // a new order.
            val isEdit = editablePurchase != null
            basket.removeAllItems()
            // Static flag set before navigating, so the new main fragment can read it.
            CafeteriaMainFragment.toPurchase = true
            // The main screen replaces this one first, and the confirmation is then pushed on top
            // so that back returns to the main screen.
            onChangeFragment(CafeteriaMainFragment.newInstance(null))
            addToBackStack(
                ActionCompleteFragment.newInstance(
                    if (isEdit) "Заказ обновлён" else "Заказ создан",
                    "Заказ направлен в обработку. Дождитесь уведомления о принятии заказа и после можете получить ваш заказ. Приятного аппетита!"
                )
            )
        })
    }

    /**
     * Decreasing needs no funds check; the order button is turned off once the basket count
     * reaches zero.
     */
    override fun onDecClick(menuItem: MenuItemModel) {
        basket.minusDish(menuItem)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.tvToPayment.text = basket.totalSum.toFormatPrice()
        binding.tvAvailableMoney.text = (balance - basket.totalSum).toFormatPrice()
        binding.buttonToOrder.isEnabled = basket.count > 0
    }

    override fun onIncClick(menuItem: MenuItemModel) {
        // Funds are checked before adding, so a refused tap leaves the basket and all labels
        // unchanged.
        if (!basket.dishAvailableToOrder(menuItem)) {
            showToast("У вас недостаточно средств для покупки ${menuItem.title}")
            return
        }
        basket.addDish(menuItem)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.tvToPayment.text = basket.totalSum.toFormatPrice()
        binding.tvAvailableMoney.text = (balance - basket.totalSum).toFormatPrice()
        binding.buttonToOrder.isEnabled = basket.count > 0
    }

    /**
     * Refreshes the list and both amounts from the shared basket, but leaves the order button's
     * enabled state as it was.
     */
    override fun onUpdate() {
        super.onUpdate()
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.tvToPayment.text = basket.totalSum.toFormatPrice()
        binding.tvAvailableMoney.text = (balance - basket.totalSum).toFormatPrice()
    }
}
