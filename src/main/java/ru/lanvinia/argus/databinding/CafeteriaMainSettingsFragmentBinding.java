/*
 * Binds R.layout.cafeteria_main_settings_fragment to typed fields. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind checks for the
 * three text views tvDocs, tvLimits and tvPins in that order and throws naming the first missing
 * id; the layout's root serves as both rootView and mainLayout.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class CafeteriaMainSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RobotoRegularTextView tvDocs;

  @NonNull
  public final RobotoRegularTextView tvLimits;

  @NonNull
  public final RobotoRegularTextView tvPins;

  private CafeteriaMainSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull RobotoRegularTextView tvDocs,
      @NonNull RobotoRegularTextView tvLimits, @NonNull RobotoRegularTextView tvPins) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvDocs = tvDocs;
    this.tvLimits = tvLimits;
    this.tvPins = tvPins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CafeteriaMainSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CafeteriaMainSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed here because attaching during inflation would make inflate
    // return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.cafeteria_main_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CafeteriaMainSettingsFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // Since mainLayout is the root itself it can never be missing, so only the three text views
      // below can trigger the exception; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tvDocs;
      RobotoRegularTextView tvDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvDocs == null) {
        break missingId;
      }

      id = R.id.tvLimits;
      RobotoRegularTextView tvLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvLimits == null) {
        break missingId;
      }

      id = R.id.tvPins;
      RobotoRegularTextView tvPins = ViewBindings.findChildViewById(rootView, id);
      if (tvPins == null) {
        break missingId;
      }

      return new CafeteriaMainSettingsFragmentBinding((LinearLayout) rootView, mainLayout, tvDocs,
          tvLimits, tvPins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
