/*
 * Gives typed access to the children-events page layout, whose root is a CoordinatorLayout holding
 * a list, a progress view and a swipe-to-refresh container. inflate creates the hierarchy
 * unattached, optionally adds it to the parent, then calls bind. bind finds the three child views
 * by id in order and throws naming the first missing one.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;

public final class FragmentChildrenEventsPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ListView lvEvents;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentChildrenEventsPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ListView lvEvents,
      @NonNull CircularProgressView progressView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.lvEvents = lvEvents;
    this.progressView = progressView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildrenEventsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildrenEventsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_children_events_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildrenEventsPageBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.lvEvents;
      ListView lvEvents = ViewBindings.findChildViewById(rootView, id);
      if (lvEvents == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The lookup uses R.id.swipe_refresh_layout, whose spelling differs from the field name
      // swipeRefreshLayout.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentChildrenEventsPageBinding((CoordinatorLayout) rootView, coordinatorLayout,
          lvEvents, progressView, swipeRefreshLayout);
    }
    // For example, with progressView absent, id is R.id.progressView at the break and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
