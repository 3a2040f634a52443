/*
 * Keeps typed references to the views of the page_cafeteria_orders layout, so callers look each
 * view up only once. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also wrap a tree inflated elsewhere. bind finds each required child by id in a fixed
 * order and hands all of them to the private constructor. The root must be a CoordinatorLayout,
 * and if any id finds nothing, bind throws a NullPointerException that names that id, so a binding
 * that is returned never holds a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Every field is final and is set once by the private constructor, and only bind calls that
 * constructor.
 */
public final class PageCafeteriaOrdersBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as coordinatorLayout, because bind casts one root
   * and passes it for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView imageViewAds;

  /**
   * Declared as ExpandableListView, so the view with id lvMonth must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableListView lvMonth;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView minusPeriod;

  @NonNull
  public final ImageView plusPeriod;

  @NonNull
  public final SegmentPicker segmentPicker;

  @NonNull
  public final LinearLayout serviceNotAccessed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RobotoRegularTextView tvConnectTariff;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  @NonNull
  public final RobotoRegularTextView tvNotFound;

  private PageCafeteriaOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView currentMonth,
      @NonNull ImageView imageViewAds, @NonNull ExpandableListView lvMonth,
      @NonNull LinearLayout mainLayout, @NonNull ImageView minusPeriod,
      @NonNull ImageView plusPeriod, @NonNull SegmentPicker segmentPicker,
      @NonNull LinearLayout serviceNotAccessed, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RobotoRegularTextView tvConnectTariff, @NonNull RobotoRegularTextView tvMessage,
      @NonNull RobotoRegularTextView tvNotFound) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.currentMonth = currentMonth;
    this.imageViewAds = imageViewAds;
    this.lvMonth = lvMonth;
    this.mainLayout = mainLayout;
    this.minusPeriod = minusPeriod;
    this.plusPeriod = plusPeriod;
    this.segmentPicker = segmentPicker;
    this.serviceNotAccessed = serviceNotAccessed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvConnectTariff = tvConnectTariff;
    this.tvMessage = tvMessage;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static PageCafeteriaOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCafeteriaOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while the
    // root stays detached; the addView below attaches it only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_cafeteria_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCafeteriaOrdersBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.current_month;
      // findChildViewById searches below the root and returns null when no descendant has the id;
      // the generic result is cast to the declared type on assignment.
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.imageViewAds;
      ImageView imageViewAds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAds == null) {
        break missingId;
      }

      id = R.id.lvMonth;
      ExpandableListView lvMonth = ViewBindings.findChildViewById(rootView, id);
      if (lvMonth == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minusPeriod;
      ImageView minusPeriod = ViewBindings.findChildViewById(rootView, id);
      if (minusPeriod == null) {
        break missingId;
      }

      id = R.id.plusPeriod;
      ImageView plusPeriod = ViewBindings.findChildViewById(rootView, id);
      if (plusPeriod == null) {
        break missingId;
      }

      id = R.id.segmentPicker;
      SegmentPicker segmentPicker = ViewBindings.findChildViewById(rootView, id);
      if (segmentPicker == null) {
        break missingId;
      }

      id = R.id.serviceNotAccessed;
      LinearLayout serviceNotAccessed = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAccessed == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvConnectTariff;
      RobotoRegularTextView tvConnectTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTariff == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      RobotoRegularTextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new PageCafeteriaOrdersBinding((CoordinatorLayout) rootView, coordinatorLayout,
          currentMonth, imageViewAds, lvMonth, mainLayout, minusPeriod, plusPeriod, segmentPicker,
          serviceNotAccessed, swipeRefreshLayout, tvConnectTariff, tvMessage, tvNotFound);
    }
    // Example: if current_month is present but imageViewAds is absent, id still equals
    // R.id.imageViewAds, so the message ends in id/imageViewAds, and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
