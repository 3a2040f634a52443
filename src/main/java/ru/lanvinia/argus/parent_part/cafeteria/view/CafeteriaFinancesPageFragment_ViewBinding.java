/*
 * Connects CafeteriaFinancesPageFragment to its inflated layout. The constructor looks up each
 * required view in source, casts it into the matching fragment field, and gives the four clickable
 * views listeners that call the fragment's handlers. unbind reverses this by nulling the
 * fragment's view fields and detaching those listeners. Each instance can be unbound once; a
 * second call throws.
 */
package ru.lanvinia.argus.parent_part.cafeteria.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaFinancesPageFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which uses null to mark bindings as already cleared.
   */
  private CafeteriaFinancesPageFragment target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners.
   */
  private View view2131296710;

  private View view2131296756;

  private View view2131296434;

  private View view2131296962;

  public CafeteriaFinancesPageFragment_ViewBinding(final CafeteriaFinancesPageFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source, and the description string names
    // the field and method in that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.minusPeriod, "field 'minusPeriod' and method 'minusPeriod'");
    target.minusPeriod = Utils.castView(view, R.id.minusPeriod, "field 'minusPeriod'", ImageView.class);
    view2131296710 = view;
    // The debouncing listener drops a click that follows right after another, so a quick double
    // tap moves the month only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusPeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.plusPeriod, "field 'plusPeriod' and method 'plusPeriod'");
    target.plusPeriod = Utils.castView(view, R.id.plusPeriod, "field 'plusPeriod'", ImageView.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusPeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.current_month, "field 'tvCurrentMonth' and method 'textViewCurrentMonthClick'");
    target.tvCurrentMonth = Utils.castView(view, R.id.current_month, "field 'tvCurrentMonth'", TextView.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textViewCurrentMonthClick();
      }
    });
    // Views with no click handler are found and type-checked in one call.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircularProgressView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tvNotFound, "field 'tvNotFound'", RobotoRegularTextView.class);
    target.serviceNotAccessed = Utils.findRequiredViewAsType(source, R.id.serviceNotAccessed, "field 'serviceNotAccessed'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", RobotoRegularTextView.class);
    target.lvMonth = Utils.findRequiredViewAsType(source, R.id.lvMonth, "field 'lvMonth'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tvConnectTariff, "field 'tvConnectTariff' and method 'clickConnectTariff'");
    target.tvConnectTariff = Utils.castView(view, R.id.tvConnectTariff, "field 'tvConnectTariff'", RobotoRegularTextView.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConnectTariff();
      }
    });
    target.imageViewAds = Utils.findRequiredViewAsType(source, R.id.imageViewAds, "field 'imageViewAds'", ImageView.class);
    target.segmentPicker = Utils.findRequiredViewAsType(source, R.id.segmentPicker, "field 'segmentPicker'", SegmentPicker.class);
  }

  @Override
  public void unbind() {
    CafeteriaFinancesPageFragment target = this.target;
    // Guard against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's references are cleared first; the views themselves stay reachable through the
    // stored fields below.
    target.minusPeriod = null;
    target.plusPeriod = null;
    target.tvCurrentMonth = null;
    target.swipeRefreshLayout = null;
    target.progressView = null;
    target.tvNotFound = null;
    target.serviceNotAccessed = null;
    target.mainLayout = null;
    target.tvMessage = null;
    target.lvMonth = null;
    target.tvConnectTariff = null;
    target.imageViewAds = null;
    target.segmentPicker = null;

    // Listeners are removed through the stored views, because the fragment's own fields are
    // already null here.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
  }
}
