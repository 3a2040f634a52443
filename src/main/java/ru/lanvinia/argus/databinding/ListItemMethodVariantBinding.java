/*
 * Declares the abstract data-binding type for the method-variant list item. Six public final
 * fields hold the divider, the PDF icon and four Roboto text views, and the protected constructor
 * sets them once when a concrete binding is built. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.list_item_method_variant.
 * When the caller gives no component, DataBindingUtil's default component is used.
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

public abstract class ListItemMethodVariantBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconPdf;

  @NonNull
  public final RobotoRegularTextView tvCommission;

  @NonNull
  public final RobotoRegularTextView tvManual;

  @NonNull
  public final RobotoRegularTextView tvName;

  @NonNull
  public final RobotoRegularTextView tvUrl;

  /**
   * Subclasses pass views they have already found in the inflated tree. This constructor only
   * stores them and forwards the component, root and local field count to ViewDataBinding.
   */
  protected ListItemMethodVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconPdf, RobotoRegularTextView tvCommission,
      RobotoRegularTextView tvManual, RobotoRegularTextView tvName, RobotoRegularTextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconPdf = iconPdf;
    this.tvCommission = tvCommission;
    this.tvManual = tvManual;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static ListItemMethodVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMethodVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMethodVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells data binding which binding to build. attachToRoot decides whether the
    // new root is added to root.
    return ViewDataBinding.<ListItemMethodVariantBinding>inflateInternal(inflater, R.layout.list_item_method_variant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemMethodVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ListItemMethodVariantBinding>inflateInternal(inflater, R.layout.list_item_method_variant, null, false, component);
  }

  public static ListItemMethodVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMethodVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_method_variant, whose layout id
    // selects the binding that is created.
    return (ListItemMethodVariantBinding)bind(component, view, R.layout.list_item_method_variant);
  }
}
