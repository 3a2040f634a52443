/*
 * Resolves the eight views of one event row into an EventListAdapter.ViewHolder and releases them
 * on unbind. ButterKnife.bind in the ViewHolder constructor reaches this binding, and that
 * constructor tints ivShare and ivEventIcon right afterwards. Those two fields must therefore be
 * set by the time the constructor goes on. unbind nulls every field and throws if it is called
 * twice.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class EventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventListAdapter.ViewHolder target;

  @UiThread
  public EventListAdapter$ViewHolder_ViewBinding(EventListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The event text must really be a RobotoRegularTextView in the layout; a plain TextView makes
    // the typed lookup throw.
    target.tvEventText = Utils.findRequiredViewAsType(source, R.id.tvEventText, "field 'tvEventText'", RobotoRegularTextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivEventIcon = Utils.findRequiredViewAsType(source, R.id.ivEventIcon, "field 'ivEventIcon'", ImageView.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'tvEventName'", TextView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tvEventDate, "field 'tvEventDate'", TextView.class);
    target.bToSection = Utils.findRequiredViewAsType(source, R.id.bToSection, "field 'bToSection'", Button.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    // The cardView field is looked up under the id card_view.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEventText = null;
    target.ivShare = null;
    target.ivEventIcon = null;
    target.tvEventName = null;
    target.tvEventDate = null;
    target.bToSection = null;
    target.mainLayout = null;
    target.cardView = null;
  }
}
