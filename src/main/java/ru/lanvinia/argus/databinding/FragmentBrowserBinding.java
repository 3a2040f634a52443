/*
 * Gives typed access to the four id-bearing views of the fragment_browser layout: toolbar, menu
 * icon container, web view and progress bar. Static factories either inflate the layout or bind a
 * root that already exists, and each one delegates to ViewDataBinding with
 * R.layout.fragment_browser. The library's subclass then fills the final fields through the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Stores views the subclass has already found. _localFieldCount is the number of observable
   * fields that ViewDataBinding will watch.
   */
  protected FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuIconLayout, ProgressBar progressView, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIconLayout = menuIconLayout;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only supplies layout parameters. The
   * default component from DataBindingUtil is passed on.
   */
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_browser and returns the binding the library creates for its root.
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserBinding>inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_browser layout; the library resolves the binding
   * from the layout id.
   */
  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }
}
