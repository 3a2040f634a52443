/*
 * Binds the ordering_fragment layout to a pay button, a toolbar, an inner content layout and three
 * text views. inflate builds the tree and passes it to bind, which finds seven children in a fixed
 * order and calls the private constructor only if each was found. Any absent id throws a
 * NullPointerException naming the first one missing, so no field is ever left null.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Public final fields let callers reach views without further lookups; rootView is exposed through
 * getRoot.
 */
public final class OrderingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonPay;

  /**
   * A child found by its own id, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final LinearLayout menuIconLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoMediumTextView tvCost;

  @NonNull
  public final RobotoRegularTextView tvFreeService;

  @NonNull
  public final RobotoRegularTextView tvTitle;

  /**
   * Private; bind checks every view and then passes them here in field order.
   */
  private OrderingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonPay, @NonNull LinearLayout mainLinearLayout,
      @NonNull LinearLayout menuIconLayout, @NonNull Toolbar toolbar,
      @NonNull RobotoMediumTextView tvCost, @NonNull RobotoRegularTextView tvFreeService,
      @NonNull RobotoRegularTextView tvTitle) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.mainLinearLayout = mainLinearLayout;
    this.menuIconLayout = menuIconLayout;
    this.toolbar = toolbar;
    this.tvCost = tvCost;
    this.tvFreeService = tvFreeService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even on request; the addView below attaches instead, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.ordering_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after any addView means a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * Takes any inflated view whose tree has these seven ids and whose root is a LinearLayout.
   */
  @NonNull
  public static OrderingFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonPay;
      AppCompatButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.menuIconLayout;
      LinearLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvCost here is typed RobotoMediumTextView, unlike the RobotoRegularTextView field of the
      // same name in the tariff list item binding, so each lookup's type must match the element in
      // its own layout.
      id = R.id.tvCost;
      RobotoMediumTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvFreeService;
      RobotoRegularTextView tvFreeService = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeService == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RobotoRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new OrderingFragmentBinding((LinearLayout) rootView, buttonPay, mainLinearLayout,
          menuIconLayout, toolbar, tvCost, tvFreeService, tvTitle);
    }
    // The failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
