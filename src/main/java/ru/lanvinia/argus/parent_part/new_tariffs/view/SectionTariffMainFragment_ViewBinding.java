/*
 * Binds SectionTariffMainFragment's annotated fields to views in a layout. The constructor finds
 * each view in source by id, casts it to the field's type and assigns it to the fragment. It also
 * routes list item clicks to serviceOnClick. unbind nulls those fields and removes the click
 * listener, and it may be called only once per binding.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class SectionTariffMainFragment_ViewBinding implements Unbinder {
  private SectionTariffMainFragment target;

  /**
   * Kept separately so that unbind can still detach the item click listener after the fragment's
   * lvServices field has been cleared.
   */
  private View lvServicesView;

  public SectionTariffMainFragment_ViewBinding(final SectionTariffMainFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, this throws, with the description naming both the
    // field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.lvServices, "field 'lvServices' and method 'serviceOnClick'");
    target.lvServices = Utils.castView(view, R.id.lvServices, "field 'lvServices'", ListView.class);
    lvServicesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded. serviceOnClick looks up the Service through the
        // fragment's current adapter.
        target.serviceOnClick(position);
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.studentIcon = Utils.findRequiredViewAsType(source, R.id.student_icon, "field 'studentIcon'", ImageView.class);
    target.ivCap = Utils.findRequiredViewAsType(source, R.id.ivCap, "field 'ivCap'", ImageView.class);
    target.tvCap = Utils.findRequiredViewAsType(source, R.id.tvCap, "field 'tvCap'", RobotoRegularTextView.class);
    target.childLeaveSchoolLayout = Utils.findRequiredViewAsType(source, R.id.childLeaveSchoolLayout, "field 'childLeaveSchoolLayout'", LinearLayout.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SectionTariffMainFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.lvServices = null;
    target.coordinatorLayout = null;
    target.toolbar = null;
    target.studentIcon = null;
    target.ivCap = null;
    target.tvCap = null;
    target.childLeaveSchoolLayout = null;
    target.swipeToRefresh = null;

    ((AdapterView<?>) lvServicesView).setOnItemClickListener(null);
    // Drops the last reference to the list view held by this binding.
    lvServicesView = null;
  }
}
