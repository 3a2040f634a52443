/*
 * Wraps the views of R.layout.fragment_section_tarifes: a CoordinatorLayout root, stored twice as
 * rootView and coordinatorLayout, plus eight required children found by id. inflate builds the
 * layout unattached, adds it to the parent if asked, and then calls bind. bind checks the children
 * in field order, stops at the first one it cannot find, and throws with that id's resource name.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentSectionTarifesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout childLeaveSchoolLayout;

  /**
   * Holds the root itself, cast in bind, so it is always the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivCap;

  @NonNull
  public final ListView lvServices;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvCap;

  /**
   * Private; bind is the only caller, and it reaches this constructor only after every lookup has
   * returned a view.
   */
  private FragmentSectionTarifesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout childLeaveSchoolLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivCap,
      @NonNull ListView lvServices, @NonNull LinearLayout menuIconLayout,
      @NonNull ImageView studentIcon, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull RobotoRegularTextView tvCap) {
    this.rootView = rootView;
    this.childLeaveSchoolLayout = childLeaveSchoolLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivCap = ivCap;
    this.lvServices = lvServices;
    this.menuIconLayout = menuIconLayout;
    this.studentIcon = studentIcon;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvCap = tvCap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionTarifesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root's XML layout params are ignored and nothing is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionTarifesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, which bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_section_tarifes, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionTarifesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.childLeaveSchoolLayout;
      LinearLayout childLeaveSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLeaveSchoolLayout == null) {
        break missingId;
      }

      // The root is cast after childLeaveSchoolLayout is checked, so a tree of the wrong root type
      // that also lacks that child gives a NullPointerException, not a ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivCap;
      ImageView ivCap = ViewBindings.findChildViewById(rootView, id);
      if (ivCap == null) {
        break missingId;
      }

      id = R.id.lvServices;
      ListView lvServices = ViewBindings.findChildViewById(rootView, id);
      if (lvServices == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      // The resource id is student_icon while the field is studentIcon, so a failure message names
      // student_icon.
      id = R.id.student_icon;
      ImageView studentIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentIcon == null) {
        break missingId;
      }

      // This layout's refresh container uses the id swipeToRefresh, not swipe_refresh_layout as
      // the other section layouts do.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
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

      // rootView and coordinatorLayout receive the same object, cast twice.
      return new FragmentSectionTarifesBinding((CoordinatorLayout) rootView, childLeaveSchoolLayout,
          coordinatorLayout, ivCap, lvServices, menuIconLayout, studentIcon, swipeToRefresh,
          toolbar, tvCap);
    }
    // Turns the id from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
