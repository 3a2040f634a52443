/*
 * Gives typed access to a page layout: a RelativeLayout root containing a RelativeLayout named
 * buttonLayout, a FloatingActionButton, an ExpandableListView, a SwipeRefreshLayout and a
 * RobotoLightTextView. inflate builds the tree from R.layout.identifier_page_fragment and calls
 * bind. bind looks up all five children by id and throws before construction if any is missing. As
 * a result, every field of a returned instance is non-null and fixed.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoLightTextView;

public final class IdentifierPageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ExpandableListView list;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RobotoLightTextView tvEmpty;

  private IdentifierPageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull FloatingActionButton floatingButton,
      @NonNull ExpandableListView list, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull RobotoLightTextView tvEmpty) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.floatingButton = floatingButton;
    this.list = list;
    this.swipeToRefresh = swipeToRefresh;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Returns the same RelativeLayout passed to the constructor; it is the root of the inflated
   * layout, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifierPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifierPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater create layout params for
    // that parent; attaching is then done by addView only when requested, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.identifier_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifierPageFragmentBinding bind(@NonNull View rootView) {
    // Five lookups run in the order buttonLayout, floatingButton, list, swipeToRefresh, tvEmpty;
    // the first that returns null jumps past the return to the error path, with id still set to
    // that view's id.
    int id;
    missingId: {
      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.floatingButton;
      // findChildViewById returns the view typed by this assignment, so a view with this id but of
      // another class fails here with ClassCastException rather than returning null.
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.list;
      ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      RobotoLightTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new IdentifierPageFragmentBinding((RelativeLayout) rootView, buttonLayout,
          floatingButton, list, swipeToRefresh, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
