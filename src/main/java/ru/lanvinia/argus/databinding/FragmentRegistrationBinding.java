/*
 * Inflates or wraps the fragment_registration layout and exposes its ScrollView root plus eight
 * child views as final, non-null fields. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. bind either builds the holder in one step through the private
 * constructor or throws on the first view it cannot find. The fields never change after
 * construction, so callers read them without null checks.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkboxDataLicense;

  @NonNull
  public final MaterialEditText editTextFirstName;

  @NonNull
  public final MaterialEditText editTextLogin;

  @NonNull
  public final MaterialEditText editTextSecondName;

  @NonNull
  public final MaterialEditText editTextThirdName;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final RobotoRegularTextView tvDataLicense;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  private FragmentRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox checkboxDataLicense, @NonNull MaterialEditText editTextFirstName,
      @NonNull MaterialEditText editTextLogin, @NonNull MaterialEditText editTextSecondName,
      @NonNull MaterialEditText editTextThirdName, @NonNull AppCompatButton nextButton,
      @NonNull RobotoRegularTextView tvDataLicense, @NonNull RobotoRegularTextView tvMessage) {
    this.rootView = rootView;
    this.checkboxDataLicense = checkboxDataLicense;
    this.editTextFirstName = editTextFirstName;
    this.editTextLogin = editTextLogin;
    this.editTextSecondName = editTextSecondName;
    this.editTextThirdName = editTextThirdName;
    this.nextButton = nextButton;
    this.tvDataLicense = tvDataLicense;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root rather than the
    // parent, which bind needs; the parent is passed only so layout params are built for the root.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.checkboxDataLicense;
      AppCompatCheckBox checkboxDataLicense = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDataLicense == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      MaterialEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLogin;
      MaterialEditText editTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (editTextLogin == null) {
        break missingId;
      }

      id = R.id.editTextSecondName;
      MaterialEditText editTextSecondName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecondName == null) {
        break missingId;
      }

      id = R.id.editTextThirdName;
      MaterialEditText editTextThirdName = ViewBindings.findChildViewById(rootView, id);
      if (editTextThirdName == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tvDataLicense;
      RobotoRegularTextView tvDataLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLicense == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; if the layout root is not a ScrollView the
      // cast throws ClassCastException instead of taking the missing-view path.
      return new FragmentRegistrationBinding((ScrollView) rootView, checkboxDataLicense,
          editTextFirstName, editTextLogin, editTextSecondName, editTextThirdName, nextButton,
          tvDataLicense, tvMessage);
    }
    // id still holds the id of the failed lookup; for example, if editTextLogin is absent, the
    // first two lookups pass and the message names editTextLogin's resource in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
