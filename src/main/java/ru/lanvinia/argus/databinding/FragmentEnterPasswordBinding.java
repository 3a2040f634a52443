/*
 * Gives typed access to the enter-password screen: a LinearLayout root holding the next button,
 * the password field, a registration container, a logo image and three text views. inflate builds
 * the tree from R.layout.fragment_enter_password and passes its root to bind. bind can also be
 * called on a tree inflated elsewhere, as long as that tree contains all seven ids and has a
 * LinearLayout root. The lookups stop at the first absent id and put its resource name into a
 * NullPointerException, so a partly filled binding is never returned.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final MaterialEditText editTextPassword;

  /**
   * Container rather than a single widget; callers get the RelativeLayout itself and reach its
   * children through it.
   */
  @NonNull
  public final RelativeLayout layoutRegistration;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RobotoRegularTextView tvLogin;

  @NonNull
  public final RobotoRegularTextView tvRegistration;

  @NonNull
  public final RobotoRegularTextView tvRestorePass;

  private FragmentEnterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull MaterialEditText editTextPassword,
      @NonNull RelativeLayout layoutRegistration, @NonNull ImageView logo,
      @NonNull RobotoRegularTextView tvLogin, @NonNull RobotoRegularTextView tvRegistration,
      @NonNull RobotoRegularTextView tvRestorePass) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextPassword = editTextPassword;
    this.layoutRegistration = layoutRegistration;
    this.logo = logo;
    this.tvLogin = tvLogin;
    this.tvRegistration = tvRegistration;
    this.tvRestorePass = tvRestorePass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree is built detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, so that inflate returns the LinearLayout root
    // and not the parent that bind would then search.
    View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    // Seven lookups, one per public field. Example: with only tvRestorePass missing, six succeed,
    // id ends as R.id.tvRestorePass, and that name appears in the exception.
    missingId: {
      id = R.id.buttonNext;
      // The search covers the descendants of rootView, so the views must sit inside this tree, not
      // elsewhere in the window.
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      MaterialEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.layoutRegistration;
      RelativeLayout layoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistration == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      RobotoRegularTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegistration;
      RobotoRegularTextView tvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tvRestorePass;
      RobotoRegularTextView tvRestorePass = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePass == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout.
      return new FragmentEnterPasswordBinding((LinearLayout) rootView, buttonNext, editTextPassword,
          layoutRegistration, logo, tvLogin, tvRegistration, tvRestorePass);
    }
    // id still holds the value set just before the failed lookup, which is the only id not yet
    // confirmed present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
