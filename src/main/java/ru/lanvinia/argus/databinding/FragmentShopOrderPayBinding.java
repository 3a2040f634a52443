/*
 * Abstract data-binding class for R.layout.fragment_shop_order_pay that exposes a progress view, a
 * toolbar and a web view. Every static inflate and bind overload delegates to ViewDataBinding and
 * casts the result to this type. They pass either a caller-supplied binding component or
 * DataBindingUtil.getDefaultComponent().
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;

public abstract class FragmentShopOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Protected, so only subclasses construct it; the binding component, root and local field count
   * go to ViewDataBinding before the three view fields are stored.
   */
  protected FragmentShopOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView progressView, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentShopOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not handle the deprecated overload
    // that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns the binding for it, typed through the explicit generic argument.
    return ViewDataBinding.<FragmentShopOrderPayBinding>inflateInternal(inflater, R.layout.fragment_shop_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopOrderPayBinding>inflateInternal(inflater, R.layout.fragment_shop_order_pay, null, false, component);
  }

  @NonNull
  public static FragmentShopOrderPayBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of making the caller supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for the view using this layout id; the cast throws
    // ClassCastException if the result is not of this type.
    return (FragmentShopOrderPayBinding)bind(component, view, R.layout.fragment_shop_order_pay);
  }
}
