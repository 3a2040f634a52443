/*
 * Binds the docs page's view fields by id from the inflated layout and clears them again on
 * unbind. Each lookup requires the view to exist and to be of the declared type, naming the field
 * in the error message. unbind may run once; a second call throws IllegalStateException because
 * target is already null.
 */
package ru.lanvinia.argus.parent_part.cafeteria_settings.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaSettingsDocsPage_ViewBinding implements Unbinder {
  private CafeteriaSettingsDocsPage target;

  public CafeteriaSettingsDocsPage_ViewBinding(CafeteriaSettingsDocsPage target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here during binding instead of leaving a null field
    // for later.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ExpandableListView.class);
    target.studentIcon = Utils.findRequiredViewAsType(source, R.id.student_icon, "field 'studentIcon'", ImageView.class);
    target.menuIconLayout = Utils.findRequiredViewAsType(source, R.id.menuIconLayout, "field 'menuIconLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", RobotoRegularTextView.class);
    target.segmentPicker = Utils.findRequiredViewAsType(source, R.id.segmentPicker, "field 'segmentPicker'", SegmentPicker.class);
  }

  @Override
  public void unbind() {
    CafeteriaSettingsDocsPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind fails before touching any field.
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.list = null;
    target.studentIcon = null;
    target.menuIconLayout = null;
    target.toolbar = null;
    target.loadingView = null;
    target.tvEmpty = null;
    target.segmentPicker = null;
  }
}
