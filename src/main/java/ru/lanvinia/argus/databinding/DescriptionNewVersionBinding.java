/*
 * Binds the description_new_version layout, a LinearLayout root with one required text view.
 * inflate builds the view hierarchy and hands its root to bind, which either returns a complete
 * binding or throws an exception naming the missing id.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class DescriptionNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView descriptionNewVersion;

  private DescriptionNewVersionBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView descriptionNewVersion) {
    this.rootView = rootView;
    this.descriptionNewVersion = descriptionNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done below, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.description_new_version, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionNewVersionBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.description_new_version;
      RobotoRegularTextView descriptionNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNewVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new DescriptionNewVersionBinding((LinearLayout) rootView, descriptionNewVersion);
    }
    // The resource name, rather than the raw integer, makes the message identify
    // description_new_version directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
