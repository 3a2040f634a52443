/*
 * Wraps one inflated list-item layout, a LinearLayout holding three RobotoRegularTextView children
 * and two RelativeLayout children, so callers reach each child through a final field instead of
 * repeated lookups. Callers either call inflate, which builds the view tree from
 * R.layout.identifier_child_numbers_list_item and hands it to bind, or call bind directly on a
 * view that already exists. bind resolves every child by id and builds the object only after all
 * five are found, so a returned instance always has every field set, and the fields never change
 * afterwards.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class IdentifierChildNumbersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView numberText;

  @NonNull
  public final RobotoRegularTextView tvNumber1;

  @NonNull
  public final RobotoRegularTextView tvNumber2;

  @NonNull
  public final RelativeLayout w26Layout;

  @NonNull
  public final RelativeLayout w34Layout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private IdentifierChildNumbersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView numberText, @NonNull RobotoRegularTextView tvNumber1,
      @NonNull RobotoRegularTextView tvNumber2, @NonNull RelativeLayout w26Layout,
      @NonNull RelativeLayout w34Layout) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.w26Layout = w26Layout;
    this.w34Layout = w34Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifierChildNumbersListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifierChildNumbersListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // is false so the view is added by hand below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.identifier_child_numbers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifierChildNumbersListItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the first missing
    // child; lookups run in field order and stop at the first failure.
    int id;
    missingId: {
      id = R.id.numberText;
      RobotoRegularTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      RobotoRegularTextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      RobotoRegularTextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.w26Layout;
      RelativeLayout w26Layout = ViewBindings.findChildViewById(rootView, id);
      if (w26Layout == null) {
        break missingId;
      }

      id = R.id.w34Layout;
      RelativeLayout w34Layout = ViewBindings.findChildViewById(rootView, id);
      if (w34Layout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new IdentifierChildNumbersListItemBinding((LinearLayout) rootView, numberText,
          tvNumber1, tvNumber2, w26Layout, w34Layout);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing tvNumber2 gives a name ending in id/tvNumber2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
