/*
 * Binds the list_item_complex_main_section layout: an expand icon plus cost and name text views
 * under a RelativeLayout. Rows come either from inflate, which funnels into bind, or from a direct
 * bind call. bind checks the three ids in order and throws at the first absent one. Unlike most
 * rows here, the text views are plain TextView, so any TextView subclass with these ids satisfies
 * the lookup.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

/**
 * The root stays private; callers reach it through getRoot, typed as RelativeLayout.
 */
public final class ListItemComplexMainSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupExpandIcon;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  private ListItemComplexMainSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupExpandIcon, @NonNull TextView tvCost, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.groupExpandIcon = groupExpandIcon;
    this.tvCost = tvCost;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemComplexMainSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemComplexMainSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation so that the value handed to bind is always the inflated
    // RelativeLayout.
    View root = inflater.inflate(R.layout.list_item_complex_main_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemComplexMainSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field groupExpandIcon is found under the id group_expand_icon, so renaming that id in
      // the layout breaks this lookup and not the field name.
      id = R.id.group_expand_icon;
      ImageView groupExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandIcon == null) {
        break missingId;
      }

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

      // Reached only when the icon and both text views were found; a non-RelativeLayout root fails
      // the cast.
      return new ListItemComplexMainSectionBinding((RelativeLayout) rootView, groupExpandIcon,
          tvCost, tvName);
    }
    // The exception names the first missing id, for example group_expand_icon if the icon is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
