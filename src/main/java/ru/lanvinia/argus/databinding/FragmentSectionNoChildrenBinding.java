/*
 * Binds R.layout.fragment_section_no_children, whose root must be a RelativeLayout, to its single
 * required child, tvPhone. inflate builds the layout unattached, adds it to the parent if asked,
 * and then calls bind, which throws with tvPhone's resource name when that view is absent.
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

public final class FragmentSectionNoChildrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvPhone;

  private FragmentSectionNoChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionNoChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionNoChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflated root rather than the parent reaches bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_section_no_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionNoChildrenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvPhone;
      // Searches only the root's descendants; a view of another class under tvPhone throws
      // ClassCastException on assignment.
      RobotoRegularTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast only after tvPhone is found, so a root that is not a RelativeLayout
      // raises ClassCastException only once the lookup has succeeded.
      return new FragmentSectionNoChildrenBinding((RelativeLayout) rootView, tvPhone);
    }
    // The id of the failed lookup becomes its resource name, so the message reads as the tvPhone
    // resource rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
