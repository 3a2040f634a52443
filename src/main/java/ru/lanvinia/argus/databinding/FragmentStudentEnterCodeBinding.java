/*
 * Holds the enter-code screen's views for a layout whose root is a ScrollView. Both inflate
 * overloads inflate fragment_student_enter_code and pass the root to bind. bind looks up each of
 * the six child views by id in a fixed order and either builds the binding or throws. The binding
 * itself only stores references, and getRoot returns the scroll view that every lookup searched.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentStudentEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton codeActivate;

  @NonNull
  public final AppCompatButton codeSent;

  @NonNull
  public final MaterialEditText editTextCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  @NonNull
  public final RobotoRegularTextView tvPhone;

  private FragmentStudentEnterCodeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton codeActivate, @NonNull AppCompatButton codeSent,
      @NonNull MaterialEditText editTextCode, @NonNull Toolbar toolbar,
      @NonNull RobotoRegularTextView tvMessage, @NonNull RobotoRegularTextView tvPhone) {
    this.rootView = rootView;
    this.codeActivate = codeActivate;
    this.codeSent = codeSent;
    this.editTextCode = editTextCode;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater use the parent's layout parameters;
    // attaching is done separately below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_student_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentEnterCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view that is missing, e.g. if only codeSent is absent, id is R.id.codeSent.
    missingId: {
      id = R.id.codeActivate;
      AppCompatButton codeActivate = ViewBindings.findChildViewById(rootView, id);
      if (codeActivate == null) {
        break missingId;
      }

      id = R.id.codeSent;
      AppCompatButton codeSent = ViewBindings.findChildViewById(rootView, id);
      if (codeSent == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      MaterialEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      RobotoRegularTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView.
      return new FragmentStudentEnterCodeBinding((ScrollView) rootView, codeActivate, codeSent,
          editTextCode, toolbar, tvMessage, tvPhone);
    }
    // getResourceName turns the stored numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
