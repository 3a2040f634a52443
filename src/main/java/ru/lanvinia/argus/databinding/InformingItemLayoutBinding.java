/*
 * Wraps the informing list item layout, rooted at a LinearLayout, and exposes a pay button, a
 * RelativeLayout named payLayout and three text views. Of these, tvStatus is a
 * RobotoMediumTextView, unlike the RobotoRegularTextView cost and name views. inflate creates the
 * tree from R.layout.informing_item_layout and delegates to bind. bind resolves all five children
 * before constructing the holder, so callers never see a partly bound instance.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class InformingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonPay;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final RobotoRegularTextView tvCost;

  @NonNull
  public final RobotoRegularTextView tvName;

  @NonNull
  public final RobotoMediumTextView tvStatus;

  /**
   * The arguments arrive already checked by bind; the constructor only stores them.
   */
  private InformingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonPay, @NonNull RelativeLayout payLayout,
      @NonNull RobotoRegularTextView tvCost, @NonNull RobotoRegularTextView tvName,
      @NonNull RobotoMediumTextView tvStatus) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.payLayout = payLayout;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view receives no container-specific layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.informing_item_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformingItemLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path can report which child was missing first.
    int id;
    missingId: {
      id = R.id.buttonPay;
      AppCompatButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.payLayout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tvCost;
      RobotoRegularTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvName;
      RobotoRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // Declared as RobotoMediumTextView here, so the layout's tvStatus must be that class or a
      // subclass for the assignment to succeed.
      RobotoMediumTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new InformingItemLayoutBinding((LinearLayout) rootView, buttonPay, payLayout, tvCost,
          tvName, tvStatus);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
