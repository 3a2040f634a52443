/*
 * Connects CafeteriaPurchasesPageFragment to its inflated layout: the constructor looks up each
 * required view by id, stores it in the fragment's field and, for the month arrows, month label,
 * connect-tariff text and day list, attaches listeners that call the matching fragment methods.
 * Those five listener views are also kept here so unbind can detach their listeners. unbind then
 * clears the fragment's fields and the listeners, and a second call throws.
 */
package ru.lanvinia.argus.parent_part.cafeteria.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaPurchasesPageFragment_ViewBinding implements Unbinder {
  private CafeteriaPurchasesPageFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0a01c6;

  private View view7f0a02f2;

  private View view7f0a014a;

  private View view7f0a0289;

  private View view7f0a01dc;

  public CafeteriaPurchasesPageFragment_ViewBinding(
      final CafeteriaPurchasesPageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view =
        Utils.findRequiredView(source, R.id.minusPeriod, "field 'minusPeriod' and method 'minusPeriod'");
    target.minusPeriod = Utils.castView(view, R.id.minusPeriod, "field 'minusPeriod'", ImageView.class);
    view7f0a01c6 = view;
    // The debouncing listener ignores a click that comes while an earlier one is still pending, so
    // a double tap moves the month once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusPeriod();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.plusPeriod, "field 'plusPeriod' and method 'plusPeriod'");
    target.plusPeriod = Utils.castView(view, R.id.plusPeriod, "field 'plusPeriod'", ImageView.class);
    view7f0a02f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusPeriod();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.current_month, "field 'tvCurrentMonth' and method 'textViewCurrentMonthClick'");
    target.tvCurrentMonth = Utils.castView(view, R.id.current_month, "field 'tvCurrentMonth'", TextView.class);
    view7f0a014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textViewCurrentMonthClick();
      }
    });
    // Views without handlers are found and cast in one step and are not kept for unbind.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", RobotoRegularTextView.class);
    target.serviceNotAccessed = Utils.findRequiredViewAsType(source, R.id.serviceNotAccessed, "field 'serviceNotAccessed'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConnectTariff, "field 'tvConnectTariff' and method 'clickConnectTariff'");
    target.tvConnectTariff = Utils.castView(view, R.id.tvConnectTariff, "field 'tvConnectTariff'", RobotoRegularTextView.class);
    view7f0a0289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConnectTariff();
      }
    });
    view = Utils.findRequiredView(source, R.id.lvMonth, "field 'lvMonth' and method 'dayClickListener'");
    target.lvMonth = Utils.castView(view, R.id.lvMonth, "field 'lvMonth'", ListView.class);
    view7f0a01dc = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.dayClickListener(p2);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.imageViewAds = Utils.findRequiredViewAsType(source, R.id.imageViewAds, "field 'imageViewAds'", ImageView.class);
    target.segmentPicker = Utils.findRequiredViewAsType(source, R.id.segmentPicker, "field 'segmentPicker'", SegmentPicker.class);
  }

  @Override
  public void unbind() {
    CafeteriaPurchasesPageFragment target = this.target;
    // A second unbind fails fast instead of running against already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so this binder no longer refers to the fragment.
    this.target = null;

    // Nulling these fields is what the fragment's null checks on swipeRefreshLayout guard against.
    target.minusPeriod = null;
    target.plusPeriod = null;
    target.tvCurrentMonth = null;
    target.swipeRefreshLayout = null;
    target.tvNotFound = null;
    target.serviceNotAccessed = null;
    target.mainLayout = null;
    target.tvConnectTariff = null;
    target.lvMonth = null;
    target.tvMessage = null;
    target.coordinatorLayout = null;
    target.imageViewAds = null;
    target.segmentPicker = null;

    // Listeners are removed so the views stop referring to the fragment through these callbacks.
    view7f0a01c6.setOnClickListener(null);
    view7f0a01c6 = null;
    view7f0a02f2.setOnClickListener(null);
    view7f0a02f2 = null;
    view7f0a014a.setOnClickListener(null);
    view7f0a014a = null;
    view7f0a0289.setOnClickListener(null);
    view7f0a0289 = null;
    ((AdapterView<?>) view7f0a01dc).setOnItemClickListener(null);
    view7f0a01dc = null;
  }
}
