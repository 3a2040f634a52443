/*
 * Shows a web payment page inside a dialog fragment: the URL from the arguments is loaded into a
 * WebView that has JavaScript, DOM storage, a database and cookies enabled. The WebView client
 * hides the progress bar when a page finishes. It also intercepts any URL containing "catch=me",
 * which sends the user back to MainPaymentFragment and refreshes the auth info; the toolbar's back
 * arrow returns there too. A presenter is created with the view and stopped in onStop.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.payment_section.main.view.MainPaymentFragment;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.presenters.FirstPayPresenter;
import ru.lanvinia.argus.utils.NetworkUtil;

public class FirstPayFragment extends BaseDialogFragment implements PayProcessContract.FirstPayView {

    /**
     * Argument key for the payment page address, written by newInstance and read in onViewCreated.
     */
    private static final String URL = "url";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressView)
    CircularProgressView progressView;
    FirstPayPresenter presenter;

    public static FirstPayFragment newInstance(String url) {

        Bundle args = new Bundle();
        args.putString(URL, url);
        FirstPayFragment fragment = new FirstPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.first_pay_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Assumes the arguments exist, as newInstance always sets them.
        String url = getArguments().getString(URL);
        toolbar.setTitle(getString(R.string.section_title_addition_account));
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).onChangeFragment(MainPaymentFragment.newInstance());
                }
            }
        });
        // Settings and the client are applied before setUrl so that they already govern the first
        // page load.
        initWebView();
        presenter = new FirstPayPresenter(this);
        setUrl(url);
    }

    private void initWebView() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.setWebViewClient(this.client);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    WebViewClient client = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            String message;
            // Only three SSL error kinds are logged; the default handling in the super call then
            // decides whether the load goes on.
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    Log.e("payment webview", message);
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    Log.e("payment webview", message);
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    Log.e("payment webview", message);
                    break;
            }
            super.onReceivedSslError(webView, handler, error);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A page can finish after the fragment has been detached, so the progress bar is
            // touched only while the fragment is added.
            if (isAdded()) {
                hideProgress();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return isURLMatching(url) || super.shouldOverrideUrlLoading(view, url);
        }
    };

    private boolean isURLMatching(String url) {
        // Returns true on a match even when the host is not MainActivity; in that case no
        // navigation happens, but the URL is still blocked.
        if (url.contains("catch=me")) {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).onChangeFragment(MainPaymentFragment.newInstance());
                ((MainActivity) getActivity()).updateAuthInfo();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setError(String error) {
        if (isAdded()) {
            Toast.makeText(getContext(), NetworkUtil.getErrorString(error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(long error) {
        if (isAdded()) {
            Toast.makeText(getContext(), NetworkUtil.getErrorString(error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        progressView.startAnimation();
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setUrl(String url) {
        // A null or empty URL shows a failure toast instead of loading anything.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(getContext(), "Не удалось выполнить платеж", Toast.LENGTH_SHORT).show();
        } else {
            webView.loadUrl(url);
        }
    }
}
