/*
 * Binds a RelativeLayout row of R.layout.list_item_additional_menu_item to four typed children: an
 * ImageView, two text views and a plain View. Inflation goes through bind, which checks the
 * children in the order imageView, tvItemName, tvNewEventCount, viewDivider. It then either builds
 * the object or throws a NullPointerException naming the first id it could not find. getRoot
 * returns the RelativeLayout the children were found under.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ListItemAdditionalMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RobotoRegularTextView tvItemName;

  @NonNull
  public final RobotoRegularTextView tvNewEventCount;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ListItemAdditionalMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RobotoRegularTextView tvItemName,
      @NonNull RobotoRegularTextView tvNewEventCount, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvItemName = tvItemName;
    this.tvNewEventCount = tvNewEventCount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdditionalMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAdditionalMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned View is the row root, which bind needs. Attaching,
    // when requested, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_additional_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdditionalMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so a break leaves it holding the id that failed.
    // If tvNewEventCount is missing, the message names that id even though the first two were
    // found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      RobotoRegularTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvNewEventCount;
      RobotoRegularTextView tvNewEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEventCount == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All four children were found. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ListItemAdditionalMenuItemBinding((RelativeLayout) rootView, imageView, tvItemName,
          tvNewEventCount, viewDivider);
    }
    // Only reached through a break, with id naming the missing view. The resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
