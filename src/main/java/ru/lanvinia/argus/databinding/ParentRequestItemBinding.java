/*
 * Gives typed access to the views of an inflated layout whose root is a LinearLayout, including a
 * nested RecyclerView and four text views of two classes. The inflate overloads build the view and
 * pass it to bind, which finds each child by id. It builds the holder only when none is missing,
 * and otherwise throws naming the first missing id.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ParentRequestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView instance is held; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView listRecipients;

  @NonNull
  public final RobotoRegularTextView tvDateTime;

  @NonNull
  public final RobotoMediumTextView tvNumber;

  @NonNull
  public final RobotoRegularTextView tvRequestTheme;

  @NonNull
  public final RobotoRegularTextView tvSchool;

  private ParentRequestItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRecipients, @NonNull RobotoRegularTextView tvDateTime,
      @NonNull RobotoMediumTextView tvNumber, @NonNull RobotoRegularTextView tvRequestTheme,
      @NonNull RobotoRegularTextView tvSchool) {
    this.rootView = rootView;
    this.listRecipients = listRecipients;
    this.tvDateTime = tvDateTime;
    this.tvNumber = tvNumber;
    this.tvRequestTheme = tvRequestTheme;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, depends on passing false; the parent only lends
    // layout parameters here. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.parent_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentRequestItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.listRecipients;
      RecyclerView listRecipients = ViewBindings.findChildViewById(rootView, id);
      if (listRecipients == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      RobotoRegularTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      // Looked up as RobotoMediumTextView, unlike the other text views, so a view of another class
      // under this id fails the implicit cast with ClassCastException.
      RobotoMediumTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRequestTheme;
      RobotoRegularTextView tvRequestTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTheme == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      RobotoRegularTextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw even after every child was found.
      return new ParentRequestItemBinding((LinearLayout) rootView, listRecipients, tvDateTime,
          tvNumber, tvRequestTheme, tvSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
