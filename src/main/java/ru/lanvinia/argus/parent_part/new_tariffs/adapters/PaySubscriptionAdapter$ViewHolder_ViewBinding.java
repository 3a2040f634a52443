/*
 * Binds the radio icon and the name and cost text views of a PaySubscriptionAdapter.ViewHolder by
 * id, and nulls them in unbind. The holder's constructor triggers this binding through
 * ButterKnife.bind.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class PaySubscriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaySubscriptionAdapter.ViewHolder target;

  @UiThread
  public PaySubscriptionAdapter$ViewHolder_ViewBinding(PaySubscriptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // radioButton is an ImageView rather than a radio widget, so its checked look comes only from
    // the image set in setModel.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", RobotoRegularTextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", RobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    PaySubscriptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call throws.
    this.target = null;

    target.radioButton = null;
    target.tvName = null;
    target.tvCost = null;
  }
}
