/*
 * Binds the main_settings_fragment layout to a toolbar, a menu icon container and two language
 * text views. inflate creates the tree and passes it to bind, and bind finds the four children in
 * order and builds the binding only when each lookup returned a view. A missing id throws a
 * NullPointerException naming it, so the public fields are never null.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * The public fields are fixed at construction and point into the tree under rootView.
 */
public final class MainSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoRegularTextView tvLanguage;

  @NonNull
  public final RobotoRegularTextView tvLanguageTitle;

  /**
   * Private: bind is the sole creator and has checked each argument before calling it.
   */
  private MainSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuIconLayout, @NonNull Toolbar toolbar,
      @NonNull RobotoRegularTextView tvLanguage, @NonNull RobotoRegularTextView tvLanguageTitle) {
    this.rootView = rootView;
    this.menuIconLayout = menuIconLayout;
    this.toolbar = toolbar;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MainSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the optional addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.main_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view holding these ids whose root is a LinearLayout.
   */
  @NonNull
  public static MainSettingsFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvLanguage and tvLanguageTitle are separate ids; each needs its own view in the layout or
      // binding stops here.
      id = R.id.tvLanguage;
      RobotoRegularTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageTitle;
      RobotoRegularTextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so missing ids are reported before a wrong root type is.
      return new MainSettingsFragmentBinding((LinearLayout) rootView, menuIconLayout, toolbar,
          tvLanguage, tvLanguageTitle);
    }
    // The last id assigned is the one that failed; turning it into a name gives a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
