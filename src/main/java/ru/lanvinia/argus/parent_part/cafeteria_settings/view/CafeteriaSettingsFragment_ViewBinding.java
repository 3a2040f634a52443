/*
 * Binds the settings menu's views and routes clicks on the limits and docs entries to the
 * fragment's onClick. The two clickable views are kept in fields so unbind can detach their
 * listeners before all references are dropped; a second unbind throws IllegalStateException.
 */
package ru.lanvinia.argus.parent_part.cafeteria_settings.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaSettingsFragment_ViewBinding implements Unbinder {
  private CafeteriaSettingsFragment target;

  /**
   * Kept so unbind can remove the tvLimits click listener.
   */
  private View view7f0902ff;

  /**
   * Kept so unbind can remove the tvDocs click listener.
   */
  private View view7f0902df;

  public CafeteriaSettingsFragment_ViewBinding(final CafeteriaSettingsFragment target, View source) {
    this.target = target;

    View view;
    // The same found view fills the typed field and then receives the click listener.
    view = Utils.findRequiredView(source, R.id.tvLimits, "field 'tvLimits' and method 'onClick'");
    target.tvLimits = Utils.castView(view, R.id.tvLimits, "field 'tvLimits'", RobotoRegularTextView.class);
    view7f0902ff = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then doClick forwards the clicked view
    // to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDocs, "field 'tvDocs' and method 'onClick'");
    target.tvDocs = Utils.castView(view, R.id.tvDocs, "field 'tvDocs'", RobotoRegularTextView.class);
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPins = Utils.findRequiredViewAsType(source, R.id.tvPins, "field 'tvPins'", RobotoRegularTextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CafeteriaSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLimits = null;
    target.tvDocs = null;
    target.tvPins = null;
    target.mainLayout = null;

    // Removing the listeners stops the views holding the fragment through the anonymous listener
    // classes.
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
  }
}
