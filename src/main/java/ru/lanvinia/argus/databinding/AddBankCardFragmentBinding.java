/*
 * Binds the add_bank_card_fragment layout, a LinearLayout root with a circular progress view, a
 * toolbar and a WebView. inflate creates the tree, and bind resolves the three children by id in
 * that order. It returns a wrapper only when all three are found, and otherwise throws with the
 * first absent id's resource name.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;

public final class AddBankCardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held for the object's lifetime; nothing in this class configures or loads it.
   */
  @NonNull
  public final WebView webView;

  private AddBankCardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressView progressView, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBankCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate: a non-null parent only gives layout params, and attachToParent true
    // requires one for addView below.
    View root = inflater.inflate(R.layout.add_bank_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBankCardFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The progress view is checked first, so it is the one reported if several views are absent.
      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AddBankCardFragmentBinding((LinearLayout) rootView, progressView, toolbar,
          webView);
    }
    // Resolves the id kept from the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
