/*
 * Connects TariffServiceAdapter's annotated view fields to the views inside one inflated card. The
 * constructor looks up each id under source and assigns the view to the matching field, checking
 * its type. unbind nulls those fields and the stored target. ButterKnife.bind in the adapter
 * creates one instance per card, so the fields always point at the last card bound.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoLightTextView;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class TariffServiceAdapter_ViewBinding implements Unbinder {

  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private TariffServiceAdapter target;

  public TariffServiceAdapter_ViewBinding(TariffServiceAdapter target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is absent from source or the view
    // has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", RobotoLightTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", RobotoRegularTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", RobotoRegularTextView.class);
    target.tvDaysLimit = Utils.findRequiredViewAsType(source, R.id.tvDaysLimit, "field 'tvDaysLimit'", RobotoRegularTextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tvOpen, "field 'tvOpen'", RobotoMediumTextView.class);
    target.tvCurrentTariff = Utils.findRequiredViewAsType(source, R.id.tvCurrentTariff, "field 'tvCurrentTariff'", RobotoRegularTextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    TariffServiceAdapter target = this.target;
    // A second unbind throws instead of silently clearing an adapter again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.tvDaysLimit = null;
    target.tvOpen = null;
    target.tvCurrentTariff = null;
    target.mainLayout = null;
    target.cardView = null;
  }
}
