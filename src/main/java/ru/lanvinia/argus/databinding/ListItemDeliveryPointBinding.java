/*
 * Declares the typed fields and static entry points for the list_item_delivery_point layout under
 * the data binding library, not plain view binding. inflate and bind do not look views up
 * themselves: they pass the layout id to ViewDataBinding, which builds the concrete binding and
 * fills these fields through the protected constructor. The two-argument bind and the
 * four-argument inflate take a binding component explicitly and are deprecated. The other
 * overloads supply DataBindingUtil.getDefaultComponent and delegate to them.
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

/**
 * Abstract, so only a subclass constructed by the library can exist; the fields are filled through
 * the protected constructor.
 */
public abstract class ListItemDeliveryPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RobotoRegularTextView tvEmployerName;

  @NonNull
  public final RobotoRegularTextView tvName;

  @NonNull
  public final RobotoRegularTextView tvPhone;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected ListItemDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RobotoRegularTextView tvEmployerName, RobotoRegularTextView tvName,
      RobotoRegularTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvEmployerName = tvEmployerName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ListItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers without a component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and returns the binding for it, casting to this
    // type.
    return ViewDataBinding.<ListItemDeliveryPointBinding>inflateInternal(inflater, R.layout.list_item_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, matching the one-argument inflate, which reaches here with the
    // default component.
    return ViewDataBinding.<ListItemDeliveryPointBinding>inflateInternal(inflater, R.layout.list_item_delivery_point, null, false, component);
  }

  /**
   * Unlike inflate, this overload carries no NonNull annotation on its result.
   */
  public static ListItemDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDeliveryPointBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the layout id, and the cast assumes the binding it returns
    // for that id is of this type.
    return (ListItemDeliveryPointBinding)bind(component, view, R.layout.list_item_delivery_point);
  }
}
