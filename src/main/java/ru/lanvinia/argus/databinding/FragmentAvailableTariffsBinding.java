/*
 * Binds the available tariffs layout: a RelativeLayout root with a RecyclerView list and an
 * empty-state text view. inflate builds R.layout.fragment_available_tariffs without attaching it,
 * can add it to a parent, and then hands the root to bind. bind finds the two children by id, in
 * order, and only then creates the binding. If either child is absent, it throws a
 * NullPointerException naming the first one missing.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentAvailableTariffsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RobotoRegularTextView tvEmpty;

  private FragmentAvailableTariffsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView list, @NonNull RobotoRegularTextView tvEmpty) {
    this.rootView = rootView;
    this.list = list;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the RelativeLayout itself, not the parent. The parent, when
    // present, still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_available_tariffs, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableTariffsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // list is checked before tvEmpty. If both are missing, the error names list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      RobotoRegularTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FragmentAvailableTariffsBinding((RelativeLayout) rootView, list, tvEmpty);
    }
    // id holds whichever lookup failed, converted here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
