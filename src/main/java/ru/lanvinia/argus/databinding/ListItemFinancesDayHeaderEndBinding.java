/*
 * Binds the list_item_finances_day_header_end layout, exposing its LinearLayout root and two
 * RobotoRegularTextView children as final fields. Both inflate overloads build the view tree and
 * pass it to bind, the single path that checks the children exist and calls the private
 * constructor, so every instance holds non-null views.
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

public final class ListItemFinancesDayHeaderEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvTitle;

  @NonNull
  public final RobotoRegularTextView tvValue;

  private ListItemFinancesDayHeaderEndBinding(@NonNull LinearLayout rootView,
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
  public static ListItemFinancesDayHeaderEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFinancesDayHeaderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // without adding the view, keeping the inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.list_item_finances_day_header_end, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null here; the no-parent
      // overload passes false and skips this step.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFinancesDayHeaderEndBinding bind(@NonNull View rootView) {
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

      // Reached only after both lookups succeed; the root is cast to LinearLayout, which the
      // layout file is expected to declare.
      return new ListItemFinancesDayHeaderEndBinding((LinearLayout) rootView, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
