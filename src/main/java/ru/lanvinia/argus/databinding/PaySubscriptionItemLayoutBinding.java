/*
 * Gives typed access to an inflated LinearLayout containing an ImageView and two text views. The
 * inflate overloads pass the new view to bind, which finds the three children by id in order. It
 * builds the holder only when all exist, and otherwise throws with the first missing id.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class PaySubscriptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final RobotoRegularTextView tvCost;

  @NonNull
  public final RobotoRegularTextView tvName;

  private PaySubscriptionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView radioButton, @NonNull RobotoRegularTextView tvCost,
      @NonNull RobotoRegularTextView tvName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvCost = tvCost;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySubscriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySubscriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent; attachment follows only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_subscription_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySubscriptionItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With radioButton and tvName both absent, the error reports radioButton, since the block
      // exits at the first null.
      id = R.id.radioButton;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvCost;
      // The implicit cast to RobotoRegularTextView throws ClassCastException if a view of another
      // class carries this id.
      RobotoRegularTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvName;
      RobotoRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new PaySubscriptionItemLayoutBinding((LinearLayout) rootView, radioButton, tvCost,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
