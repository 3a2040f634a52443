/*
 * Holds references to the eleven views of the my-children tabs screen, whose layout root is a
 * LinearLayout. inflate inflates fragment_tabs_my_children, attaches it to the parent only on
 * request, and hands the root to bind. bind looks up each child by id in the order of the fields
 * and returns a binding only when all eleven are found; otherwise it throws, naming the first
 * missing id. Once built, the binding is read-only: every field is final and getRoot returns the
 * LinearLayout the lookups searched.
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
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentTabsMyChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout childLeaveSchoolLayout;

  @NonNull
  public final ImageView imageViewAds;

  @NonNull
  public final ImageView ivCap;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvCap;

  @NonNull
  public final RobotoRegularTextView tvSubtitle;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build one, and every argument has already been checked for
   * null there.
   */
  private FragmentTabsMyChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout childLeaveSchoolLayout, @NonNull ImageView imageViewAds,
      @NonNull ImageView ivCap, @NonNull LinearLayout progressLayout,
      @NonNull ImageView studentIcon, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull RobotoRegularTextView tvCap, @NonNull RobotoRegularTextView tvSubtitle,
      @NonNull RobotoMediumTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.childLeaveSchoolLayout = childLeaveSchoolLayout;
    this.imageViewAds = imageViewAds;
    this.ivCap = ivCap;
    this.progressLayout = progressLayout;
    this.studentIcon = studentIcon;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvCap = tvCap;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsMyChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the returned root has no
    // container layout parameters and is not in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsMyChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, if asked, happens after inflation
    // via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tabs_my_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsMyChildrenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this block leaves it set to the
    // view that was not found; e.g. if tabs is missing, every later lookup is skipped and the
    // message names R.id.tabs.
    missingId: {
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

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The id is spelled differently from the field name, so searching the layout for studentIcon
      // will not find this view.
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

      id = R.id.tvSubtitle;
      RobotoRegularTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RobotoMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentTabsMyChildrenBinding((LinearLayout) rootView, childLeaveSchoolLayout,
          imageViewAds, ivCap, progressLayout, studentIcon, tabs, toolbar, tvCap, tvSubtitle,
          tvTitle, viewPager);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
