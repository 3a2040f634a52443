/*
 * Holds typed references to the views of a cafeteria menu child row, whose top view is a
 * RelativeLayout, covering its category texts, a checkbox and the dish-count controls with their
 * grouping layouts. Both inflate methods end in bind, which looks up each of the ten required
 * children by id and builds the object through the private constructor. bind throws as soon as one
 * id is not found, so an existing instance never holds a null field.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ListItemChildCafeteriaMenuBinding implements ViewBinding {
  /**
   * Top view of the row; getRoot returns it, and bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView categoryCost;

  @NonNull
  public final RobotoRegularTextView categoryName;

  @NonNull
  public final RobotoRegularTextView categoryPortion;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final RobotoRegularTextView countDish;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final Button decButton;

  @NonNull
  public final Button incButton;

  @NonNull
  public final LinearLayout portionLayout;

  @NonNull
  public final RobotoRegularTextView subCategoryName;

  private ListItemChildCafeteriaMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView categoryCost, @NonNull RobotoRegularTextView categoryName,
      @NonNull RobotoRegularTextView categoryPortion, @NonNull AppCompatCheckBox checkbox,
      @NonNull RobotoRegularTextView countDish, @NonNull LinearLayout countLayout,
      @NonNull Button decButton, @NonNull Button incButton, @NonNull LinearLayout portionLayout,
      @NonNull RobotoRegularTextView subCategoryName) {
    this.rootView = rootView;
    this.categoryCost = categoryCost;
    this.categoryName = categoryName;
    this.categoryPortion = categoryPortion;
    this.checkbox = checkbox;
    this.countDish = countDish;
    this.countLayout = countLayout;
    this.decButton = decButton;
    this.incButton = incButton;
    this.portionLayout = portionLayout;
    this.subCategoryName = subCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildCafeteriaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChildCafeteriaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root rather than the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_child_cafeteria_menu, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildCafeteriaMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so after a break it names the missing view.
    int id;
    // Every failed lookup breaks out of this block to the exception below; the block's last
    // statement returns, so reaching the throw means a view was missing.
    missingId: {
      id = R.id.categoryCost;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      RobotoRegularTextView categoryCost = ViewBindings.findChildViewById(rootView, id);
      if (categoryCost == null) {
        break missingId;
      }

      id = R.id.categoryName;
      RobotoRegularTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryPortion;
      RobotoRegularTextView categoryPortion = ViewBindings.findChildViewById(rootView, id);
      if (categoryPortion == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.countDish;
      RobotoRegularTextView countDish = ViewBindings.findChildViewById(rootView, id);
      if (countDish == null) {
        break missingId;
      }

      id = R.id.countLayout;
      // countLayout and portionLayout are required like every other view, so a layout without
      // either group makes bind fail for the whole row.
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.decButton;
      Button decButton = ViewBindings.findChildViewById(rootView, id);
      if (decButton == null) {
        break missingId;
      }

      id = R.id.incButton;
      Button incButton = ViewBindings.findChildViewById(rootView, id);
      if (incButton == null) {
        break missingId;
      }

      id = R.id.portionLayout;
      LinearLayout portionLayout = ViewBindings.findChildViewById(rootView, id);
      if (portionLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss; a layout lacking both checkbox
      // and incButton reports only checkbox.
      id = R.id.subCategoryName;
      RobotoRegularTextView subCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new ListItemChildCafeteriaMenuBinding((RelativeLayout) rootView, categoryCost,
          categoryName, categoryPortion, checkbox, countDish, countLayout, decButton, incButton,
          portionLayout, subCategoryName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
