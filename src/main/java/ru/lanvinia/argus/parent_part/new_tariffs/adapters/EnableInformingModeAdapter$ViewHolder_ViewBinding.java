/*
 * Binds the switch and the name and cost text views of an EnableInformingModeAdapter.ViewHolder by
 * id from its item view, and clears them again in unbind. The constructor must run first, and
 * unbind may run only once per binding.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.adapters;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class EnableInformingModeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnableInformingModeAdapter.ViewHolder target;

  @UiThread
  public EnableInformingModeAdapter$ViewHolder_ViewBinding(EnableInformingModeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source. It throws an exception naming the quoted field if
    // the id is absent or the view has a different type.
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", SwitchCompat.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", RobotoRegularTextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", RobotoRegularTextView.class);
  }

  @Override
  public void unbind() {
    EnableInformingModeAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switcher = null;
    target.tvName = null;
    target.tvCost = null;
  }
}
