/*
 * Inflates the identifier_child_button_list_item layout and exposes its single AppCompatButton
 * beside the LinearLayout root. inflate creates the tree and passes it to bind, which fails with a
 * named error if the button is absent.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class IdentifierChildButtonListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * Private, so every instance comes from bind with a button already found.
   */
  private IdentifierChildButtonListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifierChildButtonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. addView then adds the root to parent when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static IdentifierChildButtonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.identifier_child_button_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifierChildButtonListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // Searches rootView's descendants, not rootView itself, so the id must sit on a child view.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout.
      return new IdentifierChildButtonListItemBinding((LinearLayout) rootView, button);
    }
    // id is still R.id.button here, the only id tried, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
