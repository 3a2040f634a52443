/*
 * Holds typed references to the subsidy main-section row: a RelativeLayout root with an expand
 * icon, a cost text and a day text. inflate builds the row from its layout and passes it to bind.
 * bind finds the three children in the order icon, cost, day and fails on the first absent one.
 * The holder is created only when all three are present, so every public field is non-null.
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

public final class ListItemSubsidyMainSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupExpandIcon;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDay;

  private ListItemSubsidyMainSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupExpandIcon, @NonNull TextView tvCost, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.groupExpandIcon = groupExpandIcon;
    this.tvCost = tvCost;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubsidyMainSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubsidyMainSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_subsidy_main_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubsidyMainSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id uses underscores while the field is camel case; the lookup goes by this id,
      // so a rename in the layout must keep it.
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

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws a
      // ClassCastException even when all children were found.
      return new ListItemSubsidyMainSectionBinding((RelativeLayout) rootView, groupExpandIcon, tvCost,
          tvDay);
    }
    // id still holds the last id tried, which is the missing one; getResourceName makes it
    // readable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
