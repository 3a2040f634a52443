/*
 * Exposes the nine id-bearing views of the fragment_cafeteria_menu_basket layout as final fields,
 * among them a recycler view, a bottom panel with its shadow view, two buttons and two text views.
 * Static factories inflate that layout or attach to an existing root. Each factory delegates to
 * ViewDataBinding with R.layout.fragment_cafeteria_menu_basket, and the subclass the library
 * creates passes the found views into the protected constructor.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class FragmentCafeteriaMenuBasketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomShadowPanel;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonToOrder;

  @NonNull
  public final ImageView ivAvailableIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvAvailableMoney;

  @NonNull
  public final RobotoRegularTextView tvToPayment;

  /**
   * Only stores the given views; _localFieldCount goes to ViewDataBinding as the count of
   * observable fields to watch.
   */
  protected FragmentCafeteriaMenuBasketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomPanel, View bottomShadowPanel, Button buttonCancel,
      Button buttonToOrder, ImageView ivAvailableIcon, RecyclerView recyclerView, Toolbar toolbar,
      RobotoRegularTextView tvAvailableMoney, RobotoRegularTextView tvToPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.bottomShadowPanel = bottomShadowPanel;
    this.buttonCancel = buttonCancel;
    this.buttonToOrder = buttonToOrder;
    this.ivAvailableIcon = ivAvailableIcon;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAvailableMoney = tvAvailableMoney;
    this.tvToPayment = tvToPayment;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the returned
   * root view; with true, the view is added to root. The default component from DataBindingUtil is
   * used.
   */
  @NonNull
  public static FragmentCafeteriaMenuBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCafeteriaMenuBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library made for its root,
    // typed as this class.
    return ViewDataBinding.<FragmentCafeteriaMenuBasketBinding>inflateInternal(inflater, R.layout.fragment_cafeteria_menu_basket, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and stays
   * unattached.
   */
  @NonNull
  public static FragmentCafeteriaMenuBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCafeteriaMenuBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCafeteriaMenuBasketBinding>inflateInternal(inflater, R.layout.fragment_cafeteria_menu_basket, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_cafeteria_menu_basket layout.
   */
  public static FragmentCafeteriaMenuBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCafeteriaMenuBasketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentCafeteriaMenuBasketBinding)bind(component, view, R.layout.fragment_cafeteria_menu_basket);
  }
}
