/*
 * Gives typed access to the three text views of a dish-detail row (cost, name and weight) inside a
 * RelativeLayout root. inflate builds the row from list_item_dish_detail and hands it to bind.
 * bind looks each view up by id in that order and constructs the binding only when all three are
 * found. A missing view ends in an exception naming it, so no instance ever holds a null field.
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

public final class ListItemDishDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeight;

  private ListItemDishDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCost,
      @NonNull TextView tvName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dish_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path despite @Nullable; a null parent with attachToParent
      // true fails on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDishDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ListItemDishDetailBinding((RelativeLayout) rootView, tvCost, tvName, tvWeight);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tvWeight when
    // only the weight view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
