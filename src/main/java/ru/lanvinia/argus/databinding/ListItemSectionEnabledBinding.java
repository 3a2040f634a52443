/*
 * Holds typed references to the six children of list_item_section_enabled under its RelativeLayout
 * root: a divider, two ImageViews and three RobotoRegularTextViews. Callers either use inflate,
 * which inflates unattached, attaches on request and binds, or call bind on a view they already
 * have. bind resolves every child by id before the private constructor runs, so each public field
 * of a returned binding is non-null.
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

public final class ListItemSectionEnabledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * divider is typed as plain View, so whatever view class carries that id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final RobotoRegularTextView title;

  @NonNull
  public final RobotoRegularTextView tvSecondSubtitle;

  @NonNull
  public final RobotoRegularTextView tvText;

  private ListItemSectionEnabledBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull ImageView iconArrow, @NonNull RobotoRegularTextView title,
      @NonNull RobotoRegularTextView tvSecondSubtitle, @NonNull RobotoRegularTextView tvText) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.title = title;
    this.tvSecondSubtitle = tvSecondSubtitle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply to the inflated root.
    // With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_section_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionEnabledBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Checks run divider, icon, iconArrow, title, tvSecondSubtitle, tvText. If icon and tvText
    // were both absent, the block exits at icon and the message names only icon.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.tvSecondSubtitle;
      RobotoRegularTextView tvSecondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSubtitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      RobotoRegularTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Each typed local is assigned from the generic findChildViewById, so a child whose class
      // does not match its declared type throws ClassCastException at that assignment rather than
      // here.
      return new ListItemSectionEnabledBinding((RelativeLayout) rootView, divider, icon, iconArrow,
          title, tvSecondSubtitle, tvText);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // ru.lanvinia.argus:id/tvText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
