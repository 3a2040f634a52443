/*
 * Gives typed access to the views in an inflated layout whose root is a LinearLayout: a nested
 * LinearLayout and five text views. Every inflate overload feeds the new view into bind, which
 * checks each child id in turn and constructs the binding only when all are present. As a result,
 * no public field is ever null on a returned instance.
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

public final class ParentAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final RobotoRegularTextView tvChangePassword;

  @NonNull
  public final RobotoRegularTextView tvMail;

  @NonNull
  public final RobotoRegularTextView tvPersonalAccount;

  @NonNull
  public final RobotoRegularTextView tvPersonalAccountTitle;

  @NonNull
  public final RobotoRegularTextView tvPhone;

  private ParentAccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmail, @NonNull RobotoRegularTextView tvChangePassword,
      @NonNull RobotoRegularTextView tvMail, @NonNull RobotoRegularTextView tvPersonalAccount,
      @NonNull RobotoRegularTextView tvPersonalAccountTitle,
      @NonNull RobotoRegularTextView tvPhone) {
    this.rootView = rootView;
    this.layoutEmail = layoutEmail;
    this.tvChangePassword = tvChangePassword;
    this.tvMail = tvMail;
    this.tvPersonalAccount = tvPersonalAccount;
    this.tvPersonalAccountTitle = tvPersonalAccountTitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once at construction; the binding
    // never inflates or replaces it later.
    return rootView;
  }

  @NonNull
  public static ParentAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root rather than the
    // parent; attachment is done next, only on request. Setting attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.parent_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentAccountFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The sequence here decides which id is named in the error: a layout lacking both
      // layoutEmail and tvPhone reports layoutEmail.
      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      // Each result is declared as a RobotoRegularTextView, so a view with this id but another
      // class fails with ClassCastException here rather than yielding null.
      RobotoRegularTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvMail;
      RobotoRegularTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvPersonalAccount;
      RobotoRegularTextView tvPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccount == null) {
        break missingId;
      }

      id = R.id.tvPersonalAccountTitle;
      RobotoRegularTextView tvPersonalAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      RobotoRegularTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ParentAccountFragmentBinding((LinearLayout) rootView, layoutEmail, tvChangePassword,
          tvMail, tvPersonalAccount, tvPersonalAccountTitle, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
