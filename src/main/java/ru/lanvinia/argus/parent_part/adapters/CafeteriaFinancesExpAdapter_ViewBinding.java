/*
 * Assigns the date, expenses and payments text views found under a given view to a
 * CafeteriaFinancesExpAdapter's fields, and nulls them on unbind. There is no window-based
 * constructor, so the caller must always pass the view to search.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;

public class CafeteriaFinancesExpAdapter_ViewBinding implements Unbinder {
  private CafeteriaFinancesExpAdapter target;

  @UiThread
  public CafeteriaFinancesExpAdapter_ViewBinding(CafeteriaFinancesExpAdapter target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, so every view passed
    // in must contain all three text views.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvExpenses = Utils.findRequiredViewAsType(source, R.id.tvExpenses, "field 'tvExpenses'", TextView.class);
    target.tvPayments = Utils.findRequiredViewAsType(source, R.id.tvPayments, "field 'tvPayments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CafeteriaFinancesExpAdapter target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvExpenses = null;
    target.tvPayments = null;
  }
}
