/*
 * Shows one menu section as a list of dishes with plus and minus controls tied to a Basket, and
 * keeps the parent CafeteriaMenuMainFragment's basket panel and bottom menu in step with it.
 * newInstance stores the section, an optional purchase being edited and a school id, and init then
 * builds the adapter and subscribes to the view model's live data. Removing a dish goes straight
 * to the basket here, while adding one goes through the view model, whose updateListLiveData reply
 * redraws the list and updates the parent. An editable-order event opens a dialog that passes edit
 * or remove back to the parent.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.BindableFragment
import ru.lanvinia.argus.core.intArgument
import ru.lanvinia.argus.core.nullableParcelableArgument
import ru.lanvinia.argus.core.parcelableArgument
import ru.lanvinia.argus.core.viewModelFactory
import ru.lanvinia.argus.databinding.FragmentCafeteriaMenuByKindBinding
import ru.lanvinia.argus.parent_part.cafeteria.adapters.BuyDishesItems
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.MenuByKindInteractor
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.adapters.CafeteriaMenuAdapter
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.adapters.CafeteriaMenuClickListener
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.Basket
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuItemModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuSectionModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.vm.MenuByKindViewModel
import ru.lanvinia.argus.parent_part.models.OnePurchase

class MenuByKindFragment : BindableFragment<FragmentCafeteriaMenuByKindBinding>(R.layout.fragment_cafeteria_menu_by_kind),
        CafeteriaMenuClickListener {
    /**
     * The Basket and interactor come from Koin's root scope, and editablePurchase is read once,
     * when the view model is first created.
     */
    override val viewModel: MenuByKindViewModel by viewModelFactory(creator = {
        MenuByKindViewModel(getKoin().scopeRegistry.rootScope.get<Basket>(),
                getKoin().scopeRegistry.rootScope.get<MenuByKindInteractor>(),
                editablePurchase)
    })
    private val basket by inject<Basket>()

    companion object {
        fun newInstance(section: MenuSectionModel,
                        editablePurchase: OnePurchase?,
                        schoolId: Int?): MenuByKindFragment {
            val fragment = MenuByKindFragment()
            fragment.currentSection  = section
            fragment.editablePurchase = editablePurchase
            // intArgument holds a non-null Int, so a missing school id is stored as -1; init turns
            // any value not above zero back into null, so null becomes -1 here and then null on
            // the view model.
            fragment.schoolId = schoolId ?: -1
            return fragment
        }
    }
    private var editablePurchase: OnePurchase? by nullableParcelableArgument()
    private var schoolId: Int by intArgument()
    private var currentSection: MenuSectionModel? by nullableParcelableArgument()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(R.color.white)
    }

    override fun init() {
        super.init()
        showMenuAdapter()
        viewModel.errorStringLiveData.observe(this, Observer { showToast(it) })

        // Every emission redraws the list and refreshes the parent's basket totals; only a true
        // value also swaps the bottom menu for the basket panel.
        viewModel.updateListLiveData.observe(this, Observer {
            binding.recyclerView.adapter?.notifyDataSetChanged()
              if (it) {
                  (parentFragment as? CafeteriaMenuMainFragment)?.showBottomBasketPanel()
                  hideBottomMenu()
              }
            (parentFragment as? CafeteriaMenuMainFragment)?.updateBasketInfo()
        })

        viewModel.editableOrderLiveData.observe(this, Observer<OnePurchase> { onEditOrder(it) })
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is stopped at once, and the real reload is left to the parent fragment.
            binding.swipeRefreshLayout.isRefreshing = false
            (parentFragment as? CafeteriaMenuMainFragment)?.reloadData()
        }
        viewModel.schoolId = if (schoolId > 0) schoolId else null
    }


    private fun onEditOrder(order: OnePurchase) {
        hideProgress()
        // The dialog lists the order's dishes. Edit and remove are handed to the parent fragment,
        // and close only dismisses the dialog.
        addAndShowDialog("key", MaterialDialog.Builder(requireContext())
                .title(R.string.warning)
                .content(getString(R.string.you_have_order) + " №" + order.id)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .neutralColorRes(R.color.primaryColor)
                .adapter(BuyDishesItems(context, order.items), null)
                .positiveText(R.string.edit)
                .negativeText(R.string.remove_order)
                .neutralText(R.string.close)
                .callback(object : MaterialDialog.ButtonCallback() {
                    override fun onPositive(dialog: MaterialDialog) {
                        super.onPositive(dialog)
                        (parentFragment as? CafeteriaMenuMainFragment)?.editOrder(order)
                    }

                    override fun onNegative(dialog: MaterialDialog) {
                        super.onNegative(dialog)
                        (parentFragment as? CafeteriaMenuMainFragment)?.removeOrder(order)
                    }

                    override fun onNeutral(dialog: MaterialDialog) {
                        super.onNeutral(dialog)
                        dialog.dismiss()
                    }
                })
                .build())
    }

    private fun showMenuAdapter() {

        // currentSection must have been set, normally through newInstance, or this throws. An
        // empty section shows the placeholder text and gives the list no adapter, so later
        // notifyDataSetChanged calls do nothing.
        if (currentSection!!.items.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            currentSection?.let {
                binding.recyclerView.adapter = CafeteriaMenuAdapter(
                        it.items,
                        basket,
                        false,
                        this
                )
            }
        }
    }

    /**
     * This is the opposite of the add path. The basket is changed directly, and when its count
     * drops to zero the basket panel is hidden and the bottom menu comes back.
     */
    override fun onDecClick(menuItem: MenuItemModel) {
        basket.minusDish(menuItem)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        val count = basket.count
        if (count == 0) {
            (parentFragment as? CafeteriaMenuMainFragment)?.hideBottomBasketPanel()
            showBottomMenu()
        }
        (parentFragment as? CafeteriaMenuMainFragment)?.updateBasketInfo()
    }

    override fun onIncClick(menuItem: MenuItemModel) {
        viewModel.addDishClick(menuItem)
    }

    /**
     * Updates both the stored argument and the live view model, so a view model created later
     * still starts with the same purchase.
     */
    fun setPurchase(purchase: OnePurchase?) {
        this.editablePurchase = purchase
        viewModel.editablePurchase = purchase
    }

    /**
     * Redraws the list after an outside update and hides the basket panel again if the basket is
     * now empty. It never shows the panel, which only the add path does.
     */
    override fun onUpdate() {
        super.onUpdate()
        binding.recyclerView.adapter?.notifyDataSetChanged()
        if (basket.count == 0) {
            (parentFragment as? CafeteriaMenuMainFragment)?.hideBottomBasketPanel()
            showBottomMenu()
        }
    }
}
