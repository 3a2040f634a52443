/*
 * Binds R.layout.fragment_section_payments, a LinearLayout root with six required children, among
 * them a TabLayout and a ViewPager. inflate builds the layout unattached, adds it to the parent if
 * asked, and passes the new root to bind. bind finds the children by id in field order, throws
 * naming the first missing one, and casts the root only after all six are found.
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

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;

public final class FragmentSectionPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final CircularProgressView progressView;

  /**
   * Typed as plain View, so any view class under the shadowView id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSectionPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuIconLayout, @NonNull CircularProgressView progressView,
      @NonNull View shadowView, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.menuIconLayout = menuIconLayout;
    this.progressView = progressView;
    this.shadowView = shadowView;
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
  public static FragmentSectionPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the layout root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_section_payments, parent, false);
    // attachToParent true assumes a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.menuIconLayout;
      // Searches only the root's descendants; a different view class under this id throws
      // ClassCastException on assignment.
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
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

      // The cast to LinearLayout comes last, so a wrong root type is reported only after every
      // child is present.
      return new FragmentSectionPaymentsBinding((LinearLayout) rootView, menuIconLayout,
          progressView, shadowView, tabs, toolbar, viewPager);
    }
    // Converts the id of the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
