/*
 * Inflates the identifier_child_list_item layout and wraps only its LinearLayout root. It has no
 * child fields, so bind does no lookups and only checks that the root is present.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lanvinia.argus.R;

public final class IdentifierChildListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind constructs it, after the null check on rootView.
   */
  private IdentifierChildListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifierChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifierChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.identifier_child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child views to find, binding is just a null check and a cast.
   */
  @NonNull
  public static IdentifierChildListItemBinding bind(@NonNull View rootView) {
    // Fails early with a message naming the parameter, instead of storing null in the @NonNull
    // field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws a ClassCastException.
    return new IdentifierChildListItemBinding((LinearLayout) rootView);
  }
}
