/*
 * Gives typed access to the tariffs screen: a LinearLayout root holding a toolbar, a menu icon
 * container, and a TabLayout over a ViewPager. The inflate overloads inflate
 * R.layout.fragment_main_tariffs and hand the root to bind. bind checks the four ids in a fixed
 * order and builds the binding only when all four are found. The first absent id ends the lookups
 * and is reported by resource name in a NullPointerException.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;

public final class FragmentMainTariffsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainTariffsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuIconLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.menuIconLayout = menuIconLayout;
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
  public static FragmentMainTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_main_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTariffsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    // Four lookups in the order menuIconLayout, tabs, toolbar, viewPager. Example: with only
    // viewPager missing, the first three succeed, id ends as R.id.viewPager, and that name goes
    // into the message.
    missingId: {
      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentMainTariffsBinding((LinearLayout) rootView, menuIconLayout, tabs, toolbar,
          viewPager);
    }
    // Reached only after a break, so id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
