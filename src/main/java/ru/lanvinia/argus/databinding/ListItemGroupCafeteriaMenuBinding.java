/*
 * Binds the list_item_group_cafeteria_menu layout, a RelativeLayout root with three
 * RobotoMediumTextView children for category name, cost and portion. Inflation goes through
 * inflate into bind, which resolves each child by id, throws on the first one it cannot find, and
 * otherwise builds the immutable binding with the private constructor.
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
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;

public final class ListItemGroupCafeteriaMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoMediumTextView categoryName;

  @NonNull
  public final RobotoMediumTextView cost;

  @NonNull
  public final RobotoMediumTextView portion;

  private ListItemGroupCafeteriaMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoMediumTextView categoryName, @NonNull RobotoMediumTextView cost,
      @NonNull RobotoMediumTextView portion) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.cost = cost;
    this.portion = portion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupCafeteriaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupCafeteriaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the layout root; the parent, when given, only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.list_item_group_cafeteria_menu, parent, false);
    if (attachToParent) {
      // Manual attachment means attachToParent true needs a non-null parent; inflate(inflater)
      // passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupCafeteriaMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.categoryName;
      RobotoMediumTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.cost;
      RobotoMediumTextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.portion;
      RobotoMediumTextView portion = ViewBindings.findChildViewById(rootView, id);
      if (portion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, unlike the LinearLayout roots of
      // the finance item bindings.
      return new ListItemGroupCafeteriaMenuBinding((RelativeLayout) rootView, categoryName, cost,
          portion);
    }
    // getResourceName turns the failing int id into its full package:type/entry name so the
    // exception text is readable; id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
