/*
 * Declares the data-binding base for the basket list item, exposing its image, its three icon
 * views and its three text views as public fields. Every inflate and bind variant funnels into the
 * ViewDataBinding helpers with the list_item_basket layout id, and the library decides which
 * concrete subclass to create for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones given that
 * default.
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
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class ListItemBasketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RobotoRegularTextView tvCountInBasket;

  @NonNull
  public final RobotoRegularTextView tvName;

  @NonNull
  public final RobotoMediumTextView tvPrice;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the concrete
   * subclass passes its own count.
   */
  protected ListItemBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivMinus, ImageView ivPlus, ImageView ivRemove,
      RobotoRegularTextView tvCountInBasket, RobotoRegularTextView tvName,
      RobotoMediumTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivRemove = ivRemove;
    this.tvCountInBasket = tvCountInBasket;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ListItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates list_item_basket, adding it to parent only when attachToParent is
    // true, and returns the binding object the library creates for that layout.
    return ViewDataBinding.<ListItemBasketBinding>inflateInternal(inflater, R.layout.list_item_basket, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return ViewDataBinding.<ListItemBasketBinding>inflateInternal(inflater, R.layout.list_item_basket, null, false, component);
  }

  public static ListItemBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the matching binding class for an already
    // inflated view; the result is cast to this type.
    return (ListItemBasketBinding)bind(component, view, R.layout.list_item_basket);
  }
}
