/*
 * Fills a DishListAdapter's name, cost and weight text views from the given view and nulls them
 * again on unbind. A second unbind throws.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;

public class DishListAdapter_ViewBinding implements Unbinder {
  private DishListAdapter target;

  @UiThread
  public DishListAdapter_ViewBinding(DishListAdapter target, View source) {
    this.target = target;

    // Each required lookup throws if the view is missing or is not a TextView, so the row layout
    // needs all three.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCost = null;
    target.tvWeight = null;
  }
}
