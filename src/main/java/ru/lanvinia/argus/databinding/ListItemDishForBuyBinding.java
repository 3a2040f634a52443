/*
 * Holds the cost, count and name text views of a row for a dish being bought, rooted in a
 * RelativeLayout. Both inflate methods go through list_item_dish_for_buy and end in bind. bind
 * checks the three ids in order and creates the binding only after every lookup succeeds. Callers
 * that already have the row view can call bind directly. Either way, a missing view throws rather
 * than leaving a field null.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ListItemDishForBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvCost;

  @NonNull
  public final RobotoRegularTextView tvCount;

  @NonNull
  public final RobotoRegularTextView tvName;

  private ListItemDishForBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView tvCost, @NonNull RobotoRegularTextView tvCount,
      @NonNull RobotoRegularTextView tvName) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDishForBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDishForBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size the root's layout params. Attaching, when
    // requested, happens afterwards through addView, so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.list_item_dish_for_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDishForBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCost;
      RobotoRegularTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // If tvCost is present but tvCount is absent, the block is left here with id equal to
      // R.id.tvCount, and tvName is never looked up.
      id = R.id.tvCount;
      RobotoRegularTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      RobotoRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three views were found; a root that is not a RelativeLayout would throw
      // ClassCastException on this cast.
      return new ListItemDishForBuyBinding((RelativeLayout) rootView, tvCost, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, giving for example Missing required
    // view with ID: ru.lanvinia.argus:id/tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
