/*
 * Binds the menu_drawer layout, a FrameLayout holding a list of sections, an avatar image and a
 * user name. inflate creates the tree and bind resolves the children. Unlike the other children,
 * navLeft is not looked up; it is the root itself, so getRoot() and navLeft return the same
 * FrameLayout. Any missing child id throws a NullPointerException with that id's name.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class MenuDrawerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvMainListSections;

  /**
   * Same object as rootView; code may use either one.
   */
  @NonNull
  public final FrameLayout navLeft;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final RobotoRegularTextView userName;

  private MenuDrawerBinding(@NonNull FrameLayout rootView, @NonNull ListView lvMainListSections,
      @NonNull FrameLayout navLeft, @NonNull ImageView userAvatar,
      @NonNull RobotoRegularTextView userName) {
    this.rootView = rootView;
    this.lvMainListSections = lvMainListSections;
    this.navLeft = navLeft;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the root is added below only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.menu_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves lvMainListSections first, then takes the root as navLeft, then the avatar and the
   * name.
   */
  @NonNull
  public static MenuDrawerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.lvMainListSections;
      ListView lvMainListSections = ViewBindings.findChildViewById(rootView, id);
      if (lvMainListSections == null) {
        break missingId;
      }

      // This cast comes before the avatar lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the avatar and name are also missing.
      FrameLayout navLeft = (FrameLayout) rootView;

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The id is user_name while the field is userName.
      id = R.id.user_name;
      RobotoRegularTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new MenuDrawerBinding((FrameLayout) rootView, lvMainListSections, navLeft, userAvatar,
          userName);
    }
    // Reached by a break from any of the three lookups, with id set to the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
