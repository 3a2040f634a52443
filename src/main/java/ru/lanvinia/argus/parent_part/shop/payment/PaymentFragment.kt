/*
 * Shows an order's payment page in a WebView. onViewCreated reads the order from the arguments,
 * sets up the WebView, then asks PaymentViewModel for a payment URL and loads each URL its
 * LiveData emits. The WebViewClient hides the progress indicator when a page finishes and
 * intercepts navigation to the marker URL, which switches to the payments screen instead of
 * loading it.
 */
package ru.lanvinia.argus.parent_part.shop.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.toFormatPrice
import ru.lanvinia.argus.databinding.FragmentShopOrderPayBinding
import ru.lanvinia.argus.fragments.BaseDialogFragment
import ru.lanvinia.argus.main_activity.MainActivity
import ru.lanvinia.argus.parent_part.payment_section.main.view.MainPaymentFragment
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.my_orders.models.OrderModel

class PaymentFragment : BaseDialogFragment() {

    lateinit var order: OrderModel
    lateinit var binding: FragmentShopOrderPayBinding

    val viewModel = PaymentViewModel()

    var client = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // A page can finish loading after the fragment is detached, so hideProgress runs only
            // while the fragment is still added.
            if (isAdded) {
                hideProgress()
            }
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true stops the WebView from loading the marker URL itself; every other URL
            // falls back to default handling.
            return isURLMatching(url) || super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShopOrderPayBinding.bind(
            inflater.inflate(
                R.layout.fragment_shop_order_pay,
                container,
                false
            )
        )
        return binding.root
    }

    companion object {
        fun newInstance(
            orderModel: OrderModel
        ): PaymentFragment {
            val args = Bundle()
            // The key "order" must match the one read back in onViewCreated.
            args.putParcelable("order", orderModel)
            val fragment = PaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the fragment was not built through newInstance, because the argument
        // would be missing.
        order = requireArguments().getParcelable("order")!!
        initWebView()
        binding.toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white)
        binding.toolbar.title = "Оплата"
        // Both number and total must be non-null here, or !! throws before the toolbar is shown.
        binding.toolbar.subtitle = "Заказ №${order.number!!.toInt()} на ${order.total!!.toFormatPrice()}"
        binding.toolbar.setNavigationOnClickListener {
            removeLastFragment()
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so loadUrl
        // never runs on a released binding.
        viewModel.liveData.observe(viewLifecycleOwner) { string ->
            binding.webView.loadUrl(string)
        }

        // The request starts only after the observer is registered, and a new ShopRepository is
        // created on each call.
        viewModel.payOrder(order.id, ShopRepository())
    }

    private fun initWebView(){
        // CookieManager is a process-wide singleton, so this enables cookies for every WebView in
        // the app, not just this one.
        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setAllowContentAccess(true)
        binding.webView.webViewClient = client

        // Together with loadWithOverviewMode, this zooms the page out to fit the screen width.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
    }

    // A URL carrying "catch=me" ends the payment page and opens the payments screen
    private fun isURLMatching(url: String): Boolean {
        return if (url.contains("catch=me")) {
            // Only a MainActivity host can switch fragments. In any other host the marker URL is
            // still swallowed, and nothing navigates.
            if (activity != null && activity is MainActivity){
                val activity = activity as MainActivity
                activity.onChangeFragment(MainPaymentFragment.newInstance())
            }
            true
        } else false
    }

}
