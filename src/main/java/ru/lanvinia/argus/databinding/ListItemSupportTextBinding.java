/*
 * Declares the data-binding holder for the plain support text row, exposing its single text view.
 * The inflate overloads create a new row through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing view through ViewDataBinding.bind. The default component from
 * DataBindingUtil is used whenever no component is passed, and the layout id decides which
 * concrete subclass is returned.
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

public abstract class ListItemSupportTextBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView text;

  /**
   * The subclass passes text after finding it, so the field is fixed for the binding's life.
   */
  protected ListItemSupportTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ListItemSupportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through; root may be null only when attachToRoot is false.
    return ViewDataBinding.<ListItemSupportTextBinding>inflateInternal(inflater, R.layout.list_item_support_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSupportTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created detached, with no layout params from a parent.
    return ViewDataBinding.<ListItemSupportTextBinding>inflateInternal(inflater, R.layout.list_item_support_text, null, false, component);
  }

  public static ListItemSupportTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSupportTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for view; the result is cast to
    // this type.
    return (ListItemSupportTextBinding)bind(component, view, R.layout.list_item_support_text);
  }
}
