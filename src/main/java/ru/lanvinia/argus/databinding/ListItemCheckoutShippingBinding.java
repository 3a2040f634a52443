/*
 * Data-binding base for the checkout shipping list item, exposing its image and two text views as
 * public fields. All inflate and bind variants use the list_item_checkout_shipping layout id and
 * route through ViewDataBinding helpers. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they act like the deprecated ones given that default.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class ListItemCheckoutShippingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final RobotoRegularTextView tvName;

  /**
   * The view arguments arrive already resolved; the base class records the root and the field
   * count, and this constructor only stores the views.
   */
  protected ListItemCheckoutShippingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, RobotoRegularTextView tvDescription,
      RobotoRegularTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemCheckoutShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckoutShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout, adding it to parent only when attachToParent is true, and returns the
    // binding the library creates for it.
    return ViewDataBinding.<ListItemCheckoutShippingBinding>inflateInternal(inflater, R.layout.list_item_checkout_shipping, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemCheckoutShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckoutShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return ViewDataBinding.<ListItemCheckoutShippingBinding>inflateInternal(inflater, R.layout.list_item_checkout_shipping, null, false, component);
  }

  public static ListItemCheckoutShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckoutShippingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for an already inflated
    // view; the result is cast to this type.
    return (ListItemCheckoutShippingBinding)bind(component, view, R.layout.list_item_checkout_shipping);
  }
}
