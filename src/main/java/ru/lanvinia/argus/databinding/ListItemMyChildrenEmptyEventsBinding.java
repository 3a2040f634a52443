/*
 * Binds the empty-events list item, whose root LinearLayout also serves as emptyLayout and which
 * has one child, emptyImage. inflate always inflates without attaching and then calls bind. bind
 * looks up the image and builds the binding, or throws a NullPointerException naming the missing
 * id.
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

public final class ListItemMyChildrenEmptyEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  private ListItemMyChildrenEmptyEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyChildrenEmptyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyChildrenEmptyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters without adding the view.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_my_children_empty_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyChildrenEmptyEventsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The root itself is the emptyLayout field, so bind needs no lookup for it.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      return new ListItemMyChildrenEmptyEventsBinding((LinearLayout) rootView, emptyImage,
          emptyLayout);
    }
    // For example, if emptyImage is absent, the message ends with the resource name of
    // R.id.emptyImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
