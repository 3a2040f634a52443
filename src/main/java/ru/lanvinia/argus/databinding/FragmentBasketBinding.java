/*
 * Holds typed references to the id-bearing views of the fragment_basket layout, one final field
 * per view, and offers static factories that either inflate that layout or attach to a root that
 * is already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_basket, and the data binding library builds the
 * matching subclass, which fills every field through the protected constructor. Fields are set
 * once during construction and never reassigned, so callers can read them as soon as a factory
 * returns.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public abstract class FragmentBasketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bCompleteOrder;

  @NonNull
  public final RobotoRegularTextView emptyLabel;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvDiscountSum;

  @NonNull
  public final RobotoRegularTextView tvProductCount;

  @NonNull
  public final RobotoRegularTextView tvProductSum;

  @NonNull
  public final RobotoMediumTextView tvSum;

  /**
   * Stores views that the subclass has already looked up in the inflated tree. _localFieldCount
   * tells ViewDataBinding how many observable fields it must track; the implementation in this
   * package passes 0.
   */
  protected FragmentBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bCompleteOrder, RobotoRegularTextView emptyLabel, ImageView ivRemove,
      LinearLayout layoutEmpty, RecyclerView list, LinearLayout menuIconLayout,
      NestedScrollView scrollView, SwipeRefreshLayout swipeToRefresh, Toolbar toolbar,
      RobotoRegularTextView tvDiscountSum, RobotoRegularTextView tvProductCount,
      RobotoRegularTextView tvProductSum, RobotoMediumTextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCompleteOrder = bCompleteOrder;
    this.emptyLabel = emptyLabel;
    this.ivRemove = ivRemove;
    this.layoutEmpty = layoutEmpty;
    this.list = list;
    this.menuIconLayout = menuIconLayout;
    this.scrollView = scrollView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvDiscountSum = tvDiscountSum;
    this.tvProductCount = tvProductCount;
    this.tvProductSum = tvProductSum;
    this.tvSum = tvSum;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters and the caller must add the returned root view itself. The component comes
   * from DataBindingUtil's default, which may be null.
   */
  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_basket and returns the binding created for its
    // root, typed as this class.
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view takes no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_basket layout; the layout id passed on lets the
   * library choose the binding class.
   */
  public static FragmentBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding it registers for
    // R.layout.fragment_basket.
    return (FragmentBasketBinding)bind(component, view, R.layout.fragment_basket);
  }
}
