/*
 * Exposes the views of the account settings layout: a toolbar, an icon row, an account block with
 * a divider, and two text views. Callers get an instance from inflate, which builds
 * R.layout.fragment_account_settings, or from bind, which wraps a view that is already inflated.
 * Both paths go through ViewDataBinding helpers, which return the concrete subclass for this
 * layout. The views are held in final fields, so the references stay fixed for the binding's
 * lifetime.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View accountDivider;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvAccount;

  @NonNull
  public final RobotoRegularTextView tvSettings;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores each child
   * view. Subclasses pull these views from their lookup array and supply them in this parameter
   * order.
   */
  protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountDivider, RelativeLayout accountLayout, LinearLayout menuIconLayout,
      Toolbar toolbar, RobotoRegularTextView tvAccount, RobotoRegularTextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDivider = accountDivider;
    this.accountLayout = accountLayout;
    this.menuIconLayout = menuIconLayout;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvSettings = tvSettings;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so it behaves exactly like the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id. inflateInternal inflates the layout and
    // returns its binding typed as this class.
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, for the form that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached from any view group.
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, null, false, component);
  }

  public static FragmentAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id over the given view, but its
    // return type is general, so the result is cast here.
    return (FragmentAccountSettingsBinding)bind(component, view, R.layout.fragment_account_settings);
  }
}
