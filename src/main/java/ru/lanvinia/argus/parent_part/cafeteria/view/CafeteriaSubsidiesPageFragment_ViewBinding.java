/*
 * Connects the page fragment's fields to the views with matching ids in a given layout, and
 * attaches click listeners that call the fragment's handlers for the month arrows, the month label
 * and the connect-tariff text. The four clickable views are kept in fields so that unbind can
 * remove their listeners; unbind also sets every bound field on the fragment to null. The object
 * works for one bind and one unbind: a second unbind throws.
 */
package ru.lanvinia.argus.parent_part.cafeteria.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaSubsidiesPageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private CafeteriaSubsidiesPageFragment target;

  /**
   * Kept only so that unbind can remove the click listeners.
   */
  private View minusPeriodView;
  private View plusPeriodView;
  private View currentMonthView;
  private View connectTariffView;

  public CafeteriaSubsidiesPageFragment_ViewBinding(CafeteriaSubsidiesPageFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.minusPeriod, "field 'minusPeriod' and method 'minusPeriod'");
    // castView checks that the found view has the declared type, so a wrong type in the layout
    // fails here and not later in the fragment.
    target.minusPeriod = Utils.castView(view, R.id.minusPeriod, "field 'minusPeriod'", ImageView.class);
    minusPeriodView = view;
    // The debouncing listener ignores a click that follows another too quickly, so one tap does
    // not change the month twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusPeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.plusPeriod, "field 'plusPeriod' and method 'plusPeriod'");
    target.plusPeriod = Utils.castView(view, R.id.plusPeriod, "field 'plusPeriod'", ImageView.class);
    plusPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusPeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.current_month, "field 'tvCurrentMonth' and method 'textViewCurrentMonthClick'");
    target.tvCurrentMonth = Utils.castView(view, R.id.current_month, "field 'tvCurrentMonth'", TextView.class);
    currentMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textViewCurrentMonthClick();
      }
    });
    // Views with no click handler are found and cast in one call, and the view is not kept.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConnectTariff, "field 'tvConnectTariff' and method 'clickConnectTariff'");
    target.tvConnectTariff = Utils.castView(view, R.id.tvConnectTariff, "field 'tvConnectTariff'", RobotoRegularTextView.class);
    connectTariffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConnectTariff();
      }
    });
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", RobotoRegularTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.serviceNotAccessed = Utils.findRequiredViewAsType(source, R.id.serviceNotAccessed, "field 'serviceNotAccessed'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.imageViewAds = Utils.findRequiredViewAsType(source, R.id.imageViewAds, "field 'imageViewAds'", ImageView.class);
    target.segmentPicker = Utils.findRequiredViewAsType(source, R.id.segmentPicker, "field 'segmentPicker'", SegmentPicker.class);
    target.lvMonth = Utils.findRequiredViewAsType(source, R.id.lvMonth, "field 'lvMonth'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    CafeteriaSubsidiesPageFragment target = this.target;
    // A second unbind throws instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call sees the bindings as gone.
    this.target = null;

    target.minusPeriod = null;
    target.plusPeriod = null;
    target.tvCurrentMonth = null;
    target.swipeRefreshLayout = null;
    target.tvConnectTariff = null;
    target.tvNotFound = null;
    target.tvMessage = null;
    target.coordinatorLayout = null;
    target.serviceNotAccessed = null;
    target.mainLayout = null;
    target.imageViewAds = null;
    target.segmentPicker = null;
    target.lvMonth = null;

    // Removing the listeners stops these views from holding a reference to the fragment through
    // the click handlers.
    minusPeriodView.setOnClickListener(null);
    minusPeriodView = null;
    plusPeriodView.setOnClickListener(null);
    plusPeriodView = null;
    currentMonthView.setOnClickListener(null);
    currentMonthView = null;
    connectTariffView.setOnClickListener(null);
    connectTariffView = null;
  }
}
