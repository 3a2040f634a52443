/*
 * Declares the abstract data-binding type for the card payment list item. It holds a pay button,
 * commission and offer texts and a title, which the protected constructor sets once. Every static
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_payment_by_card. Overloads without a component fill in DataBindingUtil's
 * default component.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoLightTextView;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;

public abstract class ListItemPaymentByCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonPay;

  @NonNull
  public final RobotoLightTextView tvCommission;

  @NonNull
  public final RobotoLightTextView tvOffer;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  /**
   * A concrete subclass supplies the views it found in the inflated tree. This constructor only
   * stores them and forwards the rest to ViewDataBinding.
   */
  protected ListItemPaymentByCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonPay, RobotoLightTextView tvCommission, RobotoLightTextView tvOffer,
      RobotoMediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.tvCommission = tvCommission;
    this.tvOffer = tvOffer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemPaymentByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells data binding which binding to create for the inflated view.
    return ViewDataBinding.<ListItemPaymentByCardBinding>inflateInternal(inflater, R.layout.list_item_payment_by_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPaymentByCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<ListItemPaymentByCardBinding>inflateInternal(inflater, R.layout.list_item_payment_by_card, null, false, component);
  }

  public static ListItemPaymentByCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentByCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from list_item_payment_by_card, since that layout id
    // picks the binding that is returned.
    return (ListItemPaymentByCardBinding)bind(component, view, R.layout.list_item_payment_by_card);
  }
}
