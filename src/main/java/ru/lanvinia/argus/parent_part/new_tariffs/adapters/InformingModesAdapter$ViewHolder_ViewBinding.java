/*
 * Binds five views of an InformingModesAdapter.ViewHolder by id from its item view: name, cost,
 * status, pay button and the layout around it. unbind later sets all five back to null. Binding
 * must happen before unbind, and unbind works once.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class InformingModesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformingModesAdapter.ViewHolder target;

  @UiThread
  public InformingModesAdapter$ViewHolder_ViewBinding(InformingModesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup is limited to this row's source view, so the shared ids tvName and tvCost resolve
    // to this row's views only. A missing id or a wrong view type throws an exception naming the
    // field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", RobotoRegularTextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", RobotoRegularTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", RobotoMediumTextView.class);
    target.buttonPay = Utils.findRequiredViewAsType(source, R.id.buttonPay, "field 'buttonPay'", AppCompatButton.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InformingModesAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views once the binding is
    // released.
    target.tvName = null;
    target.tvCost = null;
    target.tvStatus = null;
    target.buttonPay = null;
    target.payLayout = null;
  }
}
