/*
 * Gives typed access to a payment kind list item's title text view and its nested list of methods,
 * and creates or attaches such bindings. The inflate overloads inflate
 * R.layout.list_item_payment_kind through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view of that layout. The shorter overloads just forward DataBindingUtil's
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
import androidx.recyclerview.widget.RecyclerView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Abstract binding for list_item_payment_kind: the kind's title and the list of its methods.
 */
public abstract class ListItemPaymentKindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listMethods;

  @NonNull
  public final RobotoRegularTextView tvTitle;

  protected ListItemPaymentKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listMethods, RobotoRegularTextView tvTitle) {
    // Views are assigned once here; the subclass supplies them from its mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.listMethods = listMethods;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemPaymentKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the item stays out of root while still using root for its layout
    // params.
    return ViewDataBinding.<ListItemPaymentKindBinding>inflateInternal(inflater, R.layout.list_item_payment_kind, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPaymentKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ListItemPaymentKindBinding>inflateInternal(inflater, R.layout.list_item_payment_kind, null, false, component);
  }

  public static ListItemPaymentKindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentKindBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, so the view should be the root of an inflated
    // list_item_payment_kind.
    return (ListItemPaymentKindBinding)bind(component, view, R.layout.list_item_payment_kind);
  }
}
