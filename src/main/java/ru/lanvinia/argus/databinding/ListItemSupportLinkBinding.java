/*
 * Declares the data-binding holder for the support link row, whose one exposed view is the link
 * text. The inflate overloads create a new row through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing view through ViewDataBinding.bind. Both fall back to
 * DataBindingUtil's default component when the caller gives none, and the layout id decides which
 * concrete subclass comes back.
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

public abstract class ListItemSupportLinkBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView link;

  /**
   * The subclass finds link before calling this, so the field is set once and never changes.
   */
  protected ListItemSupportLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoRegularTextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.link = link;
  }

  @NonNull
  public static ListItemSupportLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupportLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast type parameter assumes the library maps this layout id to a subclass of this class.
    return ViewDataBinding.<ListItemSupportLinkBinding>inflateInternal(inflater, R.layout.list_item_support_link, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSupportLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupportLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the row and supply layout params
    // itself.
    return ViewDataBinding.<ListItemSupportLinkBinding>inflateInternal(inflater, R.layout.list_item_support_link, null, false, component);
  }

  public static ListItemSupportLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSupportLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects how the library builds the binding for view; the result is cast to
    // this type.
    return (ListItemSupportLinkBinding)bind(component, view, R.layout.list_item_support_link);
  }
}
