/*
 * Shows the cafeteria menu for the current student as tabbed pages and drives ordering through
 * MenuCafeteriaViewModel. init clears the basket and subscribes to the view model's streams for
 * delivery point, balance, loading, menu, deleted order and menu update. Each emission redraws the
 * subtitle, the delivery point label, the pages or the bottom basket panel. The menu depends on a
 * selected delivery point: when none is set, a picker dialog opens that cannot be cancelled, and
 * the basket screen requires one. Balance figures are read from PreferencesManager. The edited
 * purchase, if any, is replayed into the view model each time the pages are rebuilt.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.view

import android.text.Html
import android.view.View
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog

import java.util.Date
import java.util.stream.Collectors

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

import ru.lanvinia.argus.R
import ru.lanvinia.argus.activity.ActionCompleteFragment
import ru.lanvinia.argus.core.BindableFragment
import ru.lanvinia.argus.core.formatDate
import ru.lanvinia.argus.core.nullableParcelableArgument
import ru.lanvinia.argus.core.toFormatPrice
import ru.lanvinia.argus.core.toFormatString
import ru.lanvinia.argus.core.viewModelFactory
import ru.lanvinia.argus.databinding.FragmentCafeteriaMenuBinding
import ru.lanvinia.argus.main_activity.MainActivity
import ru.lanvinia.argus.parent_part.adapters.PageAdapterKt
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.Basket
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.DeliveryPointModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.MenuSectionModel
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.vm.MenuCafeteriaViewModel
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.models.OnePurchase
import ru.lanvinia.argus.parent_part.models.User
import ru.lanvinia.argus.uikit.segment_picker.OnSegmentClick
import ru.lanvinia.argus.utils.App
import ru.lanvinia.argus.utils.preferences.PreferencesKey
import ru.lanvinia.argus.utils.preferences.PreferencesManager

class CafeteriaMenuMainFragment : BindableFragment<FragmentCafeteriaMenuBinding>(R.layout.fragment_cafeteria_menu) {

  private val preferencesManager: PreferencesManager by inject()
  /**
   * Its totalSum supplies the figures in the bottom basket panel.
   */
  private val basket: Basket by inject()
  override val viewModel by viewModelFactory(creator = {
    MenuCafeteriaViewModel(
        basket = getKoin().get(),
        interactor = getKoin().get(),
        basketInteractor = getKoin().get(),
        preferencesManager = getKoin().get()
    )
  })

  /**
   * The purchase being edited, or null for a new order. It is passed to every page, to delivery
   * point loading and to the basket screen.
   */
  private var editablePurchase: OnePurchase? by nullableParcelableArgument()

  override fun init() {
    super.init()

    basket.removeAllItems() // clearing the basket from previously added data

    // The stored balance is shown next to the name only if one was saved for this student.
    // Otherwise only the name is shown until userBalanceLiveData fires.
    if (preferencesManager.hasValue(PreferencesKey.UserBalance(FamilyMember.getCurrentStudent().id))) {
      setSubtitle(FamilyMember.getCurrentStudent().firstName + ", " + preferencesManager.getDouble(PreferencesKey.UserBalance(FamilyMember.getCurrentStudentId())).toFormatPrice())
    } else {
      setSubtitle(FamilyMember.getCurrentStudent().firstName)
    }

    viewModel.deliveryPointLiveData.observe(viewLifecycleOwner) { deliveryPoint ->
      setDeliveryPoint(deliveryPoint)
    }

    // Balances are parsed with the current user's id and role. The subtitle is then rebuilt from
    // the current student's money value, and the student drawer is refreshed when the host is
    // MainActivity.
    viewModel.userBalanceLiveData.observe(viewLifecycleOwner) { balances ->
      UserBalancesResponse.parseBalances(
          response = balances,
          userId = User.getInstance(requireContext()).userId,
          isParent = User.getInstance(requireContext()).isParent,
          preferencesManager = preferencesManager
      )

      setSubtitle(FamilyMember.getCurrentStudent().firstName + ", " + FamilyMember.getCurrentStudent().money.toFormatPrice())
      (requireActivity() as? MainActivity)?.bindListStudentsDrawer()
    }

    viewModel.isLoading.observe(this) {
      if (it) showProgress()
      else hideProgress()
    }

    viewModel.menuLiveData.observe(viewLifecycleOwner) {
      showMenuAdapter(it)
    }

    // After an order is removed, the totals and the visible page are refreshed, the basket panel
    // is hidden and a completion screen is pushed.
    viewModel.orderDeletedLiveData.observe(viewLifecycleOwner) {
      onUpdate()
      hideBottomBasketPanel()
      addToBackStack(
          ActionCompleteFragment.newInstance(
              title = "Заказ обновлён",
              text = "Заказ направлен в обработку. Дождитесь уведомления о принятии заказа и после можете получить ваш заказ. Приятного аппетита!"
          )
      )
    }

    // A menu update swaps the bottom navigation menu for the basket panel.
    viewModel.updateMenuLiveData.observe(viewLifecycleOwner) {
      onUpdate()
      showBottomBasketPanel()
      hideBottomMenu()
    }

    with(binding) {
      tvDeliveryPoint.setOnClickListener { showDeliveryPointDialog() }
      // Cancel empties the basket and restores the bottom navigation, which undoes what
      // updateMenuLiveData showed.
      buttonCancel.setOnClickListener {
        basket.removeAllItems()
        hideBottomBasketPanel()
        showBottomMenu()
        onUpdate()
      }
      buttonToBasket.setOnClickListener {
        showBasketScreen()
      }
    }

    initSegmentPicker()
  }

  /**
   * Rebuilds the camp picker from the current student's camps. It is called again on student
   * change, so it must tolerate rebinding.
   */
  private fun initSegmentPicker() {
    val campsForCafeteria = FamilyMember.getCurrentStudent().campsForCafeteria

    // Если массив лагерей пуст, то пикер скрывается.
    binding.segmentPicker.visibility = if (campsForCafeteria.size > 0) View.VISIBLE else View.GONE
    if (campsForCafeteria.size == 0) {
      return
    }

    val list = campsForCafeteria.stream().map { it.title }.collect(Collectors.toList())
    binding.segmentPicker.bind("Столовая", list, 0, "Выберите лагерь")

    binding.segmentPicker.onSegmentClickListener = object : OnSegmentClick {
      override fun onClick(index: Int) {
        // Index 0 clears schoolId. Any other index takes schoolId from campsForCafeteria at the
        // picker's currentPickedItem. Delivery points are then reloaded for that choice.
        viewModel.schoolId = if (index == 0) null else campsForCafeteria[binding.segmentPicker.currentPickedItem].schoolId
        viewModel.getDeliveryPoints(editablePurchase)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Delivery points are fetched only when none is selected for the current schoolId, so
    // returning to this screen keeps an existing choice.
    if (viewModel.getSelectedDeliveryPoint(viewModel.schoolId) == null)
      viewModel.getDeliveryPoints(editablePurchase)
  }

  private fun setSubtitle(subtitle: String) {
    (parentFragment as? CafeteriaMainFragment)?.setSubtitle(subtitle)
  }

  fun setDate(date: Date) {
    // Requests use the yyyy-MM-dd form, while the label shows dd.MM.yyyy.
    viewModel.currentDate = date.toFormatString("yyyy-MM-dd")
    val deliveryPoint: DeliveryPointModel? = viewModel.getSelectedDeliveryPoint(viewModel.schoolId)
    if (deliveryPoint != null) {
      binding.tvDeliveryPoint.text = Html.fromHtml(
          date.toFormatString("dd.MM.yyyy") + ", Точка продаж:<br> <u>" +
              deliveryPoint.title + " - " + deliveryPoint.building_title + "</u>"
      )
    }
    viewModel.getCafeteriaData()
  }

  var fragments: List<MenuByKindFragment> = listOf()

  private fun showMenuAdapter(sections: List<MenuSectionModel>) {
    // The page index is saved before the adapter is replaced and restored afterwards, so a reload
    // keeps the user on the same tab.
    val position = binding.viewPager.currentItem

    fragments = sections.map {
      MenuByKindFragment.newInstance(it, editablePurchase, viewModel.schoolId)
    }

    val adapter = PageAdapterKt(childFragmentManager, fragments, sections.map {
      it.title
    })

    binding.viewPager.adapter = adapter
    binding.tabs.setupWithViewPager(binding.viewPager)
    binding.viewPager.setCurrentItem(position)

    // The edited purchase is applied again after every rebuild because the new pages start from
    // the freshly loaded menu.
    editablePurchase?.let {
      viewModel.editOrder(it)
    }
  }

  fun editOrder(purchase: OnePurchase?) {
    editablePurchase = purchase
    // Pages are rebuilt at once only if a menu has already arrived. Otherwise the next menu
    // emission picks up the new purchase.
    viewModel.menuLiveData.value?.let { showMenuAdapter(it) }
  }

  private fun setDeliveryPoint(deliveryPoint: DeliveryPointModel?) {
    if (deliveryPoint != null) {
      val date = viewModel.currentDate.formatDate("yyyy-MM-dd", "dd.MM.yyyy")
      binding.tvDeliveryPoint.text = Html.fromHtml(
          date + ", Точка продаж:<br> <u>" + deliveryPoint.title +
              " - " + deliveryPoint.building_title + "</u>"
      )
    } else {
      // With no point selected, the picker is opened.
      showDeliveryPointDialog()
    }
  }

  private fun showDeliveryPointDialog() {
    val deliveryPointList: MutableList<String> = ArrayList()
    for (deliveryPoint in viewModel.deliveryPoints) {
      deliveryPointList.add(deliveryPoint.title + " - " + deliveryPoint.building_title)
    }
    val builder = MaterialDialog.Builder(requireContext())
        .title("Выберите точку продажи:")
        .items(deliveryPointList)
        .alwaysCallSingleChoiceCallback()

    // A value of -1 leaves nothing preselected when no delivery point is marked selected.
    // Otherwise the first marked one is preselected.
    var selectedIndex = -1
    for ((index, deliveryPoint) in viewModel.deliveryPoints.withIndex()) {
      if (deliveryPoint.selected) {
        selectedIndex = index
        break
      }
    }

    // The choice callback marks the index in the view model, rewrites the label from the same list
    // text and reloads the menu. Because autoDismiss is off, the dialog is dismissed explicitly.
    addAndShowDialog(
        "choice_delivery_points",
        builder.itemsCallbackSingleChoice(selectedIndex) { dialog, _, which, _ ->
          viewModel.selectDeliveryPoint(which)
          val date = viewModel.currentDate.formatDate("yyyy-MM-dd", "dd.MM.yyyy")
          binding.tvDeliveryPoint.text = Html.fromHtml(
              date + ", Точка продаж:<br> <u>" + deliveryPointList[which] + "</u>"
          )
          viewModel.getCafeteriaData()
          dialog.dismiss()
          true
        }
            .autoDismiss(false)
            .cancelable(false)
            .negativeText("ЗАКРЫТЬ")
            .onNegative { dialog, _ ->
              if (viewModel.getSelectedDeliveryPoint(viewModel.schoolId) == null) {
                // Because the dialog cannot be cancelled, closing is refused with this toast until
                // a point is selected.
                Toast.makeText(App.getContext(), "Выберите точку продаж", Toast.LENGTH_LONG).show()
              } else dialog.dismiss()
            }
            .build()
    )
  }

  fun reloadData() {
    viewModel.getCafeteriaData()
  }

  fun showBottomBasketPanel() {
    binding.bottomPanel.visibility = View.VISIBLE
    binding.bottomShadowPanel.visibility = View.VISIBLE
  }

  fun hideBottomBasketPanel() {
    binding.bottomPanel.visibility = View.GONE
    binding.bottomShadowPanel.visibility = View.GONE
  }

  fun updateBasketInfo() {
    // The remaining balance is the stored available amount minus the basket total. For example,
    // 500.0 available and 120.5 in the basket shows 379.5 left and a sum of 120.5. It goes
    // negative if the basket exceeds the balance.
    val availableBalance: Float = preferencesManager.getFloat(PreferencesKey.CafeteriaUserAvailableBalance(FamilyMember.getCurrentStudentId()))
    binding.tvBasketBalance.text = (availableBalance - basket.totalSum).toFormatPrice()
    binding.tvBasketSum.text = basket.totalSum.toFormatPrice()
  }

  private fun showBasketScreen() {
    val availableBalance = preferencesManager.getFloat(PreferencesKey.CafeteriaUserAvailableBalance(FamilyMember.getCurrentStudentId())).toDouble()
    // The !! requires a selected delivery point, which the picker dialog insists on before it
    // closes.
    val selectedDeliveryPoint: DeliveryPointModel = viewModel.getSelectedDeliveryPoint(viewModel.schoolId)!!
    addToBackStack(CafeteriaBasketMenuFragment.newInstance(availableBalance, selectedDeliveryPoint, editablePurchase, viewModel.schoolId))
  }

  override fun onStudentChange() {
    // A new student resets the choice to the cafeteria before the picker is rebuilt from that
    // student's camps and the points are reloaded.
    viewModel.schoolId = null
    initSegmentPicker()
    viewModel.getDeliveryPoints(editablePurchase)
  }

  fun removeOrder(purchase: OnePurchase) {
    viewModel.removeOrder(purchase)
  }

  override fun onUpdate() {
    super.onUpdate()
    // Computes the same figures as updateBasketInfo, then refreshes the visible page. fragments
    // must already hold a page at the current index, so this relies on a menu having been shown.
    val availableBalance: Float = preferencesManager.getFloat(PreferencesKey.CafeteriaUserAvailableBalance(FamilyMember.getCurrentStudentId()))
    binding.tvBasketBalance.text = (availableBalance - basket.totalSum).toFormatPrice()
    binding.tvBasketSum.text = basket.totalSum.toFormatPrice()
    (fragments)[binding.viewPager.currentItem].onUpdate()
  }

  companion object {

    /**
     * The purchase is set through the delegated property, so it is in place before init reads it.
     */
    fun newInstance(editablePurchase: OnePurchase?): CafeteriaMenuMainFragment {
      return CafeteriaMenuMainFragment().also {
        it.editablePurchase = editablePurchase
      }
    }
  }
}
