/*
 * Wraps the LinearLayout root of the list_item_second_purchase_by_day layout as a ViewBinding that
 * looks up no children. Both inflate overloads funnel into bind, and bind exposes the same root
 * view twice, through getRoot and as mainLayout.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lanvinia.argus.R;

public final class ListItemSecondPurchaseByDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  private ListItemSecondPurchaseByDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSecondPurchaseByDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSecondPurchaseByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so root is the layout's own
    // top view. attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_second_purchase_by_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSecondPurchaseByDayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout mainLayout = (LinearLayout) rootView;

    return new ListItemSecondPurchaseByDayBinding((LinearLayout) rootView, mainLayout);
  }
}
