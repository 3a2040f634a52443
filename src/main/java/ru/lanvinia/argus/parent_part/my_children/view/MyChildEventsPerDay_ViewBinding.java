/*
 * Connects MyChildEventsPerDay's annotated fields to views of the inflated layout and routes list
 * item clicks to its onItemClick; unbind undoes both. The constructor fails through Utils when a
 * required view is missing or has the wrong type, and unbind may run only once.
 */
package ru.lanvinia.argus.parent_part.my_children.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class MyChildEventsPerDay_ViewBinding implements Unbinder {
  private MyChildEventsPerDay target;

  /**
   * Keeps the list view so unbind can remove the click listener that the constructor set.
   */
  private View view2131296634;

  public MyChildEventsPerDay_ViewBinding(final MyChildEventsPerDay target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list, "field 'list' and method 'onItemClick'");
    target.list = Utils.castView(view, R.id.list, "field 'list'", ListView.class);
    view2131296634 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent view, the clicked view and the row id are
        // dropped.
        target.onItemClick(p2);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressBar'", ProgressBar.class);
    target.otherEventsLabel = Utils.findRequiredViewAsType(source, R.id.otherEventsLabel, "field 'otherEventsLabel'", RobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    MyChildEventsPerDay target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.swipeRefreshLayout = null;
    target.cardView = null;
    target.progressBar = null;
    target.otherEventsLabel = null;

    ((AdapterView<?>) view2131296634).setOnItemClickListener(null);
    view2131296634 = null;
  }
}
