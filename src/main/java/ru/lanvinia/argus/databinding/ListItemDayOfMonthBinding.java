/*
 * Binds the list_item_day_of_month row, a RelativeLayout with a day text view and a cost text
 * view. inflate produces the row and passes it to bind, which returns a binding only when both
 * views are found under the root. Otherwise bind throws, naming the id it could not find.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class ListItemDayOfMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDay;

  /**
   * Reached only from bind, after both views have been found.
   */
  private ListItemDayOfMonthBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCost,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; adding to the parent happens below and only on request.
    View root = inflater.inflate(R.layout.list_item_day_of_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayOfMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCost is resolved before tvDay, so a root missing both reports tvCost.
      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout.
      return new ListItemDayOfMonthBinding((RelativeLayout) rootView, tvCost, tvDay);
    }
    // Only the first missing id is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
