/*
 * Inflates the fragment_tabs_passages_section layout and holds typed references to fourteen of its
 * child views, next to the LinearLayout root. Control runs from either inflate overload into bind.
 * bind looks each view up by id, in field order, and stops at the first one that is absent.
 * Callers then reach the toolbar, tabs, view pager, icons and disabled-section views through the
 * public final fields instead of searching the tree again. Only bind calls the private
 * constructor, so a binding exists only once all fourteen views have been found.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentTabsPassagesSectionBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the inflated root to LinearLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final RelativeLayout childLeaveSchoolLayout;

  @NonNull
  public final ImageView imageViewAds;

  @NonNull
  public final ImageView ivCap;

  @NonNull
  public final ImageView ivDisabledIcon;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final RelativeLayout sectionDisabled;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvCap;

  @NonNull
  public final RobotoRegularTextView tvDisabledMessage;

  @NonNull
  public final RobotoRegularTextView tvTitleDisabled;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only caller. It gets views that bind has already checked for null
   * and only stores them.
   */
  private FragmentTabsPassagesSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarIcon, @NonNull RelativeLayout childLeaveSchoolLayout,
      @NonNull ImageView imageViewAds, @NonNull ImageView ivCap, @NonNull ImageView ivDisabledIcon,
      @NonNull LinearLayout menuIconLayout, @NonNull RelativeLayout sectionDisabled,
      @NonNull ImageView studentIcon, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull RobotoRegularTextView tvCap, @NonNull RobotoRegularTextView tvDisabledMessage,
      @NonNull RobotoRegularTextView tvTitleDisabled, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.childLeaveSchoolLayout = childLeaveSchoolLayout;
    this.imageViewAds = imageViewAds;
    this.ivCap = ivCap;
    this.ivDisabledIcon = ivDisabledIcon;
    this.menuIconLayout = menuIconLayout;
    this.sectionDisabled = sectionDisabled;
    this.studentIcon = studentIcon;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvCap = tvCap;
    this.tvDisabledMessage = tvDisabledMessage;
    this.tvTitleDisabled = tvTitleDisabled;
    this.viewPager = viewPager;
  }

  /**
   * Returns the LinearLayout given to bind, which callers place on screen or attach to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentTabsPassagesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout parameters suited to it, and the
   * inflater is always told not to attach. When attachToParent is true the root is added by
   * addView instead, which needs a non-null parent. Either way the tree passes through bind before
   * it is returned.
   */
  @NonNull
  public static FragmentTabsPassagesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tabs_passages_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsPassagesSectionBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.calendar_icon;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself,
      // and gives null when no view carries the id.
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.childLeaveSchoolLayout;
      RelativeLayout childLeaveSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLeaveSchoolLayout == null) {
        break missingId;
      }

      id = R.id.imageViewAds;
      ImageView imageViewAds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAds == null) {
        break missingId;
      }

      id = R.id.ivCap;
      ImageView ivCap = ViewBindings.findChildViewById(rootView, id);
      if (ivCap == null) {
        break missingId;
      }

      id = R.id.ivDisabledIcon;
      ImageView ivDisabledIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDisabledIcon == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.sectionDisabled;
      RelativeLayout sectionDisabled = ViewBindings.findChildViewById(rootView, id);
      if (sectionDisabled == null) {
        break missingId;
      }

      id = R.id.student_icon;
      ImageView studentIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCap;
      RobotoRegularTextView tvCap = ViewBindings.findChildViewById(rootView, id);
      if (tvCap == null) {
        break missingId;
      }

      id = R.id.tvDisabledMessage;
      RobotoRegularTextView tvDisabledMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleDisabled;
      RobotoRegularTextView tvTitleDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDisabled == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded here. They run in field order, so if several views are
      // absent only the first is reported; for example, with both tabs and toolbar missing, the
      // error names tabs.
      return new FragmentTabsPassagesSectionBinding((LinearLayout) rootView, calendarIcon,
          childLeaveSchoolLayout, imageViewAds, ivCap, ivDisabledIcon, menuIconLayout,
          sectionDisabled, studentIcon, tabs, toolbar, tvCap, tvDisabledMessage, tvTitleDisabled,
          viewPager);
    }
    // Turns the numeric id into its resource name, so the exception message names the view the
    // layout lacks, such as one ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
