/*
 * Holds the nine required child views of R.layout.fragment_section_passages_per_day, which has a
 * RelativeLayout root. inflate builds the layout without attaching it, adds it to the parent if
 * asked, and passes the new root to bind. bind looks up each view by id in field order and either
 * builds the binding or throws, naming the first id it could not find. The two SwipeRefreshLayout
 * fields come from different ids, swipe_refresh_empty and swipe_refresh_layout, so each must exist
 * on its own.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentSectionPassagesPerDayBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is not one of the views looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout eventNotFound;

  @NonNull
  public final ExpandableListView list;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout serviceNotAccessed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RobotoRegularTextView tvConnectTariff;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  /**
   * Private, so the only path to an instance is bind, after all nine lookups have returned
   * non-null views.
   */
  private FragmentSectionPassagesPerDayBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout eventNotFound,
      @NonNull ExpandableListView list, @NonNull ProgressBar loadingView,
      @NonNull LinearLayout serviceNotAccessed, @NonNull SwipeRefreshLayout swipeRefreshEmpty,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RobotoRegularTextView tvConnectTariff,
      @NonNull RobotoRegularTextView tvMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eventNotFound = eventNotFound;
    this.list = list;
    this.loadingView = loadingView;
    this.serviceNotAccessed = serviceNotAccessed;
    this.swipeRefreshEmpty = swipeRefreshEmpty;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvConnectTariff = tvConnectTariff;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionPassagesPerDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionPassagesPerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, because attaching inside LayoutInflater.inflate would return the
    // parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_section_passages_per_day, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionPassagesPerDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cardView;
      // Looks among the root's descendants only; if the view under cardView is not a CardView, the
      // assignment throws ClassCastException instead of reporting it as missing.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.eventNotFound;
      RelativeLayout eventNotFound = ViewBindings.findChildViewById(rootView, id);
      if (eventNotFound == null) {
        break missingId;
      }

      id = R.id.list;
      ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.serviceNotAccessed;
      LinearLayout serviceNotAccessed = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAccessed == null) {
        break missingId;
      }

      // This and the next lookup need two distinct ids; one SwipeRefreshLayout cannot satisfy both
      // fields.
      id = R.id.swipe_refresh_empty;
      SwipeRefreshLayout swipeRefreshEmpty = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshEmpty == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvConnectTariff;
      RobotoRegularTextView tvConnectTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTariff == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all nine lookups, so a root of the
      // wrong type surfaces as ClassCastException only once every child was found.
      return new FragmentSectionPassagesPerDayBinding((RelativeLayout) rootView, cardView,
          eventNotFound, list, loadingView, serviceNotAccessed, swipeRefreshEmpty,
          swipeRefreshLayout, tvConnectTariff, tvMessage);
    }
    // Turns the id left from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
