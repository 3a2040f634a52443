/*
 * Binds the events page's four views to the fragment's fields and clears them again. The
 * constructor looks up each view in the inflated layout by id and checks its type, so a missing or
 * mismatched view fails at bind time. unbind nulls the fields and drops the target, and a second
 * call throws IllegalStateException.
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

public class ParentEventsPageFragment_ViewBinding implements Unbinder {
  private ParentEventsPageFragment target;

  public ParentEventsPageFragment_ViewBinding(ParentEventsPageFragment target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has the wrong
    // type.
    target.lvEvents = Utils.findRequiredViewAsType(source, R.id.lvEvents, "field 'lvEvents'", ListView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircularProgressView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ParentEventsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call hits the check
    // above.
    this.target = null;

    target.lvEvents = null;
    target.progressView = null;
    target.swipeRefreshLayout = null;
    target.coordinatorLayout = null;
  }
}
