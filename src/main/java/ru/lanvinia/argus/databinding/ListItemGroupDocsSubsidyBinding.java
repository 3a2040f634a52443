/*
 * Binds the list_item_group_docs_subsidy layout, a RelativeLayout root holding two ImageViews and
 * four RobotoRegularTextView children for date, document number, status and sum. The inflate
 * overloads create the tree and pass it to bind, which checks all six children in sequence before
 * the private constructor stores them; getRoot gives back the RelativeLayout for the caller to
 * display.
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

public final class ListItemGroupDocsSubsidyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RobotoRegularTextView tvDate;

  @NonNull
  public final RobotoRegularTextView tvNumberDoc;

  @NonNull
  public final RobotoRegularTextView tvStatus;

  @NonNull
  public final RobotoRegularTextView tvSum;

  private ListItemGroupDocsSubsidyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView ivStatus,
      @NonNull RobotoRegularTextView tvDate, @NonNull RobotoRegularTextView tvNumberDoc,
      @NonNull RobotoRegularTextView tvStatus, @NonNull RobotoRegularTextView tvSum) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvNumberDoc = tvNumberDoc;
    this.tvStatus = tvStatus;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupDocsSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupDocsSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this item's root, which bind needs;
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.list_item_group_docs_subsidy, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupDocsSubsidyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The six lookups run in declaration order and id is reassigned before each one. For example,
    // if only ivStatus and tvSum are missing, the break happens at ivStatus with id equal to
    // R.id.ivStatus, and tvSum is never checked.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      RobotoRegularTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNumberDoc;
      RobotoRegularTextView tvNumberDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDoc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RobotoRegularTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSum;
      RobotoRegularTextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Only reached once every child was found, so all six fields are non-null; the root must be
      // a RelativeLayout or the cast throws.
      return new ListItemGroupDocsSubsidyBinding((RelativeLayout) rootView, arrowIcon, ivStatus,
          tvDate, tvNumberDoc, tvStatus, tvSum);
    }
    // Converts the int id left from the failed lookup into its resource name for the message,
    // which then reads as Missing required view with ID followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
