/*
 * Fills EventMainFragment's six bound view fields and wires the read-all icon's click to
 * readAllEventClick, then undoes all of this on unbind. Required lookups fail at bind time with
 * the quoted description when an id is missing or a view has another type.
 */
package ru.lanvinia.argus.parent_part.events_section.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;

public class EventMainFragment_ViewBinding implements Unbinder {
  private EventMainFragment target;

  /**
   * The clickable view is kept so unbind can remove its listener after the field is cleared.
   */
  private View readAllEventsView;

  public EventMainFragment_ViewBinding(final EventMainFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // The read-all view is found once and then cast, because it serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.read_all_events, "field 'readAllEvents' and method 'readAllEventClick'");
    target.readAllEvents = Utils.castView(view, R.id.read_all_events, "field 'readAllEvents'", ImageView.class);
    readAllEventsView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs, so
    // a fast double tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.readAllEventClick();
      }
    });
    target.studentIcon = Utils.findRequiredViewAsType(source, R.id.student_icon, "field 'studentIcon'", ImageView.class);
    target.menuIconLayout = Utils.findRequiredViewAsType(source, R.id.menuIconLayout, "field 'menuIconLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EventMainFragment target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.readAllEvents = null;
    target.studentIcon = null;
    target.menuIconLayout = null;
    target.toolbar = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // click callback.
    readAllEventsView.setOnClickListener(null);
    readAllEventsView = null;
  }
}
