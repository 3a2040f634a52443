/*
 * Gives typed access to the views of the account_activated_activity layout. The inflate overloads
 * build the view tree, and bind looks up the three required children by ID and keeps them in final
 * fields, with the LinearLayout root returned by getRoot. If any child is missing, binding stops
 * with a NullPointerException that names the absent ID.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class AccountActivatedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bShare;

  @NonNull
  public final RobotoRegularTextView tvExit;

  @NonNull
  public final RobotoRegularTextView tvTitle;

  private AccountActivatedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bShare, @NonNull RobotoRegularTextView tvExit,
      @NonNull RobotoRegularTextView tvTitle) {
    this.rootView = rootView;
    this.bShare = bShare;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivatedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivatedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the inflated root itself is what gets passed to bind.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.account_activated_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivatedActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and the block's end is
    // reached only when all three views were found.
    missingId: {
      id = R.id.bShare;
      AppCompatButton bShare = ViewBindings.findChildViewById(rootView, id);
      if (bShare == null) {
        break missingId;
      }

      id = R.id.tvExit;
      RobotoRegularTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RobotoRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new AccountActivatedActivityBinding((LinearLayout) rootView, bShare, tvExit, tvTitle);
    }
    // Gives a name of the form package:id/entry, for example ru.lanvinia.argus:id/tvExit when
    // tvExit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
