/*
 * Binds the group row layout of an expandable list: a LinearLayout root with an ImageView and two
 * RobotoRegularTextView children. inflate creates the tree from
 * R.layout.identifier_group_list_item and calls bind. bind checks that each child exists before
 * building the holder, whose fields are final.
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
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class IdentifierGroupListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupExpandIcon;

  @NonNull
  public final RobotoRegularTextView tvNumber;

  @NonNull
  public final RobotoRegularTextView tvStatus;

  private IdentifierGroupListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupExpandIcon, @NonNull RobotoRegularTextView tvNumber,
      @NonNull RobotoRegularTextView tvStatus) {
    this.rootView = rootView;
    this.groupExpandIcon = groupExpandIcon;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifierGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifierGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.identifier_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifierGroupListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is group_expand_icon while the field is groupExpandIcon; renaming the id
      // in the layout requires changing this lookup.
      id = R.id.group_expand_icon;
      ImageView groupExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandIcon == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      RobotoRegularTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RobotoRegularTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout.
      return new IdentifierGroupListItemBinding((LinearLayout) rootView, groupExpandIcon, tvNumber,
          tvStatus);
    }
    // For example, if tvNumber is absent, id still equals R.id.tvNumber and the message carries
    // its resource name; tvStatus is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
