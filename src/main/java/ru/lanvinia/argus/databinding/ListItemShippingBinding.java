/*
 * Declares the data-binding holder for list_item_shipping with public tvCost and tvName text
 * views, and leaves their wiring to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class ListItemShippingBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView tvCost;

  @NonNull
  public final RobotoRegularTextView tvName;

  /**
   * _localFieldCount is handed to ViewDataBinding for its observed-field bookkeeping, and the two
   * views are stored as given.
   */
  protected ListItemShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularTextView tvCost, RobotoRegularTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCost = tvCost;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object and only the library interprets it. root and attachToRoot
    // keep their LayoutInflater meaning.
    return ViewDataBinding.<ListItemShippingBinding>inflateInternal(inflater, R.layout.list_item_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemShippingBinding>inflateInternal(inflater, R.layout.list_item_shipping, null, false, component);
  }

  public static ListItemShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShippingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes in with the view so the library binds it as list_item_shipping, and the
    // result is cast to this type.
    return (ListItemShippingBinding)bind(component, view, R.layout.list_item_shipping);
  }
}
