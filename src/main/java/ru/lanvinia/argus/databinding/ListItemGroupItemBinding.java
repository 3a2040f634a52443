/*
 * Binds the list_item_group_item layout, a LinearLayout root with a divider view, an expand icon
 * and a RobotoMediumTextView group label. The inflate overloads produce the tree and delegate to
 * bind, which resolves the three children by id, throws naming the first one it cannot find, and
 * otherwise returns a binding built through the private constructor.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;

public final class ListItemGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView groupExpandIcon;

  @NonNull
  public final RobotoMediumTextView passagesGroup;

  private ListItemGroupItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView groupExpandIcon, @NonNull RobotoMediumTextView passagesGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupExpandIcon = groupExpandIcon;
    this.passagesGroup = passagesGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item root, not the parent, reaches bind; any parent
    // given only shapes layout parameters.
    View root = inflater.inflate(R.layout.list_item_group_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is typed as a plain View, so a view of any class carrying that id satisfies
      // the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Resource ids here use snake case while the fields use camel case; group_expand_icon feeds
      // groupExpandIcon and passages_group feeds passagesGroup.
      id = R.id.group_expand_icon;
      ImageView groupExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandIcon == null) {
        break missingId;
      }

      id = R.id.passages_group;
      RobotoMediumTextView passagesGroup = ViewBindings.findChildViewById(rootView, id);
      if (passagesGroup == null) {
        break missingId;
      }

      // All three children exist at this point; the root is cast to LinearLayout and a root of
      // another type throws ClassCastException.
      return new ListItemGroupItemBinding((LinearLayout) rootView, divider, groupExpandIcon,
          passagesGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
