/*
 * Wraps the fragment_section_access_denied layout, whose root is a RelativeLayout, and exposes one
 * ImageView and two text views as non-null final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves the three children in order and throws on the first
 * that is absent.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentSectionAccessDeniedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RobotoRegularTextView tvMessage;

  @NonNull
  public final RobotoRegularTextView tvTitle;

  private FragmentSectionAccessDeniedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RobotoRegularTextView tvMessage,
      @NonNull RobotoRegularTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionAccessDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionAccessDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root, not the parent, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_section_access_denied, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionAccessDeniedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      RobotoRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RobotoRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after imageView, tvMessage and tvTitle are all found; a root that is not a
      // RelativeLayout makes the cast throw.
      return new FragmentSectionAccessDeniedBinding((RelativeLayout) rootView, imageView, tvMessage,
          tvTitle);
    }
    // For example, if only tvTitle is absent, the first two lookups succeed and the message
    // carries tvTitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
