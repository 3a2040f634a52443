/*
 * Binds the list_item_child_docs_subsidy layout: a detail button and five text views hang off a
 * LinearLayout root. The inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and then call bind. bind resolves each id in turn and throws
 * NullPointerException naming the first id it cannot find. A partly bound object is never
 * returned.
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
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Instances are created only through bind, so holding one means all six child views were present
 * under its root.
 */
public final class ListItemChildDocsSubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bDetail;

  @NonNull
  public final RobotoRegularTextView tvPerDay;

  @NonNull
  public final RobotoRegularTextView tvPurpose;

  @NonNull
  public final RobotoRegularTextView tvSubsidyTitle;

  @NonNull
  public final RobotoRegularTextView tvSubsidyType;

  @NonNull
  public final RobotoRegularTextView tvSum;

  /**
   * The order of the constructor parameters matches the order of the lookups in bind, so a view
   * added to the layout needs a field, a parameter and a lookup.
   */
  private ListItemChildDocsSubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bDetail, @NonNull RobotoRegularTextView tvPerDay,
      @NonNull RobotoRegularTextView tvPurpose, @NonNull RobotoRegularTextView tvSubsidyTitle,
      @NonNull RobotoRegularTextView tvSubsidyType, @NonNull RobotoRegularTextView tvSum) {
    this.rootView = rootView;
    this.bDetail = bDetail;
    this.tvPerDay = tvPerDay;
    this.tvPurpose = tvPurpose;
    this.tvSubsidyTitle = tvSubsidyTitle;
    this.tvSubsidyType = tvSubsidyType;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildDocsSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChildDocsSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root and not the
    // parent group.
    View root = inflater.inflate(R.layout.list_item_child_docs_subsidy, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildDocsSubsidyBinding bind(@NonNull View rootView) {
    int id;
    // If bDetail is missing, the block is left at once and the later ids are never checked, so
    // only the first gap is reported even when several views are absent.
    missingId: {
      id = R.id.bDetail;
      AppCompatButton bDetail = ViewBindings.findChildViewById(rootView, id);
      if (bDetail == null) {
        break missingId;
      }

      id = R.id.tvPerDay;
      RobotoRegularTextView tvPerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDay == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      RobotoRegularTextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvSubsidyTitle;
      RobotoRegularTextView tvSubsidyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyTitle == null) {
        break missingId;
      }

      id = R.id.tvSubsidyType;
      RobotoRegularTextView tvSubsidyType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyType == null) {
        break missingId;
      }

      id = R.id.tvSum;
      RobotoRegularTextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The LinearLayout cast requires rootView to be this layout's root, as inflate supplies.
      return new ListItemChildDocsSubsidyBinding((LinearLayout) rootView, bDetail, tvPerDay,
          tvPurpose, tvSubsidyTitle, tvSubsidyType, tvSum);
    }
    // id still holds whichever lookup failed, for example R.id.tvSum if only the last view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
