/*
 * Binds the account_fragment layout's six required views (three buttons and three text views) to
 * final fields on a LinearLayout root. inflate builds the views and hands them to bind, which
 * finds each child by ID in a fixed order. The binding is returned only when all six are present,
 * and otherwise a NullPointerException reports the missing ID.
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

public final class AccountFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonPhone;

  @NonNull
  public final AppCompatButton emailButton;

  @NonNull
  public final AppCompatButton passwordButton;

  @NonNull
  public final RobotoRegularTextView robotoRegularTextView2;

  @NonNull
  public final RobotoRegularTextView tvEmailValue;

  @NonNull
  public final RobotoRegularTextView tvPhoneValue;

  private AccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonPhone, @NonNull AppCompatButton emailButton,
      @NonNull AppCompatButton passwordButton, @NonNull RobotoRegularTextView robotoRegularTextView2,
      @NonNull RobotoRegularTextView tvEmailValue, @NonNull RobotoRegularTextView tvPhoneValue) {
    this.rootView = rootView;
    this.buttonPhone = buttonPhone;
    this.emailButton = emailButton;
    this.passwordButton = passwordButton;
    this.robotoRegularTextView2 = robotoRegularTextView2;
    this.tvEmailValue = tvEmailValue;
    this.tvPhoneValue = tvPhoneValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then, if asked, adds the root to parent by hand. parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the exception can name it after a break.
    int id;
    // Lookups run from buttonPhone to tvPhoneValue. If several views are missing, only the first
    // in this order is reported, because the first null breaks out of the block.
    missingId: {
      id = R.id.buttonPhone;
      AppCompatButton buttonPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhone == null) {
        break missingId;
      }

      id = R.id.emailButton;
      AppCompatButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.passwordButton;
      AppCompatButton passwordButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordButton == null) {
        break missingId;
      }

      // This view's field is named after its generic ID, robotoRegularTextView2.
      id = R.id.robotoRegularTextView2;
      RobotoRegularTextView robotoRegularTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (robotoRegularTextView2 == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      RobotoRegularTextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneValue;
      RobotoRegularTextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, and any other root throws
      // ClassCastException.
      return new AccountFragmentBinding((LinearLayout) rootView, buttonPhone, emailButton,
          passwordButton, robotoRegularTextView2, tvEmailValue, tvPhoneValue);
    }
    // Resolves the numeric ID to a name such as ru.lanvinia.argus:id/tvEmailValue for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
