/*
 * Declares the views of the pick payment variant screen and the ways to obtain a binding for
 * R.layout.pick_payment_variant_fragment. The inflate overloads create the view tree and return
 * its binding through ViewDataBinding.inflateInternal, while bind wraps a view tree that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones that take it.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.lanvinia.argus.R;

/**
 * Abstract binding for pick_payment_variant_fragment: the toolbar, the list of payment variants
 * inside its pull-to-refresh layout, and the progress bar.
 */
public abstract class PickPaymentVariantFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  protected PickPaymentVariantFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, ProgressBar progressBar,
      SwipeRefreshLayout swipeToRefresh, Toolbar toolbar) {
    // The four views are final fields, set once, in the alphabetical order the subclass passes
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PickPaymentVariantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickPaymentVariantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it then supplies no layout params, and attachToRoot has no effect.
    return ViewDataBinding.<PickPaymentVariantFragmentBinding>inflateInternal(inflater, R.layout.pick_payment_variant_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PickPaymentVariantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickPaymentVariantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<PickPaymentVariantFragmentBinding>inflateInternal(inflater, R.layout.pick_payment_variant_fragment, null, false, component);
  }

  public static PickPaymentVariantFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickPaymentVariantFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to produce for the view.
    return (PickPaymentVariantFragmentBinding)bind(component, view, R.layout.pick_payment_variant_fragment);
  }
}
