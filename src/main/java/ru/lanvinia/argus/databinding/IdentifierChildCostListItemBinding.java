/*
 * Inflates the identifier_child_cost_list_item layout and exposes its one text view, tvCost, next
 * to the LinearLayout root. Each inflate call ends in bind, which either finds tvCost or throws
 * with the view's resource name.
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

public final class IdentifierChildCostListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvCost;

  /**
   * Called only from bind after tvCost has been found, so the field is never null.
   */
  private IdentifierChildCostListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView tvCost) {
    this.rootView = rootView;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifierChildCostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. Attaching happens afterwards through
   * addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static IdentifierChildCostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.identifier_child_cost_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifierChildCostListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCost;
      // Gives null when no descendant of rootView has tvCost, and that sends control to the error
      // path below.
      RobotoRegularTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root of the inflated item is not a LinearLayout.
      return new IdentifierChildCostListItemBinding((LinearLayout) rootView, tvCost);
    }
    // With a single lookup, id can only be R.id.tvCost here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
