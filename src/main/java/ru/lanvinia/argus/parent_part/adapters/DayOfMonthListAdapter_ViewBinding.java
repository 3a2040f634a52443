/*
 * Assigns the day and cost text views under a supplied view to a DayOfMonthListAdapter's fields
 * and clears them in unbind, which may succeed only once.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;

public class DayOfMonthListAdapter_ViewBinding implements Unbinder {
  private DayOfMonthListAdapter target;

  @UiThread
  public DayOfMonthListAdapter_ViewBinding(DayOfMonthListAdapter target, View source) {
    this.target = target;

    // Both ids must exist as TextViews inside the source, or the required lookup throws.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayOfMonthListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvCost = null;
  }
}
