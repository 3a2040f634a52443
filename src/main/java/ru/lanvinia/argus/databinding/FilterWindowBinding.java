/*
 * Binds the filter_window layout to its two checkboxes, cbBlocked and cbWithdrawn, under a
 * LinearLayout root. inflate creates the view hierarchy and delegates to bind, which either
 * returns a binding holding both checkboxes or throws an exception naming the first id not found.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class FilterWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBlocked;

  @NonNull
  public final AppCompatCheckBox cbWithdrawn;

  private FilterWindowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbBlocked, @NonNull AppCompatCheckBox cbWithdrawn) {
    this.rootView = rootView;
    this.cbBlocked = cbBlocked;
    this.cbWithdrawn = cbWithdrawn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. Attaching waits until the next step, so bind is
    // given the layout root itself.
    View root = inflater.inflate(R.layout.filter_window, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterWindowBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // cbBlocked is looked up first, so when both checkboxes are missing the exception reports
      // cbBlocked.
      id = R.id.cbBlocked;
      AppCompatCheckBox cbBlocked = ViewBindings.findChildViewById(rootView, id);
      if (cbBlocked == null) {
        break missingId;
      }

      id = R.id.cbWithdrawn;
      AppCompatCheckBox cbWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (cbWithdrawn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FilterWindowBinding((LinearLayout) rootView, cbBlocked, cbWithdrawn);
    }
    // The resource name makes the exception message identify the id by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
