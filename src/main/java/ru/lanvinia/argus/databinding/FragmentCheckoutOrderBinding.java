/*
 * Exposes the views of the checkout-order layout as public final fields and offers static
 * factories that either inflate that layout or wrap an already inflated view. Each factory without
 * a component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins pass R.layout.fragment_checkout_order to ViewDataBinding, which creates the concrete
 * binding and fills the fields through the protected constructor.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;

/**
 * Abstract because the rebinding hooks of ViewDataBinding (executeBindings, dirty tracking,
 * variables) are left to a subclass; callers work only with the view fields and the static
 * factories.
 */
public abstract class FragmentCheckoutOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bCreateOrder;

  @NonNull
  public final AppCompatCheckBox cbCallMe;

  @NonNull
  public final LinearLayout layoutDeliveryPoints;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final RecyclerView listDeliveryPoints;

  @NonNull
  public final RecyclerView listShipping;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final MaterialEditText tfComment;

  @NonNull
  public final MaterialEditText tfEmail;

  @NonNull
  public final MaterialEditText tfName;

  @NonNull
  public final MaterialEditText tfPhone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields to track, and each view field is set once here and, being
   * final, never reassigned.
   */
  protected FragmentCheckoutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bCreateOrder, AppCompatCheckBox cbCallMe, LinearLayout layoutDeliveryPoints,
      LinearLayout layoutUserInfo, RecyclerView listDeliveryPoints, RecyclerView listShipping,
      ProgressBar loadingView, LinearLayout menuIconLayout, MaterialEditText tfComment,
      MaterialEditText tfEmail, MaterialEditText tfName, MaterialEditText tfPhone, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCreateOrder = bCreateOrder;
    this.cbCallMe = cbCallMe;
    this.layoutDeliveryPoints = layoutDeliveryPoints;
    this.layoutUserInfo = layoutUserInfo;
    this.listDeliveryPoints = listDeliveryPoints;
    this.listShipping = listShipping;
    this.loadingView = loadingView;
    this.menuIconLayout = menuIconLayout;
    this.tfComment = tfComment;
    this.tfEmail = tfEmail;
    this.tfName = tfName;
    this.tfPhone = tfPhone;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCheckoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the checkout-order layout under root following LayoutInflater's
    // attachToRoot rules and returns the binding registered for that layout id.
    return ViewDataBinding.<FragmentCheckoutOrderBinding>inflateInternal(inflater, R.layout.fragment_checkout_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the layout is inflated standalone, so no container
    // layout parameters are applied and the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentCheckoutOrderBinding>inflateInternal(inflater, R.layout.fragment_checkout_order, null, false, component);
  }

  public static FragmentCheckoutOrderBinding bind(@NonNull View view) {
    // For a hierarchy that was already inflated from the checkout-order layout; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id and returns a general ViewDataBinding, so the
    // cast narrows it to this type.
    return (FragmentCheckoutOrderBinding)bind(component, view, R.layout.fragment_checkout_order);
  }
}
