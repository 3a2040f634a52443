/*
 * Wraps the account activation layout, whose root is a ScrollView holding a code-request button, a
 * checkbox and two text views. inflate builds the layout without attaching it, can append it to a
 * parent, and then passes the root to bind. bind looks up each required child by id and creates
 * the binding only when all of them are found. A missing child stops the lookup at that id and
 * raises a NullPointerException naming the resource, so a partly filled binding is never returned.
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

public final class FragmentActivateAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonGetCode;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final RobotoRegularTextView labelText;

  @NonNull
  public final RobotoRegularTextView tvLicense;

  private FragmentActivateAccountBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonGetCode, @NonNull AppCompatCheckBox checkbox,
      @NonNull RobotoRegularTextView labelText, @NonNull RobotoRegularTextView tvLicense) {
    this.rootView = rootView;
    this.buttonGetCode = buttonGetCode;
    this.checkbox = checkbox;
    this.labelText = labelText;
    this.tvLicense = tvLicense;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_activate_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. If both buttonGetCode and checkbox are absent, the error names
    // buttonGetCode.
    missingId: {
      id = R.id.buttonGetCode;
      AppCompatButton buttonGetCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetCode == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.labelText;
      RobotoRegularTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      RobotoRegularTextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new FragmentActivateAccountBinding((ScrollView) rootView, buttonGetCode, checkbox,
          labelText, tvLicense);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
