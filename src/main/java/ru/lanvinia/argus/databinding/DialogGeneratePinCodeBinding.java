/*
 * Binds the dialog_generate_pin_code layout, a LinearLayout root holding a FrameLayout and a
 * RobotoMediumTextView, to typed fields. inflate always routes through bind. bind resolves both
 * children beneath the root and either builds the binding or throws with the resource name of the
 * first absent id.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;

public final class DialogGeneratePinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final RobotoMediumTextView tvPin;

  private DialogGeneratePinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout shareLayout, @NonNull RobotoMediumTextView tvPin) {
    this.rootView = rootView;
    this.shareLayout = shareLayout;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneratePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneratePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done explicitly so that bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_generate_pin_code, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneratePinCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // shareLayout is checked first, so if both ids are absent the exception names shareLayout.
      id = R.id.shareLayout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvPin;
      RobotoMediumTextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogGeneratePinCodeBinding((LinearLayout) rootView, shareLayout, tvPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
