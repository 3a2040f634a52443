/*
 * Wraps the tariff_constructor layout so callers reach its four SwitchCompat toggles and five
 * RobotoRegularTextView labels through typed final fields instead of repeated id lookups. Both
 * inflate overloads end in bind. bind resolves every view under the root and only then calls the
 * private constructor, so a returned instance has all fields set. If a view is absent, bind throws
 * NullPointerException naming the first id that failed, in the order the lookups run.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class TariffConstructorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. getRoot narrows ViewBinding's View return type to
   * LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchCabinet;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final SwitchCompat switchMobileApp;

  @NonNull
  public final SwitchCompat switchSMS;

  @NonNull
  public final RobotoRegularTextView tvCabinet;

  @NonNull
  public final RobotoRegularTextView tvEmail;

  @NonNull
  public final RobotoRegularTextView tvMobileApp;

  @NonNull
  public final RobotoRegularTextView tvQuestion;

  @NonNull
  public final RobotoRegularTextView tvSMS;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private TariffConstructorBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchCabinet, @NonNull SwitchCompat switchEmail,
      @NonNull SwitchCompat switchMobileApp, @NonNull SwitchCompat switchSMS,
      @NonNull RobotoRegularTextView tvCabinet, @NonNull RobotoRegularTextView tvEmail,
      @NonNull RobotoRegularTextView tvMobileApp, @NonNull RobotoRegularTextView tvQuestion,
      @NonNull RobotoRegularTextView tvSMS) {
    this.rootView = rootView;
    this.switchCabinet = switchCabinet;
    this.switchEmail = switchEmail;
    this.switchMobileApp = switchMobileApp;
    this.switchSMS = switchSMS;
    this.tvCabinet = tvCabinet;
    this.tvEmail = tvEmail;
    this.tvMobileApp = tvMobileApp;
    this.tvQuestion = tvQuestion;
    this.tvSMS = tvSMS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffConstructorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffConstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate would otherwise return
    // the parent instead of the new root and bind would cast the wrong view. The parent still
    // supplies layout params. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.tariff_constructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffConstructorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A null result breaks out of this labeled block
    // past the return, so id still holds the failing id for the message below. For example, if
    // switchEmail is absent, switchCabinet is found, id becomes R.id.switchEmail, and the break
    // skips the seven later lookups.
    missingId: {
      id = R.id.switchCabinet;
      SwitchCompat switchCabinet = ViewBindings.findChildViewById(rootView, id);
      if (switchCabinet == null) {
        break missingId;
      }

      id = R.id.switchEmail;
      SwitchCompat switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switchMobileApp;
      SwitchCompat switchMobileApp = ViewBindings.findChildViewById(rootView, id);
      if (switchMobileApp == null) {
        break missingId;
      }

      id = R.id.switchSMS;
      SwitchCompat switchSMS = ViewBindings.findChildViewById(rootView, id);
      if (switchSMS == null) {
        break missingId;
      }

      id = R.id.tvCabinet;
      RobotoRegularTextView tvCabinet = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinet == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      RobotoRegularTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobileApp;
      RobotoRegularTextView tvMobileApp = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileApp == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      RobotoRegularTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSMS;
      RobotoRegularTextView tvSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSMS == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout. That
      // check comes only after all nine lookups succeed.
      return new TariffConstructorBinding((LinearLayout) rootView, switchCabinet, switchEmail,
          switchMobileApp, switchSMS, tvCabinet, tvEmail, tvMobileApp, tvQuestion, tvSMS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields "package:type/entry", e.g. "ru.lanvinia.argus:id/tvSMS" when tvSMS
    // is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
