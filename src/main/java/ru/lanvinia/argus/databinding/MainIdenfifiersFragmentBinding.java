/*
 * Binds the main_idenfifiers_fragment layout to typed fields for its toolbar, tabs, pager,
 * progress bar and icons. inflate builds the view tree and hands it to bind, which finds all seven
 * children by id before the private constructor stores them. The first id that cannot be found
 * ends binding with a NullPointerException that carries that id's resource name, so a returned
 * binding never has a null field.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;

/**
 * Fields stay valid for as long as the root view they were found in.
 */
public final class MainIdenfifiersFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ProgressBar loadingView;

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
   * Only bind calls this, after every lookup has returned a view.
   */
  private MainIdenfifiersFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull ProgressBar loadingView,
      @NonNull LinearLayout menuIconLayout, @NonNull ImageView studentIcon, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.loadingView = loadingView;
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

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static MainIdenfifiersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainIdenfifiersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout parameters only; adding to it happens in the next step and
    // only on request, and requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_idenfifiers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed, not just one from inflate, as long as it holds these ids and is a
   * LinearLayout.
   */
  @NonNull
  public static MainIdenfifiersFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      // The resource id is student_icon while the field is studentIcon, so renaming the id in the
      // layout means changing this lookup.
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

      // The root is cast only after all seven lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new MainIdenfifiersFragmentBinding((LinearLayout) rootView, ivFilter, loadingView,
          menuIconLayout, studentIcon, tabs, toolbar, viewPager);
    }
    // id still holds the lookup that failed, for example the one for tabs if the layout has no tab
    // strip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
