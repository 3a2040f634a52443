/*
 * Binds the fragment's annotated view fields and click handlers to an inflated layout. The
 * constructor finds each required view in source by id, casts it to the field's type and assigns
 * it. For the four clickable ids it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener that calls the matching fragment method. unbind nulls every fragment
 * field and detaches those four listeners, and a second call throws because target is already
 * null.
 */
package ru.lanvinia.argus.parent_part.cafeteria.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaOrdersPageFragment_ViewBinding implements Unbinder {
  private CafeteriaOrdersPageFragment target;

  /**
   * Kept only so unbind can detach its listener; the constructor stores the month label view here,
   * and the other three fields hold the minus, plus and tariff views.
   */
  private View view7f0900b2;

  private View view7f0901c6;

  private View view7f0901f4;

  private View view7f0902c2;

  /**
   * Runs on the UI thread, and any missing id or wrong view type fails at once with the
   * description string passed in.
   */
  @UiThread
  public CafeteriaOrdersPageFragment_ViewBinding(final CafeteriaOrdersPageFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.minusPeriod, "field 'minusPeriod' and method 'minusPeriod'");
    target.minusPeriod = Utils.castView(view, R.id.minusPeriod, "field 'minusPeriod'", ImageView.class);
    view7f0901c6 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers a single
    // month step or load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusPeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.plusPeriod, "field 'plusPeriod' and method 'plusPeriod'");
    target.plusPeriod = Utils.castView(view, R.id.plusPeriod, "field 'plusPeriod'", ImageView.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusPeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.current_month, "field 'tvCurrentMonth' and method 'textViewCurrentMonthClick'");
    target.tvCurrentMonth = Utils.castView(view, R.id.current_month, "field 'tvCurrentMonth'", TextView.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textViewCurrentMonthClick();
      }
    });
    // Views without click handlers are fetched and cast in one call and need no stored reference.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", RobotoRegularTextView.class);
    target.serviceNotAccessed = Utils.findRequiredViewAsType(source, R.id.serviceNotAccessed, "field 'serviceNotAccessed'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
    target.lvMonth = Utils.findRequiredViewAsType(source, R.id.lvMonth, "field 'lvMonth'", ExpandableListView.class);
    target.imageViewAds = Utils.findRequiredViewAsType(source, R.id.imageViewAds, "field 'imageViewAds'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvConnectTariff, "field 'tvConnectTariff' and method 'clickConnectTariff'");
    target.tvConnectTariff = Utils.castView(view, R.id.tvConnectTariff, "field 'tvConnectTariff'", RobotoRegularTextView.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConnectTariff();
      }
    });
    target.segmentPicker = Utils.findRequiredViewAsType(source, R.id.segmentPicker, "field 'segmentPicker'", SegmentPicker.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CafeteriaOrdersPageFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's posted progress runnables see null, which is why they
    // test swipeRefreshLayout.
    target.minusPeriod = null;
    target.plusPeriod = null;
    target.tvCurrentMonth = null;
    target.swipeRefreshLayout = null;
    target.tvNotFound = null;
    target.serviceNotAccessed = null;
    target.mainLayout = null;
    target.tvMessage = null;
    target.lvMonth = null;
    target.imageViewAds = null;
    target.tvConnectTariff = null;
    target.segmentPicker = null;
    target.coordinatorLayout = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding the
    // fragment.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
  }
}
