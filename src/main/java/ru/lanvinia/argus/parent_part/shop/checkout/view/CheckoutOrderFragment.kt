/*
 * Runs the checkout screen, where the user picks a shipping method, then a delivery point, then
 * fills in contact fields and submits the order. onViewCreated subscribes to three LiveData
 * streams of CheckoutViewModel and asks for shipping variants. Tapping a method loads delivery
 * points for its id, and tapping a point enables the create button. Selection is kept in the
 * selected flags of the model objects inside the LiveData, and the adapters share those same
 * objects. On submit, the selected method and point are read back from the adapters, and a
 * successful order returns the user to ShopMainFragment.
 */
package ru.lanvinia.argus.parent_part.shop.checkout.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.databinding.FragmentCheckoutOrderBinding
import ru.lanvinia.argus.fragments.BaseFragment
import ru.lanvinia.argus.parent_part.models.User
import ru.lanvinia.argus.parent_part.shop.BaseStoreFragment
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.catalog.view.ShopMainFragment
import ru.lanvinia.argus.parent_part.shop.checkout.adapters.CheckoutShippingClickListener
import ru.lanvinia.argus.parent_part.shop.checkout.adapters.CheckoutShippingMethods
import ru.lanvinia.argus.parent_part.shop.checkout.adapters.DeliveryPointClickListener
import ru.lanvinia.argus.parent_part.shop.checkout.adapters.DeliveryPointsAdapter
import ru.lanvinia.argus.parent_part.shop.checkout.models.DeliveryPoint
import ru.lanvinia.argus.parent_part.shop.checkout.vm.CheckoutViewModel
import ru.lanvinia.argus.parent_part.shop.products.adapters.ShippingModel
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class CheckoutOrderFragment : BaseStoreFragment(), CheckoutShippingClickListener,
    DeliveryPointClickListener {

    companion object {
        fun newInstance(): CheckoutOrderFragment {
            return CheckoutOrderFragment()
        }
    }

    lateinit var binding: FragmentCheckoutOrderBinding
    /**
     * Created directly with a new ShopRepository, so its LiveData lives as long as this fragment
     * instance.
     */
    var viewModel = CheckoutViewModel(ShopRepository())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the caller attaches binding.root to container.
        binding = FragmentCheckoutOrderBinding.bind(
            inflater.inflate(
                R.layout.fragment_checkout_order,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.WHITE)
        binding.toolbar.setNavigationOnClickListener { onBackNavigation() }
        // Each underscore is one digit slot after a fixed "+7"; createTerminated stops input after
        // the last slot. The watcher is installed before the prefill below, so the stored phone is
        // formatted too.
        MaskFormatWatcher(
            MaskImpl.createTerminated(
                UnderscoreDigitSlotsParser().parseSlots("+7 ___ ___ ____")
            )
        ).installOn(binding.tfPhone)
        // Only Success is handled, and each one builds a new adapter from the payload list.
        viewModel.shippingLiveData.observe(this, Observer {
            if (it is State.Success<*>) {
                @Suppress("UNCHECKED_CAST")
                binding.listShipping.layoutManager = LinearLayoutManager(context)
                binding.listShipping.adapter =
                    CheckoutShippingMethods(it.data as ArrayList<ShippingModel>, this)
            }
        })
        // Called after the observer is registered, so the result reaches the list.
        viewModel.getShippingVariants(true)
        viewModel.deliveryPointsLiveData.observe(this, Observer {
            if (it is State.Success<*>) {
                // The delivery point section appears only after its first successful load.
                binding.layoutDeliveryPoints.visibility = View.VISIBLE
                @Suppress("UNCHECKED_CAST")
                binding.listDeliveryPoints.layoutManager = LinearLayoutManager(context)
                binding.listDeliveryPoints.adapter =
                    DeliveryPointsAdapter(it.data as ArrayList<DeliveryPoint>, this)
            }
        })
        // Loading shows the overlay, and Success hides it and swaps to
        // ShopMainFragment.newInstance(true). Any other state leaves the overlay as it is.
        viewModel.createOrderLiveData.observe(this, Observer {
            if (it is State.Success<*>) {
                binding.loadingView.visibility = View.GONE
                onChangeFragment(ShopMainFragment.newInstance(true))
            } else if (it is State.Loading) {
                binding.loadingView.visibility = View.VISIBLE
            }
        })
        binding.bCreateOrder.setOnClickListener {
            // Both casts need the adapters to be set already, which happens only after both
            // observers above have received Success. Spaces are stripped from the masked phone, so
            // "+7 912 345 6789" is sent as "+79123456789".
            viewModel.onCreateNewOrder(
                (binding.listShipping.adapter as CheckoutShippingMethods).getSelectedMethod(),
                (binding.listDeliveryPoints.adapter as DeliveryPointsAdapter).getSelectedShippingPoint(),
                binding.tfEmail.text.toString(),
                binding.tfPhone.text.toString().replace(" ", ""),
                binding.tfName.text.toString(),
                binding.tfComment.text.toString(),
                binding.cbCallMe.isChecked
            )
        }
        // A null stored value becomes an empty field.
        binding.tfName.setText(User.getInstance(context).userName ?: "")
        binding.tfEmail.setText(User.getInstance(context).mail ?: "")
        binding.tfPhone.setText(User.getInstance(context).phone ?: "")
    }

    /**
     * Selects only the tapped method, redraws the list and loads delivery points for its id.
     */
    override fun onShippingMethodClick(shippingModel: ShippingModel) {
        ((viewModel.shippingLiveData.value as? State.Success<*>)?.data as? List<*>)?.forEach {
            // Compares by identity, so only the tapped instance stays selected.
            if (it is ShippingModel) it.selected = it === shippingModel
        }
        // Set again, so the tapped item is marked even when the LiveData holds no Success list and
        // the loop is skipped.
        shippingModel.selected = true
        binding.listShipping.adapter!!.notifyDataSetChanged()
        // Its result reaches the deliveryPointsLiveData observer, which replaces the delivery
        // point adapter.
        viewModel.getDeliveryPoints(shippingModel.id)
    }

    override fun onBackNavigation() {
        super.onBackNavigation()
        // Runs after the base class handling and drops this fragment from the stack.
        removeLastFragment()
    }

    /**
     * Uses the same single-selection pass as onShippingMethodClick, then enables ordering.
     */
    override fun onDeliveryPointClick(deliveryPoint: DeliveryPoint) {
        ((viewModel.deliveryPointsLiveData.value as? State.Success<*>)?.data as? List<*>)?.forEach {
            if (it is DeliveryPoint) it.selected = it === deliveryPoint
        }
        deliveryPoint.selected = true
        binding.listDeliveryPoints.adapter!!.notifyDataSetChanged()
        // The button is turned on here and nowhere else in this class, so an order always has a
        // chosen point.
        binding.bCreateOrder.isEnabled = true
        binding.bCreateOrder.background = ContextCompat.getDrawable(
            context!!,
            R.drawable.border_add_to_basket
        )
    }
}
