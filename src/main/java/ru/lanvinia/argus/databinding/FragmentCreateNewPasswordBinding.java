/*
 * Holds typed references to the views of the create-new-password screen so callers reach them
 * without their own lookups. Either inflate overload inflates
 * R.layout.fragment_create_new_password and hands the root to bind, which looks up the ten
 * required children by id in a fixed order and builds the binding only when all of them are found.
 * The root must be a ScrollView, since bind casts it, and every field is final and set once in the
 * private constructor, so a binding refers to a single inflated tree. A missing child ends in a
 * NullPointerException that names its resource.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentCreateNewPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bEnter;

  @NonNull
  public final CheckBox cbShowPassword;

  /**
   * First of the two password entry fields; etPasswordText2 is the second, and the screen also has
   * a tvPasswordNotMatches view.
   */
  @NonNull
  public final MaterialEditText etPasswordText1;

  @NonNull
  public final MaterialEditText etPasswordText2;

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

  private FragmentCreateNewPasswordBinding(@NonNull ScrollView rootView, @NonNull Button bEnter,
      @NonNull CheckBox cbShowPassword, @NonNull MaterialEditText etPasswordText1,
      @NonNull MaterialEditText etPasswordText2,
      @NonNull RobotoRegularTextView tvContainsLatinDownCaseLetter,
      @NonNull RobotoRegularTextView tvContainsLatinUpCaseLetter,
      @NonNull RobotoRegularTextView tvContainsNumber,
      @NonNull RobotoRegularTextView tvLengthUp8Symbols,
      @NonNull RobotoRegularTextView tvPasswordNotMatches,
      @NonNull RobotoRegularTextView tvPasswordNotSafe) {
    this.rootView = rootView;
    this.bEnter = bEnter;
    this.cbShowPassword = cbShowPassword;
    this.etPasswordText1 = etPasswordText1;
    this.etPasswordText2 = etPasswordText2;
    this.tvContainsLatinDownCaseLetter = tvContainsLatinDownCaseLetter;
    this.tvContainsLatinUpCaseLetter = tvContainsLatinUpCaseLetter;
    this.tvContainsNumber = tvContainsNumber;
    this.tvLengthUp8Symbols = tvLengthUp8Symbols;
    this.tvPasswordNotMatches = tvPasswordNotMatches;
    this.tvPasswordNotSafe = tvPasswordNotSafe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build the root's layout params from,
    // so the root's own layout attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the returned View is the layout root itself rather than the
    // parent. Attaching is then done by hand, which keeps root pointing at the ScrollView that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_create_new_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    // Example: if bEnter and cbShowPassword are found but etPasswordText1 is not, id holds
    // R.id.etPasswordText1 at the break, and the exception message ends with that id's full
    // resource name.
    missingId: {
      id = R.id.bEnter;
      // The generic return is cast to the declared type at assignment, so an id that belongs to a
      // view of another type fails with ClassCastException rather than producing null.
      Button bEnter = ViewBindings.findChildViewById(rootView, id);
      if (bEnter == null) {
        break missingId;
      }

      id = R.id.cbShowPassword;
      CheckBox cbShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordText1;
      MaterialEditText etPasswordText1 = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordText1 == null) {
        break missingId;
      }

      id = R.id.etPasswordText2;
      MaterialEditText etPasswordText2 = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordText2 == null) {
        break missingId;
      }

      id = R.id.tvContainsLatinDownCaseLetter;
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

      // The cast holds only when the layout's root element is a ScrollView; any other root throws
      // ClassCastException, even after all ten children were found.
      return new FragmentCreateNewPasswordBinding((ScrollView) rootView, bEnter, cbShowPassword,
          etPasswordText1, etPasswordText2, tvContainsLatinDownCaseLetter,
          tvContainsLatinUpCaseLetter, tvContainsNumber, tvLengthUp8Symbols, tvPasswordNotMatches,
          tvPasswordNotSafe);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
