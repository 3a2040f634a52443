/*
 * Fills ChildrenEventsPageFragment's four bound view fields from the inflated layout and clears
 * them again on unbind. Each lookup is required, so a missing id or a wrong view type fails at
 * bind time, and the error message names the quoted field.
 */
package ru.lanvinia.argus.parent_part.events_section.view;

import android.view.View;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;

public class ChildrenEventsPageFragment_ViewBinding implements Unbinder {
  private ChildrenEventsPageFragment target;

  public ChildrenEventsPageFragment_ViewBinding(ChildrenEventsPageFragment target, View source) {
    this.target = target;

    target.lvEvents = Utils.findRequiredViewAsType(source, R.id.lvEvents, "field 'lvEvents'", ListView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircularProgressView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ChildrenEventsPageFragment target = this.target;
    // Unbinding can happen only once; a second call throws instead of clearing fields on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEvents = null;
    target.progressView = null;
    target.swipeRefreshLayout = null;
    target.coordinatorLayout = null;
  }
}
