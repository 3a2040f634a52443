/*
 * Shows the ways to pay a given sum and starts a payment with the one the user taps. onViewCreated
 * reads the sum, child id and camp flag from the arguments, registers two LiveData observers on
 * the view model and then requests the acquiring settings. A Success state on acquiringLiveData
 * fills the list through KindPaymentVariantsAdapter, which calls back onKindPaymentVariantClick.
 * That callback calls createPayment, and a Success state on paymentLiveData opens FirstPayFragment
 * with the result. The fragment must be built through newInstance, because onViewCreated reads
 * every argument with requireArguments.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.databinding.PickPaymentVariantFragmentBinding
import ru.lanvinia.argus.fragments.BaseDialogFragment
import ru.lanvinia.argus.main_activity.MainActivity
import ru.lanvinia.argus.parent_part.models.User
import ru.lanvinia.argus.parent_part.payment_section.main.models.PaymentRepository
import ru.lanvinia.argus.parent_part.payment_section.main.view.MainPaymentFragment
import ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters.KindPaymentVariantsAdapter
import ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters.PaymentTypeClick
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentType
import ru.lanvinia.argus.parent_part.payment_section.pay_process.vm.PickPaymentTypeViewModel

class PickPaymentTypeFragment : BaseDialogFragment(), PaymentTypeClick {

    lateinit var binding: PickPaymentVariantFragmentBinding
    /**
     * Built directly with a new PaymentRepository for each fragment instance, not obtained from a
     * ViewModelProvider.
     */
    var viewModel = PickPaymentTypeViewModel(PaymentRepository())
    lateinit var mAdapter: KindPaymentVariantsAdapter
    /**
     * Holds CHILD_ID_UNDEFINED until onViewCreated reads the argument, and decides the payment
     * service in onKindPaymentVariantClick.
     */
    var childId = CHILD_ID_UNDEFINED
    /**
     * Given to the adapter for display and formatted to two decimals when a payment is created.
     */
    var sum = 0.0
    private var forCamp = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the returned root view is attached by the
        // fragment framework.
        binding = PickPaymentVariantFragmentBinding.bind(
            inflater.inflate(
                R.layout.pick_payment_variant_fragment,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments bundle was set, and getBoolean yields false when
        // the key is absent.
        forCamp = requireArguments().getBoolean(FOR_CAMP)
        binding.toolbar.title = "Способы оплаты"
        binding.toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white)
        // Back navigation goes through MainActivity, so the host activity must be MainActivity.
        binding.toolbar.setNavigationOnClickListener {
            (activity as MainActivity).onChangeFragment(MainPaymentFragment.newInstance())
        }

        sum = requireArguments().getDouble(PAYMENT_SUM)
        childId = requireArguments().getInt(CHILD_ID)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once, because loading is shown by progressBar
            // through the Loading state instead.
            binding.swipeToRefresh.isRefreshing = false
            viewModel.getAcquiringData(childId, User.getInstance(requireContext()).userId, forCamp)
        }

        // Each Success builds a new adapter from the fresh data and the current sum, so a refresh
        // replaces the whole list.
        viewModel.acquiringLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> showProgress()
                is State.Success -> {
                    hideProgress()
                    mAdapter = KindPaymentVariantsAdapter(it.data, sum, this)
                    binding.list.adapter = mAdapter
                }
                is State.Error -> {
                    // The error message is set before the progress bar is hidden.
                    setError(it.message)
                    hideProgress()
                }
            }
        }

        viewModel.paymentLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Error -> {
                    setError(it.message)
                    hideProgress()
                }
                is State.Loading -> showProgress()
                is State.Success -> {
                    hideProgress()
                    (activity as MainActivity).onChangeFragment(FirstPayFragment.newInstance(it.data))
                }
            }
        }

        // The first load runs after both observers are registered, so they receive its Loading,
        // Success and Error states.
        viewModel.getAcquiringData(childId, User.getInstance(requireContext()).userId, forCamp)
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Example: childId -1 gives PRIMARY whatever forCamp is, while childId 5 gives CAMP when
     * forCamp is true and CAFETERIA otherwise.
     */
    override fun onKindPaymentVariantClick(acquiringSettingsData: AcquiringSettingsData) {
        // No child selected means a primary payment; otherwise camp or cafeteria
        val service =
            if (childId == CHILD_ID_UNDEFINED) PaymentType.PRIMARY.value
            else if (forCamp) PaymentType.CAMP.value else PaymentType.CAFETERIA.value

        // Formats with the default locale, so a sum of 150.5 becomes "150.50", or "150,50" under a
        // locale that uses a decimal comma.
        val sumStr = String.format("%.2f", sum)
        viewModel.createPayment(
            sumStr,
            service,
            acquiringSettingsData.accountableId.toString(),
            acquiringSettingsData.accountableType
        )
    }

    companion object {
        /**
         * Marks that no child was chosen, which selects the PRIMARY payment service.
         */
        const val CHILD_ID_UNDEFINED = -1
        const val ALL_CHILDREN = -2

        private const val PAYMENT_SUM = "sum"
        private const val CHILD_ID = "child_id"
        private const val FOR_CAMP = "forCamp"

        /**
         * Stores all three values that onViewCreated reads back under the same keys.
         */
        fun newInstance(sum: Double, childId: Int, forCamp: Boolean) = PickPaymentTypeFragment().apply {
            arguments = Bundle().apply {
                putDouble(PAYMENT_SUM, sum)
                putInt(CHILD_ID, childId)
                putBoolean(FOR_CAMP, forCamp)
            }
        }

    }
}
