/*
 * Typed access to the children-settings sections layout: a LinearLayout root containing an icon
 * area, a student icon, a tab strip, a toolbar and a ViewPager. inflate inflates the layout
 * unattached, optionally adds it to the parent and calls bind. bind requires all five child views,
 * looks them up in order and throws naming the first missing id.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;

public final class FragmentChildrenSettingsSectionsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after all five views have been found.
   */
  private FragmentChildrenSettingsSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuIconLayout, @NonNull ImageView studentIcon,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.menuIconLayout = menuIconLayout;
    this.studentIcon = studentIcon;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildrenSettingsSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildrenSettingsSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the new root, not parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_children_settings_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildrenSettingsSectionsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // The block ends at the first null lookup, and id then names the view that failed.
    missingId: {
      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      // The resource id is spelled student_icon while the field is studentIcon.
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all five views were found.
      return new FragmentChildrenSettingsSectionsBinding((LinearLayout) rootView, menuIconLayout,
          studentIcon, tabs, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tabs is missing, id is R.id.tabs at the break and its resource name
    // completes the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
