/*
 * Holds final references to the twelve id-bearing views of the fragment_cafeteria_menu layout: top
 * and bottom panels with their shadow views, tabs, a view pager, a segment picker, two buttons and
 * three text views. Static factories either inflate the layout or bind an existing root. Each
 * factory delegates to ViewDataBinding with R.layout.fragment_cafeteria_menu, and the library's
 * subclass supplies the views through the protected constructor. Because the fields are final and
 * set only there, they are ready to use as soon as a factory returns.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class FragmentCafeteriaMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Declared as a plain View, like topShadowPanel, so callers only get View methods without a
   * cast.
   */
  @NonNull
  public final View bottomShadowPanel;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonToBasket;

  @NonNull
  public final SegmentPicker segmentPicker;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final View topShadowPanel;

  @NonNull
  public final RobotoRegularTextView tvBasketBalance;

  @NonNull
  public final RobotoMediumTextView tvBasketSum;

  @NonNull
  public final RobotoRegularTextView tvDeliveryPoint;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the already found views. _localFieldCount is passed to ViewDataBinding as the number of
   * observable fields it must track.
   */
  protected FragmentCafeteriaMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomPanel, View bottomShadowPanel, Button buttonCancel,
      Button buttonToBasket, SegmentPicker segmentPicker, TabLayout tabs, LinearLayout topPanel,
      View topShadowPanel, RobotoRegularTextView tvBasketBalance, RobotoMediumTextView tvBasketSum,
      RobotoRegularTextView tvDeliveryPoint, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.bottomShadowPanel = bottomShadowPanel;
    this.buttonCancel = buttonCancel;
    this.buttonToBasket = buttonToBasket;
    this.segmentPicker = segmentPicker;
    this.tabs = tabs;
    this.topPanel = topPanel;
    this.topShadowPanel = topShadowPanel;
    this.tvBasketBalance = tvBasketBalance;
    this.tvBasketSum = tvBasketSum;
    this.tvDeliveryPoint = tvDeliveryPoint;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters
   * and leaves attaching to the caller. The default DataBindingUtil component is used.
   */
  @NonNull
  public static FragmentCafeteriaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCafeteriaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cafeteria_menu and returns the binding created
    // for its root.
    return ViewDataBinding.<FragmentCafeteriaMenuBinding>inflateInternal(inflater, R.layout.fragment_cafeteria_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is unattached and has no container layout
   * parameters.
   */
  @NonNull
  public static FragmentCafeteriaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCafeteriaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCafeteriaMenuBinding>inflateInternal(inflater, R.layout.fragment_cafeteria_menu, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_cafeteria_menu layout; the library picks the
   * binding by the layout id.
   */
  public static FragmentCafeteriaMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCafeteriaMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding it registers for
    // R.layout.fragment_cafeteria_menu.
    return (FragmentCafeteriaMenuBinding)bind(component, view, R.layout.fragment_cafeteria_menu);
  }
}
