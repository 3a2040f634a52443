/*
 * Declares the data-binding holder for the support contact row, exposing its title and value text
 * views. Every static inflate and bind overload ends in ViewDataBinding: inflateInternal for a new
 * row, or bind for an existing view. When no binding component is given, the default one from
 * DataBindingUtil is used. The object returned is a concrete subclass that the library picks from
 * the layout id.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class ListItemSupportContactBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView title;

  @NonNull
  public final RobotoRegularTextView value;

  /**
   * Called by the concrete subclass with views it has already found. _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  protected ListItemSupportContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularTextView title, RobotoRegularTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static ListItemSupportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the library decides whether the new
    // row is added to root.
    return ViewDataBinding.<ListItemSupportContactBinding>inflateInternal(inflater, R.layout.list_item_support_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSupportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is not attached and gets no layout params from a container.
    return ViewDataBinding.<ListItemSupportContactBinding>inflateInternal(inflater, R.layout.list_item_support_contact, null, false, component);
  }

  public static ListItemSupportContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSupportContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view; the result is
    // cast to this type.
    return (ListItemSupportContactBinding)bind(component, view, R.layout.list_item_support_contact);
  }
}
