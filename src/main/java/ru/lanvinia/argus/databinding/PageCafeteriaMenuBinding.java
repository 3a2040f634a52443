/*
 * Gives typed access to the views of the page_cafeteria_menu layout, whose root is a
 * CoordinatorLayout. The inflate overloads create that tree, detached unless the caller asks to
 * add it to a parent, and hand the root to bind. bind resolves each required child by id in a
 * fixed order and stops at the first one that is absent with a NullPointerException naming it.
 * Otherwise it passes the views together with the root to the private constructor, and callers
 * read the public final fields of the returned object, reaching the root through getRoot.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class PageCafeteriaMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view here and as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton bOrder;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatButton cancelOrder;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final ExpandableListView lvCategory;

  @NonNull
  public final ImageView minusPeriod;

  @NonNull
  public final LinearLayout namesLayout;

  @NonNull
  public final ImageView plusPeriod;

  /**
   * Typed only as View, so bind accepts any view class under this id; it is the one field not
   * narrowed to a widget type.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RobotoMediumTextView tvAvailableMoney;

  @NonNull
  public final RobotoRegularTextView tvNotFound;

  @NonNull
  public final RobotoRegularTextView tvOrderPoint;

  @NonNull
  public final RobotoMediumTextView tvOrderSum;

  /**
   * Private so that instances come only from bind, which guarantees each argument is a found,
   * non-null view.
   */
  private PageCafeteriaMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton bOrder, @NonNull LinearLayout buttonLayout,
      @NonNull AppCompatButton cancelOrder, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView currentDate, @NonNull ExpandableListView lvCategory,
      @NonNull ImageView minusPeriod, @NonNull LinearLayout namesLayout,
      @NonNull ImageView plusPeriod, @NonNull View shadowView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RobotoMediumTextView tvAvailableMoney, @NonNull RobotoRegularTextView tvNotFound,
      @NonNull RobotoRegularTextView tvOrderPoint, @NonNull RobotoMediumTextView tvOrderSum) {
    this.rootView = rootView;
    this.bOrder = bOrder;
    this.buttonLayout = buttonLayout;
    this.cancelOrder = cancelOrder;
    this.coordinatorLayout = coordinatorLayout;
    this.currentDate = currentDate;
    this.lvCategory = lvCategory;
    this.minusPeriod = minusPeriod;
    this.namesLayout = namesLayout;
    this.plusPeriod = plusPeriod;
    this.shadowView = shadowView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAvailableMoney = tvAvailableMoney;
    this.tvNotFound = tvNotFound;
    this.tvOrderPoint = tvOrderPoint;
    this.tvOrderSum = tvOrderSum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCafeteriaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false; the
    // root then has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCafeteriaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, because attaching through inflate would return the
    // parent rather than the layout's root. A non-null parent is still used to derive the root's
    // layout parameters, and attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.page_cafeteria_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCafeteriaMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each stores its id first, so when one fails the throw after
    // the block reports that id; for example, if bOrder is found but buttonLayout is missing, the
    // message names buttonLayout and later views are never looked up.
    missingId: {
      id = R.id.bOrder;
      AppCompatButton bOrder = ViewBindings.findChildViewById(rootView, id);
      if (bOrder == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      AppCompatButton cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      // The root doubles as coordinatorLayout; the cast comes after three lookups, so a root that
      // is not a CoordinatorLayout but has bOrder, buttonLayout and cancelOrder present throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.lvCategory;
      ExpandableListView lvCategory = ViewBindings.findChildViewById(rootView, id);
      if (lvCategory == null) {
        break missingId;
      }

      id = R.id.minusPeriod;
      ImageView minusPeriod = ViewBindings.findChildViewById(rootView, id);
      if (minusPeriod == null) {
        break missingId;
      }

      id = R.id.namesLayout;
      LinearLayout namesLayout = ViewBindings.findChildViewById(rootView, id);
      if (namesLayout == null) {
        break missingId;
      }

      id = R.id.plusPeriod;
      ImageView plusPeriod = ViewBindings.findChildViewById(rootView, id);
      if (plusPeriod == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAvailableMoney;
      // tvAvailableMoney and tvOrderSum are declared as RobotoMediumTextView while tvNotFound and
      // tvOrderPoint are RobotoRegularTextView; a view under one of these ids whose class is not
      // assignable to the declared type fails the implicit cast with ClassCastException.
      RobotoMediumTextView tvAvailableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMoney == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      RobotoRegularTextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvOrderPoint;
      RobotoRegularTextView tvOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPoint == null) {
        break missingId;
      }

      id = R.id.tvOrderSum;
      RobotoMediumTextView tvOrderSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSum == null) {
        break missingId;
      }

      return new PageCafeteriaMenuBinding((CoordinatorLayout) rootView, bOrder, buttonLayout,
          cancelOrder, coordinatorLayout, currentDate, lvCategory, minusPeriod, namesLayout,
          plusPeriod, shadowView, swipeRefreshLayout, tvAvailableMoney, tvNotFound, tvOrderPoint,
          tvOrderSum);
    }
    // Reached only through a break; getResourceName turns the stored int into a readable
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
