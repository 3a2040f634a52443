/*
 * Binds views of MyChildrenMainFragment's layout into the fragment's fields by looking up each id
 * in the source view and casting it to the field's type. It also wires both the title and subtitle
 * views to the fragment's settingsClick. The constructor does all the binding at once. unbind
 * later nulls every field the constructor set and detaches the two click listeners, so it is meant
 * to be called once after construction; a second call throws IllegalStateException.
 */
package ru.lanvinia.argus.parent_part.my_children.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class MyChildrenMainFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment. It is set to null in unbind, which is how a
   * repeated unbind is detected.
   */
  private MyChildrenMainFragment target;

  /**
   * Kept so unbind can remove the click listener from the title view.
   */
  private View view7f090363;

  /**
   * Kept so unbind can remove the click listener from the subtitle view.
   */
  private View view7f090356;

  public MyChildrenMainFragment_ViewBinding(final MyChildrenMainFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if the id is absent or the view has another type. The
    // quoted text names the field in the resulting error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.studentIcon = Utils.findRequiredViewAsType(source, R.id.student_icon, "field 'studentIcon'", ImageView.class);
    target.ivCap = Utils.findRequiredViewAsType(source, R.id.ivCap, "field 'ivCap'", ImageView.class);
    target.tvCap = Utils.findRequiredViewAsType(source, R.id.tvCap, "field 'tvCap'", RobotoRegularTextView.class);
    target.childLeaveSchoolLayout = Utils.findRequiredViewAsType(source, R.id.childLeaveSchoolLayout, "field 'childLeaveSchoolLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'settingsClick'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", RobotoMediumTextView.class);
    view7f090363 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on the title
    // triggers settingsClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubtitle, "field 'tvSubtitle' and method 'settingsClick'");
    target.tvSubtitle = Utils.castView(view, R.id.tvSubtitle, "field 'tvSubtitle'", RobotoRegularTextView.class);
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsClick();
      }
    });
    target.imageViewAds = Utils.findRequiredViewAsType(source, R.id.imageViewAds, "field 'imageViewAds'", ImageView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyChildrenMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind hits the check above instead of
    // silently running again.
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
    target.toolbar = null;
    target.studentIcon = null;
    target.ivCap = null;
    target.tvCap = null;
    target.childLeaveSchoolLayout = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.imageViewAds = null;
    target.progressLayout = null;

    // Removing the listeners releases the anonymous listeners that capture target, so the views no
    // longer keep the fragment reachable.
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
