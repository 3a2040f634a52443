/*
 * Declares the typed holder for the cafeteria receipt item layout as a data-binding class. It
 * stores a RelativeLayout named buttonLayout and four RobotoRegularTextView fields, and leaves
 * rebinding behaviour to ItemCafeteriaReceiptBindingImpl. Its static inflate and bind methods all
 * route to ViewDataBinding helpers with R.layout.item_cafeteria_receipt. The non-deprecated
 * overloads pass DataBindingUtil's default component, and the subclass constructor fills the
 * fields.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class ItemCafeteriaReceiptBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RobotoRegularTextView date;

  @NonNull
  public final RobotoRegularTextView download;

  @NonNull
  public final RobotoRegularTextView payment;

  @NonNull
  public final RobotoRegularTextView summary;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected ItemCafeteriaReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonLayout, RobotoRegularTextView date, RobotoRegularTextView download,
      RobotoRegularTextView payment, RobotoRegularTextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.date = date;
    this.download = download;
    this.payment = payment;
    this.summary = summary;
  }

  @NonNull
  public static ItemCafeteriaReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCafeteriaReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it, cast to
    // this type; root and attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ItemCafeteriaReceiptBinding>inflateInternal(inflater, R.layout.item_cafeteria_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCafeteriaReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCafeteriaReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<ItemCafeteriaReceiptBinding>inflateInternal(inflater, R.layout.item_cafeteria_receipt, null, false, component);
  }

  public static ItemCafeteriaReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCafeteriaReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id to create the binding for an already
    // inflated view; the cast relies on that layout id mapping to this class.
    return (ItemCafeteriaReceiptBinding)bind(component, view, R.layout.item_cafeteria_receipt);
  }
}
