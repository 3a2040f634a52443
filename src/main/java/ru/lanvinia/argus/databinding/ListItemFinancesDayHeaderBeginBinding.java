/*
 * Wraps the list_item_finances_day_header_begin layout as a view binding that holds its
 * LinearLayout root and two RobotoRegularTextView children, so callers use fields instead of id
 * lookups. Both inflate overloads end in bind, which resolves the children and builds the object
 * through the private constructor; getRoot returns the root for placing in a list or container.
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

public final class ListItemFinancesDayHeaderBeginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvTitle;

  @NonNull
  public final RobotoRegularTextView tvValue;

  private ListItemFinancesDayHeaderBeginBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView tvTitle, @NonNull RobotoRegularTextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFinancesDayHeaderBeginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFinancesDayHeaderBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_finances_day_header_begin, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; the one-argument inflate
      // passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFinancesDayHeaderBeginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvTitle;
      RobotoRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      RobotoRegularTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new ListItemFinancesDayHeaderBeginBinding((LinearLayout) rootView, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
