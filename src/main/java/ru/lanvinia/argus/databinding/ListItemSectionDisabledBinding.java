/*
 * Binds the list_item_section_disabled layout, a RelativeLayout root holding two ImageViews and a
 * RobotoRegularTextView. inflate builds the tree unattached, adds it to the parent only on request
 * and passes the root to bind. bind finds each child by id before calling the private constructor,
 * and turns a missing child into a NullPointerException that names its resource.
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

public final class ListItemSectionDisabledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final RobotoRegularTextView title;

  private ListItemSectionDisabledBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconArrow, @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_section_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionDisabledBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in the order icon, iconArrow, title. The first null breaks out of the labeled
    // block with id still set to that lookup, so only the first missing view is reported even if
    // later ones are absent too.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all three children were found. The root is cast to
      // RelativeLayout without a check, so a root of another class throws ClassCastException here.
      return new ListItemSectionDisabledBinding((RelativeLayout) rootView, icon, iconArrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
