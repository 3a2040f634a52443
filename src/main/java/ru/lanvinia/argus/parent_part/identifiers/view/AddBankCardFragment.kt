/*
 * Shows a screen where a bank card is added through a payment web page in a WebView. On view
 * creation the fragment becomes the view model's view and asks it to load settings, and setToken
 * configures the WebView and loads the card page for the current student. A custom WebViewClient
 * hides progress when a page finishes and catches navigation carrying the close marker, going back
 * instead of loading it.
 */
package ru.lanvinia.argus.parent_part.identifiers.view

import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.AddBankCardFragmentBinding
import ru.lanvinia.argus.fragments.BaseFragment
import ru.lanvinia.argus.main_activity.MainActivity
import ru.lanvinia.argus.parent_part.identifiers.presenters.AddBankCardIdentifierView
import ru.lanvinia.argus.parent_part.identifiers.presenters.AddBankCardIdentifierViewModel
import ru.lanvinia.argus.parent_part.models.FamilyMember

class AddBankCardFragment : BaseFragment(), AddBankCardIdentifierView {

    companion object {
        fun newInstance() = AddBankCardFragment()
    }

    /**
     * Valid only from onCreateView on; any callback that touches it earlier throws.
     */
    lateinit var binding: AddBankCardFragmentBinding

    var viewModel: AddBankCardIdentifierViewModel = AddBankCardIdentifierViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddBankCardFragmentBinding.bind(
            inflater.inflate(
                R.layout.add_bank_card_fragment,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before loadSettings runs, so any callback triggered while loading
        // reaches this fragment.
        viewModel.view = this
        viewModel.loadSettings()

        binding.apply {
            toolbar.title = "Добавление новой карты"
            toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white)
            // The back arrow pops the fragment only when the host is MainActivity; with any other
            // host, or once detached, the tap does nothing.
            toolbar.setNavigationOnClickListener {
                val activity = activity
                if (activity != null) {
                    if (activity is MainActivity) {
                        val mainActivity = activity as MainActivity
                        mainActivity.removeLastFragment()
                    }
                }
            }
        }
    }


    override fun setToken(token: String) {
        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setAllowContentAccess(true)
        // The client is set before loadUrl so that its callbacks already apply to the first page.
        binding.webView.webViewClient = client
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        val studentId = FamilyMember.getCurrentStudent().accountId

        // For token "abc" and account id 42 the loaded URL ends in cards/add?token=abc&target=42.
        binding.webView.loadUrl("https://payments.example/services/cards/add?token=$token&target=$studentId")
    }

    var client: WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // The page can finish after the fragment has left its activity, and then its views are
            // no longer touched.
            if (isAdded) {
                hideProgress()
            }
        }

        override fun onReceivedSslError(
            view: WebView, handler: SslErrorHandler, error: SslError) {
            when (error.primaryError) {
                SslError.SSL_UNTRUSTED -> {
                    Log.e("payment webview", "The certificate authority is not trusted.")
                }
                SslError.SSL_IDMISMATCH -> {
                    Log.e("payment webview", "The certificate Hostname mismatch.")
                }
                SslError.SSL_NOTYETVALID -> {
                    Log.e("payment webview", "The certificate is not yet valid.")
                }
            }
            // After logging, the default handling runs, which cancels the load rather than
            // proceeding past the certificate error.
            super.onReceivedSslError(view, handler, error)
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)

        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // isURLMatching runs first and may close the screen, and the short-circuit consults
            // super only for other URLs; its default false lets the WebView load those itself.
            return (isURLMatching(url)
                || super.shouldOverrideUrlLoading(view, url))
        }
    }


    // A URL with the "catch=me" marker closes this screen instead of being loaded.
    private fun isURLMatching(url: String): Boolean {
        // A URL counts wherever the marker appears in it, and true stops the WebView from loading
        // it even when the host isn't MainActivity and nothing is closed.
        return if (url.contains("catch=me")) {
            val activity = activity
            if (activity != null) {
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    mainActivity.onBackPressed()
                }
            }
            true
        } else {
            false
        }
    }


    override fun setError(error: String?) {
        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
    }

    override fun setError(error: Long) {
    }

    override fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
        binding.progressView.startAnimation()
    }

    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    override fun isActive(): Boolean {
        // Reports whether the fragment is still attached to an activity, the same check used
        // before hiding progress.
        return isAdded
    }

}
