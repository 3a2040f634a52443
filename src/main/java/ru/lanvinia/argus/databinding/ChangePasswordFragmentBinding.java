/*
 * Binds R.layout.change_password_fragment, whose root is a RelativeLayout, to sixteen typed
 * child-view fields. inflate builds the tree detached, optionally adds it to a parent, and passes
 * the root to bind. bind resolves one id at a time the button, check box, three MaterialEditText
 * fields, menu layout, progress view, toolbar and eight RobotoRegularTextView labels. It returns a
 * binding holding all the references, or throws a NullPointerException naming the first missing
 * id. getRoot returns the RelativeLayout so callers get the concrete type without casting.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ChangePasswordFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is RelativeLayout rather than
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton bEnter;

  @NonNull
  public final CheckBox cbShowPassword;

  @NonNull
  public final MaterialEditText etCurrentPass;

  @NonNull
  public final MaterialEditText etPass1;

  @NonNull
  public final MaterialEditText etPass2;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final CircularProgressView progressView;

  /**
   * Its name matches the id R.id.robotoRegularTextView looked up in bind, as every field name here
   * matches its id.
   */
  @NonNull
  public final RobotoRegularTextView robotoRegularTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvContainsLatinDownCaseLetter;

  @NonNull
  public final RobotoRegularTextView tvContainsLatinUpCaseLetter;

  @NonNull
  public final RobotoRegularTextView tvContainsNumber;

  @NonNull
  public final RobotoRegularTextView tvLengthUp8Symbols;

  @NonNull
  public final RobotoRegularTextView tvPasswordNotMatches;

  @NonNull
  public final RobotoRegularTextView tvPasswordNotSafe;

  @NonNull
  public final RobotoRegularTextView tvRestorePass;

  /**
   * Seventeen parameters in the same order as the fields; bind is the only caller and passes them
   * in that order, so adding a view means changing the field, this signature and the call in bind
   * together.
   */
  private ChangePasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton bEnter, @NonNull CheckBox cbShowPassword,
      @NonNull MaterialEditText etCurrentPass, @NonNull MaterialEditText etPass1,
      @NonNull MaterialEditText etPass2, @NonNull LinearLayout menuIconLayout,
      @NonNull CircularProgressView progressView,
      @NonNull RobotoRegularTextView robotoRegularTextView, @NonNull Toolbar toolbar,
      @NonNull RobotoRegularTextView tvContainsLatinDownCaseLetter,
      @NonNull RobotoRegularTextView tvContainsLatinUpCaseLetter,
      @NonNull RobotoRegularTextView tvContainsNumber,
      @NonNull RobotoRegularTextView tvLengthUp8Symbols,
      @NonNull RobotoRegularTextView tvPasswordNotMatches,
      @NonNull RobotoRegularTextView tvPasswordNotSafe,
      @NonNull RobotoRegularTextView tvRestorePass) {
    this.rootView = rootView;
    this.bEnter = bEnter;
    this.cbShowPassword = cbShowPassword;
    this.etCurrentPass = etCurrentPass;
    this.etPass1 = etPass1;
    this.etPass2 = etPass2;
    this.menuIconLayout = menuIconLayout;
    this.progressView = progressView;
    this.robotoRegularTextView = robotoRegularTextView;
    this.toolbar = toolbar;
    this.tvContainsLatinDownCaseLetter = tvContainsLatinDownCaseLetter;
    this.tvContainsLatinUpCaseLetter = tvContainsLatinUpCaseLetter;
    this.tvContainsNumber = tvContainsNumber;
    this.tvLengthUp8Symbols = tvLengthUp8Symbols;
    this.tvPasswordNotMatches = tvPasswordNotMatches;
    this.tvPasswordNotSafe = tvPasswordNotSafe;
    this.tvRestorePass = tvRestorePass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root, not the parent;
    // attachment, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // Each step first stores the id, then looks it up, so a break leaves id naming exactly the
      // view that failed; reordering the two lines would report the previous view instead.
      id = R.id.bEnter;
      AppCompatButton bEnter = ViewBindings.findChildViewById(rootView, id);
      if (bEnter == null) {
        break missingId;
      }

      id = R.id.cbShowPassword;
      CheckBox cbShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPass;
      // Three views share the MaterialEditText type; each is matched by its own id, so swapping
      // ids in the layout would swap which field gets which view with no error.
      MaterialEditText etCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPass == null) {
        break missingId;
      }

      id = R.id.etPass1;
      MaterialEditText etPass1 = ViewBindings.findChildViewById(rootView, id);
      if (etPass1 == null) {
        break missingId;
      }

      id = R.id.etPass2;
      MaterialEditText etPass2 = ViewBindings.findChildViewById(rootView, id);
      if (etPass2 == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.robotoRegularTextView;
      RobotoRegularTextView robotoRegularTextView = ViewBindings.findChildViewById(rootView, id);
      if (robotoRegularTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContainsLatinDownCaseLetter;
      // If a view with this id exists but is not a RobotoRegularTextView, the generic lookup's
      // result fails the assignment with ClassCastException rather than reaching the missing-view
      // path.
      RobotoRegularTextView tvContainsLatinDownCaseLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvContainsLatinDownCaseLetter == null) {
        break missingId;
      }

      id = R.id.tvContainsLatinUpCaseLetter;
      RobotoRegularTextView tvContainsLatinUpCaseLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvContainsLatinUpCaseLetter == null) {
        break missingId;
      }

      id = R.id.tvContainsNumber;
      RobotoRegularTextView tvContainsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContainsNumber == null) {
        break missingId;
      }

      id = R.id.tvLengthUp8Symbols;
      RobotoRegularTextView tvLengthUp8Symbols = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthUp8Symbols == null) {
        break missingId;
      }

      id = R.id.tvPasswordNotMatches;
      RobotoRegularTextView tvPasswordNotMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNotMatches == null) {
        break missingId;
      }

      id = R.id.tvPasswordNotSafe;
      RobotoRegularTextView tvPasswordNotSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNotSafe == null) {
        break missingId;
      }

      id = R.id.tvRestorePass;
      RobotoRegularTextView tvRestorePass = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePass == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ChangePasswordFragmentBinding((RelativeLayout) rootView, bEnter, cbShowPassword,
          etCurrentPass, etPass1, etPass2, menuIconLayout, progressView, robotoRegularTextView,
          toolbar, tvContainsLatinDownCaseLetter, tvContainsLatinUpCaseLetter, tvContainsNumber,
          tvLengthUp8Symbols, tvPasswordNotMatches, tvPasswordNotSafe, tvRestorePass);
    }
    // getResourceName yields the package:type/name form of id, giving a readable message; it can
    // itself throw Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
