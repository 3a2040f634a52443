/*
 * Wraps the fragment_section_events layout, rooted in a LinearLayout, and exposes six child views,
 * among them a TabLayout, a Toolbar and a ViewPager, as non-null final fields. inflate produces
 * the root and hands it to bind. bind looks up each child in a fixed order and builds the holder
 * once all six are found; otherwise it throws, naming the first absent id.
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

public final class FragmentSectionEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuIconLayout;

  /**
   * Field names are camel case while the layout ids read_all_events and student_icon are snake
   * case; bind maps between them, so renaming either side means changing its lookup.
   */
  @NonNull
  public final ImageView readAllEvents;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSectionEventsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuIconLayout, @NonNull ImageView readAllEvents,
      @NonNull ImageView studentIcon, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.menuIconLayout = menuIconLayout;
    this.readAllEvents = readAllEvents;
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
  public static FragmentSectionEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the LinearLayout root, not the parent, which the
    // cast in bind needs.
    View root = inflater.inflate(R.layout.fragment_section_events, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, else this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionEventsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.read_all_events;
      ImageView readAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (readAllEvents == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails the
      // cast.
      return new FragmentSectionEventsBinding((LinearLayout) rootView, menuIconLayout, readAllEvents,
          studentIcon, tabs, toolbar, viewPager);
    }
    // For example, with tabs absent, the first three lookups pass, the fourth breaks out with id
    // set to R.id.tabs, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
