/*
 * Binds the second section of an order list item, whose LinearLayout root is also exposed as
 * mainLayout. It holds button and dish containers plus delete and edit text views. inflate
 * inflates without attaching, optionally adds the root to the parent, and calls bind. bind looks
 * up four children in order and throws a NullPointerException naming the first one that is absent.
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

public final class ListItemOrderSecondSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout dishLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RobotoRegularTextView tvDelete;

  @NonNull
  public final RobotoRegularTextView tvEdit;

  private ListItemOrderSecondSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout dishLayout,
      @NonNull LinearLayout mainLayout, @NonNull RobotoRegularTextView tvDelete,
      @NonNull RobotoRegularTextView tvEdit) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.dishLayout = dishLayout;
    this.mainLayout = mainLayout;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderSecondSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderSecondSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, the view is
    // added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_order_second_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderSecondSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the code after the block knows which view was
    // missing.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dishLayout;
      LinearLayout dishLayout = ViewBindings.findChildViewById(rootView, id);
      if (dishLayout == null) {
        break missingId;
      }

      // mainLayout is the root itself, so no lookup or id check is needed and the missing-id path
      // never points at it.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tvDelete;
      RobotoRegularTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RobotoRegularTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as mainLayout, so getRoot() and mainLayout
      // are the same view.
      return new ListItemOrderSecondSectionBinding((LinearLayout) rootView, buttonLayout, dishLayout,
          mainLayout, tvDelete, tvEdit);
    }
    // For example, a layout without tvEdit reaches this point with id equal to R.id.tvEdit and
    // reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
