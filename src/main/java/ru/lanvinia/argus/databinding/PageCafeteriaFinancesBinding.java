/*
 * Holds typed references to the views of the page_cafeteria_finances layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind can also be called directly on a tree inflated elsewhere; it
 * resolves each required child by id and passes them all to the private constructor. The root must
 * be a CoordinatorLayout and every child id must be present, otherwise bind throws, so a finished
 * instance holds only non-null views that stay fixed for its lifetime.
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

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class PageCafeteriaFinancesBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object here and as coordinatorLayout, so both
   * fields refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView imageViewAds;

  @NonNull
  public final ExpandableListView lvMonth;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView minusPeriod;

  @NonNull
  public final ImageView plusPeriod;

  @NonNull
  public final CircularProgressView progressView;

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

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already passed its null check.
   */
  private PageCafeteriaFinancesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView currentMonth,
      @NonNull ImageView imageViewAds, @NonNull ExpandableListView lvMonth,
      @NonNull LinearLayout mainLayout, @NonNull ImageView minusPeriod,
      @NonNull ImageView plusPeriod, @NonNull CircularProgressView progressView,
      @NonNull SegmentPicker segmentPicker, @NonNull LinearLayout serviceNotAccessed,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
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
    this.progressView = progressView;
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
   * Inflates with no parent, so the root's layout parameters are not generated from any container
   * and nothing is attached.
   */
  @NonNull
  public static PageCafeteriaFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCafeteriaFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through inflate would return
    // the parent instead of the layout's root; passing parent still lets it build layout
    // parameters suited to that parent. When attachToParent is true, parent must be non-null,
    // since addView is then called on it directly.
    View root = inflater.inflate(R.layout.page_cafeteria_finances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object wraps the same root that is now in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static PageCafeteriaFinancesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the single throw below; id keeps the
    // last id tried, so the message names the first missing view in this order.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.current_month;
      // The generic result is assigned to a TextView variable, so a view found under this id whose
      // class is not a TextView fails with ClassCastException instead of reaching the null check.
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

      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      return new PageCafeteriaFinancesBinding((CoordinatorLayout) rootView, coordinatorLayout,
          currentMonth, imageViewAds, lvMonth, mainLayout, minusPeriod, plusPeriod, progressView,
          segmentPicker, serviceNotAccessed, swipeRefreshLayout, tvConnectTariff, tvMessage,
          tvNotFound);
    }
    // For example, if current_month and imageViewAds are found but lvMonth is not, id still holds
    // R.id.lvMonth here and getResourceName turns it into a name of the form package:id/lvMonth
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
