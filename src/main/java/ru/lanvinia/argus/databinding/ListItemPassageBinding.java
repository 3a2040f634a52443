/*
 * Binds a passage list item: a divider, an action text, an icon and a time text under a
 * LinearLayout root. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and call bind. bind checks the four children in field order and throws a
 * NullPointerException with the first missing view's resource name.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class ListItemPassageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView passageAction;

  @NonNull
  public final ImageView passageIcon;

  @NonNull
  public final TextView passageTime;

  private ListItemPassageBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView passageAction, @NonNull ImageView passageIcon,
      @NonNull TextView passageTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.passageAction = passageAction;
    this.passageIcon = passageIcon;
    this.passageTime = passageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent only for layout parameters. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_passage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPassageBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id first, so a break carries the missing view's id out of the block.
    missingId: {
      // divider is looked up as a plain View, so any widget type with this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.passage_action;
      TextView passageAction = ViewBindings.findChildViewById(rootView, id);
      if (passageAction == null) {
        break missingId;
      }

      id = R.id.passage_icon;
      ImageView passageIcon = ViewBindings.findChildViewById(rootView, id);
      if (passageIcon == null) {
        break missingId;
      }

      id = R.id.passage_time;
      TextView passageTime = ViewBindings.findChildViewById(rootView, id);
      if (passageTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ListItemPassageBinding((LinearLayout) rootView, divider, passageAction,
          passageIcon, passageTime);
    }
    // For example, if passage_icon is absent, the lookups stop there and the message ends with the
    // resource name of R.id.passage_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
