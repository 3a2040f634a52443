/*
 * Declares the data-binding holder for list_item_shop_category, giving public access to a
 * CardView, an ImageView and a RobotoRegularTextView whose wiring a concrete subclass supplies.
 * The three-argument and one-argument inflate overloads forward to their deprecated counterparts
 * with DataBindingUtil's default component, and those hand the layout id to
 * ViewDataBinding.inflateInternal. bind works the same way through ViewDataBinding.bind.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class ListItemShopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RobotoRegularTextView tvName;

  /**
   * The three views arrive already resolved from the subclass and are stored unchanged after the
   * superclass records the component, root and local field count.
   */
  protected ListItemShopCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView image, RobotoRegularTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemShopCategoryBinding>inflateInternal(inflater, R.layout.list_item_shop_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches: it passes a null parent and attachToRoot false to inflateInternal.
    return ViewDataBinding.<ListItemShopCategoryBinding>inflateInternal(inflater, R.layout.list_item_shop_category, null, false, component);
  }

  public static ListItemShopCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this layout's class for the given view.
    return (ListItemShopCategoryBinding)bind(component, view, R.layout.list_item_shop_category);
  }
}
