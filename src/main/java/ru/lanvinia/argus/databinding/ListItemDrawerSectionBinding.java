/*
 * Binds a drawer section row, made of a divider, a section icon, the section name and a text view
 * for a new-event count, under a RelativeLayout root. inflate turns list_item_drawer_section into
 * a view and passes it to bind. bind resolves each id in turn and builds the instance through the
 * private constructor only when none is missing. The fields are final and set once, so a binding
 * keeps pointing at the same four views and root for its whole life.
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

public final class ListItemDrawerSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final RobotoRegularTextView serviceName;

  @NonNull
  public final RobotoRegularTextView tvNewEventCount;

  private ListItemDrawerSectionBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView serviceIcon, @NonNull RobotoRegularTextView serviceName,
      @NonNull RobotoRegularTextView tvNewEventCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
    this.tvNewEventCount = tvNewEventCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDrawerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither sized by any container nor added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrawerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root, which is what
    // bind expects to search and cast.
    View root = inflater.inflate(R.layout.list_item_drawer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrawerSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The divider is looked up as a plain View, so a view of any type carrying this id satisfies
      // the check.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_name;
      RobotoRegularTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Checked last, but a row that lacks only this count view still fails, since every view in
      // this binding is required.
      id = R.id.tvNewEventCount;
      RobotoRegularTextView tvNewEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEventCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ListItemDrawerSectionBinding((RelativeLayout) rootView, divider, serviceIcon,
          serviceName, tvNewEventCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the first id whose lookup returned null, and getResourceName turns it into
    // package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
