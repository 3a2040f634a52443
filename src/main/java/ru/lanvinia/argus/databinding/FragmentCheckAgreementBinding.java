/*
 * Holds typed references to the check-agreement layout's views: a ScrollView root, a checkbox, a
 * licenseLabel text view and a nextButton. inflate builds the tree from
 * R.layout.fragment_check_agreement and hands it to bind. bind finds each child by id and
 * constructs the binding only when all three exist; otherwise it throws NullPointerException
 * naming the missing id. The constructor is private, so bind is the only way to create an
 * instance.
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

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentCheckAgreementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final RobotoRegularTextView licenseLabel;

  @NonNull
  public final AppCompatButton nextButton;

  private FragmentCheckAgreementBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull RobotoRegularTextView licenseLabel,
      @NonNull AppCompatButton nextButton) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.licenseLabel = licenseLabel;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // new root rather than parent; the root is then added by hand. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_check_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // rootView must be a ScrollView; otherwise this cast throws ClassCastException even though
      // all the children were found.
      return new FragmentCheckAgreementBinding((ScrollView) rootView, checkbox, licenseLabel,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
