/*
 * Gives typed access to a family-member row, made of an avatar image and text views for name and
 * school, in a RelativeLayout root. inflate creates the row from list_item_family_mamber and
 * passes it to bind. bind looks the three ids up in order and builds the binding only when all are
 * present. Calling bind on an existing row skips inflation, so the same checks apply to rows built
 * elsewhere.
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

public final class ListItemFamilyMamberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RobotoRegularTextView tvName;

  @NonNull
  public final RobotoRegularTextView tvSchool;

  private ListItemFamilyMamberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RobotoRegularTextView tvName,
      @NonNull RobotoRegularTextView tvSchool) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFamilyMamberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached row it must place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFamilyMamberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the row root; when attachToParent is true
    // the row is added to parent afterwards.
    View root = inflater.inflate(R.layout.list_item_family_mamber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFamilyMamberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The avatar is checked before both text views, so a row missing the avatar and tvName
      // reports the avatar.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      RobotoRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      RobotoRegularTextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires the layout's top view to be that type, or a
      // ClassCastException is thrown here.
      return new ListItemFamilyMamberBinding((RelativeLayout) rootView, ivAvatar, tvName, tvSchool);
    }
    // Turns the int id of the first missing view into its resource name, for example
    // ru.lanvinia.argus:id/tvSchool, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
