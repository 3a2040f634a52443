/*
 * Binds the list_item_children_balance row, a RelativeLayout holding a balance text view and a
 * name text view. The inflate methods produce the row and hand it to bind, which finds both views
 * or throws naming the absent id. getRoot returns the RelativeLayout that bind was given.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ListItemChildrenBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvBalance;

  @NonNull
  public final RobotoRegularTextView tvName;

  private ListItemChildrenBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView tvBalance, @NonNull RobotoRegularTextView tvName) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildrenBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChildrenBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the row's RelativeLayout, which the cast in
    // bind expects.
    View root = inflater.inflate(R.layout.list_item_children_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildrenBalanceBinding bind(@NonNull View rootView) {
    int id;
    // tvBalance is looked up before tvName, so a row missing both reports tvBalance.
    missingId: {
      id = R.id.tvBalance;
      RobotoRegularTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvName;
      RobotoRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed; the cast requires a RelativeLayout
      // root.
      return new ListItemChildrenBalanceBinding((RelativeLayout) rootView, tvBalance, tvName);
    }
    // Resolving the name happens only on failure, so a successful bind never calls
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
