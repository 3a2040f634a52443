/*
 * Gives typed access to the three views of the activity_detail_food_category layout: an expandable
 * list, a plain list and a toolbar under a LinearLayout root. inflate builds the tree and
 * delegates to bind, which looks up each view by id and fails fast with the name of the first one
 * missing. A successful bind returns an object whose final fields all refer to found views.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;

public final class ActivityDetailFoodCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both list fields must exist in the layout; bind treats neither as optional.
   */
  @NonNull
  public final ExpandableListView explvCategory;

  @NonNull
  public final ListView lvCategory;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDetailFoodCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView explvCategory, @NonNull ListView lvCategory,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.explvCategory = explvCategory;
    this.lvCategory = lvCategory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailFoodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. It is joined below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_food_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFoodCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent; explvCategory is
      // checked first.
      id = R.id.explvCategory;
      ExpandableListView explvCategory = ViewBindings.findChildViewById(rootView, id);
      if (explvCategory == null) {
        break missingId;
      }

      id = R.id.lvCategory;
      ListView lvCategory = ViewBindings.findChildViewById(rootView, id);
      if (lvCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityDetailFoodCategoryBinding((LinearLayout) rootView, explvCategory,
          lvCategory, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
