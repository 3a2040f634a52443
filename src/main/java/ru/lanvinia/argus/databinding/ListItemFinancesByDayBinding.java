/*
 * Wraps a per-day finance row, made of an expand icon plus text views for date, expenses and
 * payments, held in a RelativeLayout. inflate loads list_item_finances_by_day and passes the root
 * to bind. bind resolves the four ids in order, and only a full set reaches the private
 * constructor. The id group_expand_icon is also used by the diary group row, so both bindings look
 * up the same resource id, each under its own root.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class ListItemFinancesByDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupExpandIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvPayments;

  private ListItemFinancesByDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groupExpandIcon, @NonNull TextView tvDate, @NonNull TextView tvExpenses,
      @NonNull TextView tvPayments) {
    this.rootView = rootView;
    this.groupExpandIcon = groupExpandIcon;
    this.tvDate = tvDate;
    this.tvExpenses = tvExpenses;
    this.tvPayments = tvPayments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFinancesByDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFinancesByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately just below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_finances_by_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFinancesByDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The expand icon is checked first; if it and tvDate are both absent, the message names
      // group_expand_icon.
      id = R.id.group_expand_icon;
      ImageView groupExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpenses;
      TextView tvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenses == null) {
        break missingId;
      }

      // The last check: when tvPayments is the only missing view, id ends as R.id.tvPayments and
      // the block is left here.
      id = R.id.tvPayments;
      TextView tvPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvPayments == null) {
        break missingId;
      }

      // Reached only with all four views found; a root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new ListItemFinancesByDayBinding((RelativeLayout) rootView, groupExpandIcon, tvDate,
          tvExpenses, tvPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from getResourceName is appended to the fixed prefix, so the message
    // identifies the view without a lookup of the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
