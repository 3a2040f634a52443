/*
 * Holds direct references to the three RobotoRegularTextView children of the update-date list
 * item, rooted at a LinearLayout. inflate builds the tree from
 * R.layout.identifier_child_update_date_list_item and passes it to bind, and bind can also be
 * called on an existing view. An instance is produced only when all three children are found;
 * otherwise bind throws.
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

public final class IdentifierChildUpdateDateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvDate;

  @NonNull
  public final RobotoRegularTextView tvReason;

  @NonNull
  public final RobotoRegularTextView tvStatus;

  private IdentifierChildUpdateDateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView tvDate, @NonNull RobotoRegularTextView tvReason,
      @NonNull RobotoRegularTextView tvStatus) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifierChildUpdateDateListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifierChildUpdateDateListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that container;
    // adding it afterwards keeps one path for both cases, and a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.identifier_child_update_date_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifierChildUpdateDateListItemBinding bind(@NonNull View rootView) {
    // Lookup order is tvDate, tvReason, tvStatus; id is reassigned before each, so the exception
    // reports the first absent view even if later ones are also absent.
    int id;
    missingId: {
      id = R.id.tvDate;
      RobotoRegularTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReason;
      RobotoRegularTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RobotoRegularTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new IdentifierChildUpdateDateListItemBinding((LinearLayout) rootView, tvDate, tvReason,
          tvStatus);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
