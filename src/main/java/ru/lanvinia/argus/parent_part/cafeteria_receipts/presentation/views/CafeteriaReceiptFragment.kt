/*
 * Shows the current student's cafeteria receipts as a paged list, with an optional filter by camp.
 * The view model owns the items list that the adapter reads. Each reload path clears that list,
 * resets blockedLoading and calls getReceipts with the current schoolId. The receiptsLiveData
 * observer redraws the list and decides whether more pages remain, and the scroll listener asks
 * for the next page once the end is visible. Receipt clicks open a PDF in BrowserActivity or
 * switch to the payment screen.
 */
package ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.views

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.ext.android.getKoin

import ru.lanvinia.argus.R
import ru.lanvinia.argus.activity.BrowserActivity
import ru.lanvinia.argus.core.BindableFragment
import ru.lanvinia.argus.core.getMonthIndex
import ru.lanvinia.argus.core.toFormatString
import ru.lanvinia.argus.core.viewModelFactory
import ru.lanvinia.argus.databinding.FragmentCafeteriaReceiptsBinding
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment
import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.adapters.ReceiptClickListener
import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.adapters.ReceiptsAdapter
import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.models.ReceiptModel
import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.vm.CafeteriaReceiptViewModel
import ru.lanvinia.argus.parent_part.models.FamilyMember
import ru.lanvinia.argus.parent_part.payment_section.main.view.MainPaymentFragment
import ru.lanvinia.argus.uikit.segment_picker.OnSegmentClick
import ru.lanvinia.argus.utils.App

class CafeteriaReceiptFragment : BindableFragment<FragmentCafeteriaReceiptsBinding>(R.layout.fragment_cafeteria_receipts),
    ReceiptClickListener {

    //pagination
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * True while a page request is pending or after a short last page. While set, scrolling
     * requests nothing more.
     */
    var blockedLoading = false

    companion object {
        fun newInstance() = CafeteriaReceiptFragment()
    }

    /**
     * Null means the first segment, the cafeteria. Otherwise it holds the chosen camp's schoolId.
     */
    private var schoolId: Int? = null

    override val viewModel: CafeteriaReceiptViewModel by viewModelFactory(creator = {
        CafeteriaReceiptViewModel(getKoin().scopeRegistry.rootScope.get())
    })

    override fun init() {
        super.init()

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is switched off at once rather than after the reload finishes.
            binding.swipeRefreshLayout.isRefreshing = false
            blockedLoading = false
            viewModel.items.clear()
            viewModel.getReceipts(schoolId)
        }

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the same list object the view model fills. Clearing or appending there
        // plus notifyDataSetChanged is how the screen updates.
        binding.list.adapter = ReceiptsAdapter(viewModel.items, this)

        viewModel.receiptsLiveData.observe(this) {
            // Say LIMIT is 20. A page of 7 sets the flag and stops further loads. A page of 20
            // lets the next scroll to the end request more.
            blockedLoading = it.size < CafeteriaReceiptViewModel.LIMIT
            (binding.list.adapter as ReceiptsAdapter).notifyDataSetChanged()
            binding.emptyView.visibility = if (viewModel.items.size == 0) View.VISIBLE else View.GONE
        }
        binding.list.addOnScrollListener(mRecyclerViewOnScrollListener)

        initSegmentPicker()
        viewModel.getReceipts(schoolId)
    }

    private fun initSegmentPicker() {

        val camps = FamilyMember.getCurrentStudent().campsForCafeteria
        // With no camps the picker is hidden and schoolId is left unchanged.
        if (camps.size == 0) {
            binding.segmentPicker.visibility = View.GONE
            return
        } else binding.segmentPicker.visibility = View.VISIBLE

        val items = camps.map { it.title }

        binding.segmentPicker.bind(
                firstItem = "Столовая",
                pickableItems = items,
                selectedItem = 0,
                dialogTitle = "Выберите лагерь"
        )
        binding.segmentPicker.onSegmentClickListener = object : OnSegmentClick {
            override fun onClick(index: Int) {
                // Segment 0 is the fixed first item, so only other indices map to a camp. The camp
                // is looked up by currentPickedItem, not by index.
                if (index == 0) schoolId = null
                else schoolId = camps[binding.segmentPicker.currentPickedItem].schoolId

                blockedLoading = false
                viewModel.items.clear()
                viewModel.getReceipts(schoolId)
                updateCurrentStudentView()
            }
        }
    }

    private fun updateCurrentStudentView() {
        val parent = parentFragment
        // The label update only happens when this fragment is hosted inside CafeteriaMainFragment.
        if (parent !is CafeteriaMainFragment) return

        parent.updateChildLabel(binding.segmentPicker.isCurrentItemCamp())
    }

    override fun onStudentChange() {
        // schoolId is reset before the picker is rebuilt, because the rebuilt picker selects item
        // 0 again.
        schoolId = null
        initSegmentPicker()
        blockedLoading = false
        viewModel.items.clear()
        viewModel.getReceipts(schoolId)
    }

    override fun onDownloadClick(model: ReceiptModel) {
        // The export link carries the current student's id, the receipt id and App.authToken as
        // query parameters.
        val url = "https://api.school-portal.example/mobile/v3/cafeteria/payment_orders/export?format=pdf&studentId=${FamilyMember.getCurrentStudent().id}&paymentOrderId=${model.id}&authToken=${App.authToken}"
        // Builds the title from the receipt's month name, taken from R.array.months and
        // lowercased, plus its year, e.g. "<month> 2023".
        val month = requireContext().resources.getStringArray(R.array.months)[model.date.getMonthIndex()].lowercase() + " " + model.date.toFormatString("yyyy")
        BrowserActivity.start(requireContext(), url, "Квитанция за $month")
    }

    override fun onPaymentClick(model: ReceiptModel) {
        // Opens the payment screen preloaded with this receipt's total.
        onChangeFragment(MainPaymentFragment.newInstance(model.total))
    }

    //Пагинация запроса API
    private val mRecyclerViewOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Upward scrolls never trigger loading.
            if (dy > 0) //check for scroll down
            {
                if (!blockedLoading) {
                    visibleItemCount = recyclerView.layoutManager!!.childCount
                    totalItemCount = recyclerView.layoutManager!!.itemCount
                    pastVisiblesItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // For example, 10 visible rows, first visible at 40 and 50 total give 50 >=
                    // 50, so a load starts. It stays blocked until the observer clears the flag.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        blockedLoading = true
                        viewModel.getReceipts(schoolId)
                    }
                }
            }
        }
    }

}
