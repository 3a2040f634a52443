/*
 * Declares the data-binding type for the dialog_add_new_item_to_basket layout: nine public view
 * references plus static factories that inflate or bind that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding.bind.
 * The instance therefore comes back from the data binding library rather than from a constructor
 * call in this class. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class DialogAddNewItemToBasketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bAddToBasket;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RobotoRegularTextView tvCountInBasket;

  @NonNull
  public final RobotoRegularTextView tvGotoBasket;

  @NonNull
  public final RobotoRegularTextView tvName;

  @NonNull
  public final RobotoMediumTextView tvPrice;

  @NonNull
  public final RobotoRegularTextView tvTitle;

  /**
   * Subclasses call this with the views they located. _localFieldCount is the number of observable
   * fields the subclass tracks and is forwarded unchanged to ViewDataBinding.
   */
  protected DialogAddNewItemToBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bAddToBasket, ImageView image, ImageView ivMinus, ImageView ivPlus,
      RobotoRegularTextView tvCountInBasket, RobotoRegularTextView tvGotoBasket,
      RobotoRegularTextView tvName, RobotoMediumTextView tvPrice, RobotoRegularTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddToBasket = bAddToBasket;
    this.image = image;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvCountInBasket = tvCountInBasket;
    this.tvGotoBasket = tvGotoBasket;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddNewItemToBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddNewItemToBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach mean the returned binding's root view has no parent.
    return ViewDataBinding.<DialogAddNewItemToBasketBinding>inflateInternal(inflater, R.layout.dialog_add_new_item_to_basket, null, false, component);
  }

  @NonNull
  public static DialogAddNewItemToBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddNewItemToBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated layout is added to root
    // during inflation.
    return ViewDataBinding.<DialogAddNewItemToBasketBinding>inflateInternal(inflater, R.layout.dialog_add_new_item_to_basket, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogAddNewItemToBasketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view, and the cast
    // assumes the result belongs to this layout.
    return (DialogAddNewItemToBasketBinding)bind(component, view, R.layout.dialog_add_new_item_to_basket);
  }

  public static DialogAddNewItemToBasketBinding bind(@NonNull View view) {
    // This is the non-deprecated entry point for a view that is already inflated; it fills in the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
