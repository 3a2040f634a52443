/*
 * Loads the URL passed in the arguments into a WebView and keeps an indeterminate progress view
 * visible until the page finishes. The WebViewClient stops navigation to URLs that contain
 * "redirect", parses them with BannerUrlModel, and for the "payment" action opens the payment
 * screen. The binding is created in onCreateView and then read by the client callbacks and by
 * onDestroyView, so it must exist before the page starts loading.
 */
package ru.lanvinia.argus.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.FragmentBrowserBinding
import ru.lanvinia.argus.fragments.BaseDialogFragment
import ru.lanvinia.argus.fragments.BaseFragment
import ru.lanvinia.argus.parent_part.payment_section.main.view.MainPaymentFragment

class BrowserFragment : BaseDialogFragment() {

    companion object {
        const val URL_KEY = "URL_KEY"
        /**
         * onViewCreated needs URL_KEY in the arguments, so the fragment should be built here
         * rather than with its bare constructor.
         */
        fun newInstance(url: String): BrowserFragment {
            val fragment = BrowserFragment()
            fragment.arguments = bundleOf(
                URL_KEY to url
            )
            return fragment
        }
    }

    /**
     * Assigned in onCreateView. The client callbacks and onDestroyView read it, and they run only
     * after that point.
     */
    lateinit var binding: FragmentBrowserBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_browser, container, false)
        binding = FragmentBrowserBinding.bind(view)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = requireArguments().getString(URL_KEY)

        binding.toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white)
        binding.toolbar.setNavigationOnClickListener {
            removeLastFragment()
        }

        val progress = binding.progressView
        progress.setIndeterminate(true)
        val webView = binding.webView
        // Together with overview mode, these settings make the WebView start zoomed out, so wide
        // pages fit the screen width.
        webView.settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        webView.settings.setLoadWithOverviewMode(true)
        // The client must be attached before loadUrl so that it sees the first page finishing and
        // any redirect URLs.
        webView.webViewClient = client

        webView.loadUrl(url!!)
    }

    /**
     * Created with the fragment, before the binding exists. This is safe only because binding is
     * touched inside the callbacks, which run after the view is created.
     */
    var client: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            binding.progressView.visibility = View.GONE
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)

        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // Any URL containing "redirect" is consumed (true), whatever its action, so the
            // WebView never navigates to it. Only "payment" opens a screen, passing the amount as
            // a Double. For "...?action=payment&amount=100", the payment screen gets 100.0; without a
            // numeric amount it opens with none.
            if (url.contains("redirect")) {

                val bannerModel = BannerUrlModel.parseFromString(url)
                val action = bannerModel.action
                if (action == "payment") {
                    // Amount 250 becomes newInstance(250.0); a null amount falls back to the
                    // overload with no arguments.
                    onChangeFragment(bannerModel.amount?.let { MainPaymentFragment.newInstance(it.toDouble()) } ?: MainPaymentFragment.newInstance())
                }

                return true
            }
            return false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Halts any page still loading once the fragment's view is gone.
        binding.webView.stopLoading()
    }
}
