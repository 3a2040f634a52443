/*
 * Declares the data-binding holder for list_item_shop_product, exposing an ImageView, a
 * RobotoRegularTextView for the name and a RobotoMediumTextView for the price. No overload builds
 * views itself: inflate forwards to ViewDataBinding.inflateInternal with this layout id and bind
 * forwards to ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemShopProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RobotoRegularTextView tvName;

  @NonNull
  public final RobotoMediumTextView tvPrice;

  /**
   * Subclass constructors pass the views in image, tvName, tvPrice order. The two text views have
   * different classes, so swapping them does not compile.
   */
  protected ListItemShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RobotoRegularTextView tvName, RobotoMediumTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ListItemShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both routes
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemShopProductBinding>inflateInternal(inflater, R.layout.list_item_shop_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemShopProductBinding>inflateInternal(inflater, R.layout.list_item_shop_product, null, false, component);
  }

  /**
   * view should be the root of a list_item_shop_product layout, since that layout id is what the
   * deprecated overload passes to ViewDataBinding.bind.
   */
  public static ListItemShopProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShopProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemShopProductBinding)bind(component, view, R.layout.list_item_shop_product);
  }
}
