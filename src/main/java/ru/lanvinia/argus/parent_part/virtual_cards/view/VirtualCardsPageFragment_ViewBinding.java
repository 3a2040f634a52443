/*
 * Connects VirtualCardsPageFragment's view fields to the views of an inflated layout and wires up
 * its two profile links. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the fragment. unbind reverses this by nulling those fields and
 * removing the click listeners.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class VirtualCardsPageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VirtualCardsPageFragment target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View view7f0902a0;

  private View view7f0902f3;

  @UiThread
  public VirtualCardsPageFragment_ViewBinding(final VirtualCardsPageFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing from the
    // layout or the view has the wrong type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.layoutNoDevices = Utils.findRequiredViewAsType(source, R.id.layoutNoDevices, "field 'layoutNoDevices'", ScrollView.class);
    target.layoutNoActivated = Utils.findRequiredViewAsType(source, R.id.layoutNoActivated, "field 'layoutNoActivated'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAccountNoActivateGoToProfile, "field 'tvAccountNoActivateGoToProfile' and method 'gotoStudentProfile'");
    target.tvAccountNoActivateGoToProfile = Utils.castView(view, R.id.tvAccountNoActivateGoToProfile, "field 'tvAccountNoActivateGoToProfile'", RobotoRegularTextView.class);
    view7f0902a0 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls
    // gotoStudentProfile only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoStudentProfile();
      }
    });
    // The second link is bound the same way and calls the same method.
    view = Utils.findRequiredView(source, R.id.tvGoToProfile, "field 'tvGoToProfile' and method 'gotoStudentProfile'");
    target.tvGoToProfile = Utils.castView(view, R.id.tvGoToProfile, "field 'tvGoToProfile'", RobotoRegularTextView.class);
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoStudentProfile();
      }
    });
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", RobotoRegularTextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualCardsPageFragment target = this.target;
    // Unbinding twice throws an error rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.layoutNoDevices = null;
    target.layoutNoActivated = null;
    target.tvAccountNoActivateGoToProfile = null;
    target.tvGoToProfile = null;
    target.tvAccountName = null;
    target.swipeToRefresh = null;

    // The listeners are removed so these views no longer call back into the fragment.
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
  }
}
