/*
 * Binds the main row of an order list item: an expand icon, a status icon and date, number, sum
 * and time text views under a RelativeLayout root. Both inflate overloads inflate without
 * attaching, add the root to the parent only on request, and then call bind. bind looks up the six
 * children in a fixed order and stops at the first one that is missing. It then throws a
 * NullPointerException whose message holds that view's resource name, so a layout edit that drops
 * or retypes a view fails here.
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

public final class ListItemOrderMainSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupExpandIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTime;

  private ListItemOrderMainSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupExpandIcon, @NonNull ImageView ivStatus, @NonNull TextView tvDate,
      @NonNull TextView tvNumber, @NonNull TextView tvSum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.groupExpandIcon = groupExpandIcon;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderMainSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderMainSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout parameters. The view is added by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_order_main_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderMainSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id first so a break leaves id pointing at the
    // missing view.
    missingId: {
      // The resource id is spelled group_expand_icon while the field is groupExpandIcon.
      id = R.id.group_expand_icon;
      ImageView groupExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ListItemOrderMainSectionBinding((RelativeLayout) rootView, groupExpandIcon,
          ivStatus, tvDate, tvNumber, tvSum, tvTime);
    }
    // For example, if tvDate is absent, the loop breaks with id equal to R.id.tvDate and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
