/*
 * Holds typed references to the views of the child-profile layout, whose root is a ScrollView.
 * inflate builds the hierarchy unattached, optionally adds it to the parent, then calls bind. bind
 * looks up every required view by id in a fixed order and, at the first one absent, throws with
 * that id's resource name instead of returning a partial binding. The private constructor is
 * reached only from bind, so every field of a returned instance is non-null.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentChildProfileBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the hierarchy, returned by getRoot; bind passes the same object
   * as scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout activateLayout;

  @NonNull
  public final AppCompatButton bActivate;

  @NonNull
  public final AppCompatButton bUpdate;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout layoutEmail;

  /**
   * Not looked up by id: bind casts the root itself, so this field and rootView refer to one view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RobotoRegularTextView tvActivateText;

  @NonNull
  public final RobotoRegularTextView tvActivateTitle;

  @NonNull
  public final RobotoRegularTextView tvChildName;

  @NonNull
  public final RobotoRegularTextView tvMail;

  @NonNull
  public final RobotoRegularTextView tvPersonalAccount;

  @NonNull
  public final RobotoRegularTextView tvPersonalAccountTitle;

  @NonNull
  public final RobotoRegularTextView tvPhone;

  @NonNull
  public final RobotoRegularTextView tvSchool;

  @NonNull
  public final RobotoRegularTextView tvUpdateText;

  @NonNull
  public final RobotoRegularTextView tvUpdateTitle;

  @NonNull
  public final LinearLayout updateLayout;

  /**
   * Takes views that bind has already found and checked; each field is assigned once here.
   */
  private FragmentChildProfileBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout activateLayout, @NonNull AppCompatButton bActivate,
      @NonNull AppCompatButton bUpdate, @NonNull ImageView ivAvatar, @NonNull ImageView ivBackground,
      @NonNull LinearLayout layoutEmail, @NonNull ScrollView scrollView,
      @NonNull RobotoRegularTextView tvActivateText, @NonNull RobotoRegularTextView tvActivateTitle,
      @NonNull RobotoRegularTextView tvChildName, @NonNull RobotoRegularTextView tvMail,
      @NonNull RobotoRegularTextView tvPersonalAccount,
      @NonNull RobotoRegularTextView tvPersonalAccountTitle,
      @NonNull RobotoRegularTextView tvPhone, @NonNull RobotoRegularTextView tvSchool,
      @NonNull RobotoRegularTextView tvUpdateText,
      @NonNull RobotoRegularTextView tvUpdateTitle, @NonNull LinearLayout updateLayout) {
    this.rootView = rootView;
    this.activateLayout = activateLayout;
    this.bActivate = bActivate;
    this.bUpdate = bUpdate;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.layoutEmail = layoutEmail;
    this.scrollView = scrollView;
    this.tvActivateText = tvActivateText;
    this.tvActivateTitle = tvActivateTitle;
    this.tvChildName = tvChildName;
    this.tvMail = tvMail;
    this.tvPersonalAccount = tvPersonalAccount;
    this.tvPersonalAccountTitle = tvPersonalAccountTitle;
    this.tvPhone = tvPhone;
    this.tvSchool = tvSchool;
    this.tvUpdateText = tvUpdateText;
    this.tvUpdateTitle = tvUpdateTitle;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container layout parameters are not applied to the root and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, which is what
    // bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_child_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildProfileBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // Leaving this block with break skips the return, so control falls through to the exception
    // below with id still holding the failed lookup.
    missingId: {
      id = R.id.activateLayout;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches; the result is taken as the declared type without a type check.
      LinearLayout activateLayout = ViewBindings.findChildViewById(rootView, id);
      if (activateLayout == null) {
        break missingId;
      }

      id = R.id.bActivate;
      AppCompatButton bActivate = ViewBindings.findChildViewById(rootView, id);
      if (bActivate == null) {
        break missingId;
      }

      id = R.id.bUpdate;
      AppCompatButton bUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bUpdate == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      // Reached only after the first six lookups succeed, so a root that is not a ScrollView fails
      // here with ClassCastException, whereas a missing earlier view fails first with the
      // NullPointerException below.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvActivateText;
      RobotoRegularTextView tvActivateText = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateText == null) {
        break missingId;
      }

      id = R.id.tvActivateTitle;
      RobotoRegularTextView tvActivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateTitle == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      RobotoRegularTextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvMail;
      RobotoRegularTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvPersonalAccount;
      RobotoRegularTextView tvPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccount == null) {
        break missingId;
      }

      id = R.id.tvPersonalAccountTitle;
      RobotoRegularTextView tvPersonalAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      RobotoRegularTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      RobotoRegularTextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvUpdateText;
      RobotoRegularTextView tvUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateText == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      RobotoRegularTextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      // Last check; once past it every argument handed to the constructor is non-null.
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and also passed, as the already cast
      // local, for scrollView.
      return new FragmentChildProfileBinding((ScrollView) rootView, activateLayout, bActivate,
          bUpdate, ivAvatar, ivBackground, layoutEmail, scrollView, tvActivateText, tvActivateTitle,
          tvChildName, tvMail, tvPersonalAccount, tvPersonalAccountTitle, tvPhone, tvSchool,
          tvUpdateText, tvUpdateTitle, updateLayout);
    }
    // Turns the numeric id into its full resource name; for example, if tvMail is absent, id
    // equals R.id.tvMail at the break and the message names that entry in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires; no binding is returned in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
