/*
 * Binds the list_item_complex_second_section layout, giving typed access to its cost, name and
 * weight text views under a RelativeLayout root. inflate creates the row, optionally adds it to a
 * parent, and then calls bind. bind resolves tvCost, tvName and tvWeight in that order and throws
 * at the first gap. The ids tvCost and tvName are also bound by other row layouts, but each lookup
 * searches only below the given root.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

/**
 * An instance exists only after all three text views were found under one RelativeLayout.
 */
public final class ListItemComplexSecondSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeight;

  private ListItemComplexSecondSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCost, @NonNull TextView tvName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemComplexSecondSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemComplexSecondSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params for the row while keeping root as the
    // row itself.
    View root = inflater.inflate(R.layout.list_item_complex_second_section, parent, false);
    if (attachToParent) {
      // A true attach flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemComplexSecondSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which id is reported: with tvCost present and both tvName and tvWeight
      // absent, the error names tvName.
      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only for this layout's root or another view of that type.
      return new ListItemComplexSecondSectionBinding((RelativeLayout) rootView, tvCost, tvName,
          tvWeight);
    }
    // The throw turns a layout mismatch into an immediate NullPointerException naming the id,
    // rather than a null field that would fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
