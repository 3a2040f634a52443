/*
 * Binds the page_cafeteria_purchases layout to typed, non-null fields, using the same flow as the
 * other page bindings. inflate builds the tree and may attach it to a parent, then passes the root
 * to bind. bind fetches the twelve required children in a fixed order and fails on the first one
 * that is missing. Its list view is typed as a plain ListView, so the layout may use a ListView or
 * any subclass for it.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
 * Only bind creates instances, so every field is known to be non-null and of its declared type.
 */
public final class PageCafeteriaPurchasesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView imageViewAds;

  /**
   * Because ExpandableListView extends ListView, this field accepts either class, and code using
   * it sees only ListView methods.
   */
  @NonNull
  public final ListView lvMonth;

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

  private PageCafeteriaPurchasesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView currentMonth,
      @NonNull ImageView imageViewAds, @NonNull ListView lvMonth, @NonNull LinearLayout mainLayout,
      @NonNull ImageView minusPeriod, @NonNull ImageView plusPeriod,
      @NonNull SegmentPicker segmentPicker, @NonNull LinearLayout serviceNotAccessed,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RobotoRegularTextView tvConnectTariff,
      @NonNull RobotoRegularTextView tvMessage, @NonNull RobotoRegularTextView tvNotFound) {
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

  /**
   * This is the cast root that bind was given; coordinatorLayout points to the same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCafeteriaPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCafeteriaPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root the inflater returns is the layout's own
    // root, and bind receives that root in both branches.
    View root = inflater.inflate(R.layout.page_cafeteria_purchases, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCafeteriaPurchasesBinding bind(@NonNull View rootView) {
    int id;
    // The label turns every failed lookup into a jump to the shared error path, with id set to the
    // id that failed.
    missingId: {
      // This cast comes first, so a root of the wrong type fails with ClassCastException before
      // any child is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.current_month;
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
      // A view that has this id but is not a ListView throws ClassCastException here rather than
      // leaving the field null.
      ListView lvMonth = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast a second time for the rootView parameter; it is the same object as
      // coordinatorLayout.
      return new PageCafeteriaPurchasesBinding((CoordinatorLayout) rootView, coordinatorLayout,
          currentMonth, imageViewAds, lvMonth, mainLayout, minusPeriod, plusPeriod, segmentPicker,
          serviceNotAccessed, swipeRefreshLayout, tvConnectTariff, tvMessage, tvNotFound);
    }
    // getResourceName returns the full name of the failing id, for example one ending in
    // id/swipe_refresh_layout when that lookup found nothing, which tells the reader which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
