/*
 * Inflates the identifier_child_date_list_item layout and keeps a reference to its tvUpdateDate
 * text view alongside the LinearLayout root. The inflate overloads feed bind, which returns a
 * binding only when tvUpdateDate is present.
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

public final class IdentifierChildDateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvUpdateDate;

  /**
   * Private, so a binding exists only after bind has located tvUpdateDate.
   */
  private IdentifierChildDateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView tvUpdateDate) {
    this.rootView = rootView;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifierChildDateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated without attaching. If attachToParent is true, addView attaches it
   * to parent afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static IdentifierChildDateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.identifier_child_date_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentifierChildDateListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvUpdateDate;
      // The search covers rootView's children and their subtrees but not rootView itself. A view
      // of another class under this id fails at the cast on assignment.
      RobotoRegularTextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout: any other root type throws here, after the lookup has
      // already passed.
      return new IdentifierChildDateListItemBinding((LinearLayout) rootView, tvUpdateDate);
    }
    // The label block has one exit by break, so id here is always R.id.tvUpdateDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
