/*
 * Binds the views of R.layout.browser_activity to typed fields. inflate builds the view tree, adds
 * it to a parent only when asked, and passes the root to bind. bind looks up the menu icon layout,
 * progress bar, toolbar and web view by id in that order. It either returns an object holding all
 * four, or throws naming the first id it could not find; getRoot returns the LinearLayout at the
 * top.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class BrowserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private BrowserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuIconLayout, @NonNull ProgressBar progressView,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.menuIconLayout = menuIconLayout;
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
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because LayoutInflater
    // returns the parent instead of the inflated root when asked to attach, and bind needs the
    // root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserActivityBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new BrowserActivityBinding((LinearLayout) rootView, menuIconLayout, progressView,
          toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
