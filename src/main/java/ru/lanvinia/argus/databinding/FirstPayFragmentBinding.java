/*
 * Binds the first_pay_fragment layout, a LinearLayout root holding a CircularProgressView from an
 * external library, a Toolbar and a WebView. Both inflate overloads delegate to bind. bind
 * resolves the three children in the order progressView, toolbar, webView and either returns a
 * binding with all three set or throws with the first missing id's resource name.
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

public final class FirstPayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If a view exists under this id but is not a CircularProgressView, bind's assignment fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private FirstPayFragmentBinding(@NonNull LinearLayout rootView,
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
  public static FirstPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get matching LayoutParams. The view is attached separately so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.first_pay_fragment, parent, false);
    // Precondition: a null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstPayFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      // This line is reached only when all three lookups succeeded. The cast requires the layout
      // root to be a LinearLayout.
      return new FirstPayFragmentBinding((LinearLayout) rootView, progressView, toolbar, webView);
    }
    // For example, if only webView is absent, id still holds R.id.webView, and that id's resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
