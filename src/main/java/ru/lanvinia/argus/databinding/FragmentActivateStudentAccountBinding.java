/*
 * Wraps the student account activation layout: a ScrollView root with a toolbar, a login field
 * built on MaterialEditText, a next button and two text views. The static inflate methods build
 * R.layout.fragment_activate_student_account, can add it to a parent, and then call bind on the
 * root. bind resolves the five children in a fixed order and builds the binding only if every one
 * is found. Otherwise it throws a NullPointerException that names the first id it could not find.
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

public final class FragmentActivateStudentAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final MaterialEditText tfLogin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvHint;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  private FragmentActivateStudentAccountBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton nextButton, @NonNull MaterialEditText tfLogin,
      @NonNull Toolbar toolbar, @NonNull RobotoRegularTextView tvHint,
      @NonNull RobotoRegularTextView tvMessage) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.tfLogin = tfLogin;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateStudentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateStudentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root and not the parent. The parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_activate_student_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateStudentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to that view's id. With nextButton present but
    // tfLogin absent, for example, the exception names tfLogin.
    missingId: {
      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tfLogin;
      MaterialEditText tfLogin = ViewBindings.findChildViewById(rootView, id);
      if (tfLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up by its id inside the ScrollView, like the other children, and is
      // not taken from the root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      RobotoRegularTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ScrollView for this cast.
      return new FragmentActivateStudentAccountBinding((ScrollView) rootView, nextButton, tfLogin,
          toolbar, tvHint, tvMessage);
    }
    // Turns the missing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
