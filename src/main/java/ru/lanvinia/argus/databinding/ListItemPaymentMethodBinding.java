/*
 * Holds the views of a payment method row (divider, logo, arrow icon, name, inner main layout and
 * variants list) and exposes factory methods for R.layout.list_item_payment_method. Two inflate
 * overloads and one bind overload fill in DataBindingUtil's default component. They delegate to
 * the deprecated variants that take a component explicitly, and those call ViewDataBinding to
 * produce the binding for the layout.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Abstract binding for list_item_payment_method: a method's logo, name, expand arrow and the list
 * of its variants.
 */
public abstract class ListItemPaymentMethodBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View calls are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView listVariants;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RobotoRegularTextView tvName;

  protected ListItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconArrow, ImageView ivLogo, RecyclerView listVariants,
      LinearLayout mainLayout, RobotoRegularTextView tvName) {
    // All six views are final and assigned once, in the base constructor's parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.ivLogo = ivLogo;
    this.listVariants = listVariants;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root immediately; pass false when
    // another component adds the view later.
    return ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_payment_method, null, false, component);
  }

  public static ListItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this binding type.
    return (ListItemPaymentMethodBinding)bind(component, view, R.layout.list_item_payment_method);
  }
}
