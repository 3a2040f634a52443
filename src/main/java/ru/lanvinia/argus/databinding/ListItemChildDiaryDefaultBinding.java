/*
 * Holds typed references to the default diary child row: a RelativeLayout top view containing a
 * divider and two text views. Both inflate methods delegate to bind, which finds each view by id
 * in a fixed order. bind throws NullPointerException naming the first view missing, so a returned
 * instance has all three fields set.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ListItemChildDiaryDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RobotoRegularTextView tvMain;

  @NonNull
  public final RobotoRegularTextView tvSecondaryText;

  private ListItemChildDiaryDefaultBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RobotoRegularTextView tvMain, @NonNull RobotoRegularTextView tvSecondaryText) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvMain = tvMain;
    this.tvSecondaryText = tvSecondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildDiaryDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChildDiaryDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the row itself; attaching happens below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_child_diary_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildDiaryDefaultBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvMain;
      RobotoRegularTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSecondaryText;
      RobotoRegularTextView tvSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a RelativeLayout.
      return new ListItemChildDiaryDefaultBinding((RelativeLayout) rootView, divider, tvMain,
          tvSecondaryText);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
