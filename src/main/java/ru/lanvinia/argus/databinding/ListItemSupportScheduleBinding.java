/*
 * Declares the data-binding holder for the support schedule row, with text views for weekdays,
 * Saturday and Sunday. Its inflate overloads go through ViewDataBinding.inflateInternal and its
 * bind overloads through ViewDataBinding.bind. The default component from DataBindingUtil is used
 * when the caller supplies none. The concrete subclass passes the three views into the constructor
 * in the order saturday, sunday, weekdays.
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

public abstract class ListItemSupportScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RobotoRegularTextView saturday;

  @NonNull
  public final RobotoRegularTextView sunday;

  @NonNull
  public final RobotoRegularTextView weekdays;

  /**
   * The parameter order is saturday, sunday, weekdays; a subclass must pass its found views in
   * exactly this order, or the fields point at the wrong days.
   */
  protected ListItemSupportScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RobotoRegularTextView saturday, RobotoRegularTextView sunday,
      RobotoRegularTextView weekdays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saturday = saturday;
    this.sunday = sunday;
    this.weekdays = weekdays;
  }

  @NonNull
  public static ListItemSupportScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupportScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, which adds the row to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListItemSupportScheduleBinding>inflateInternal(inflater, R.layout.list_item_support_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSupportScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSupportScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the row itself.
    return ViewDataBinding.<ListItemSupportScheduleBinding>inflateInternal(inflater, R.layout.list_item_support_schedule, null, false, component);
  }

  public static ListItemSupportScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSupportScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for view; the result is cast to this
    // type.
    return (ListItemSupportScheduleBinding)bind(component, view, R.layout.list_item_support_schedule);
  }
}
