/*
 * Holds typed references to the fragment_check_license_for_password layout's views: a ScrollView
 * root, the bGetCode button, a checkbox, the licenseLabel text view and the licenseLayout
 * container. inflate builds the tree and passes it to bind. bind looks up the four children by id
 * in a fixed order and constructs the binding only when every one is found. Otherwise it throws
 * NullPointerException with the missing id's resource name. Since the constructor is private,
 * every instance comes from bind.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentCheckLicenseForPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton bGetCode;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final RobotoRegularTextView licenseLabel;

  @NonNull
  public final RelativeLayout licenseLayout;

  private FragmentCheckLicenseForPasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton bGetCode, @NonNull AppCompatCheckBox checkbox,
      @NonNull RobotoRegularTextView licenseLabel, @NonNull RelativeLayout licenseLayout) {
    this.rootView = rootView;
    this.bGetCode = bGetCode;
    this.checkbox = checkbox;
    this.licenseLabel = licenseLabel;
    this.licenseLayout = licenseLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckLicenseForPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckLicenseForPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only for layout params; attaching happens below so that the
    // returned view is the new root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_check_license_for_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckLicenseForPasswordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks start with bGetCode; if both bGetCode and licenseLayout are missing, the exception
      // names only bGetCode's resource.
      id = R.id.bGetCode;
      AppCompatButton bGetCode = ViewBindings.findChildViewById(rootView, id);
      if (bGetCode == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.licenseLabel;
      RobotoRegularTextView licenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (licenseLabel == null) {
        break missingId;
      }

      id = R.id.licenseLayout;
      RelativeLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the ScrollView cast still throws if
      // the root has another type.
      return new FragmentCheckLicenseForPasswordBinding((ScrollView) rootView, bGetCode, checkbox,
          licenseLabel, licenseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
