/*
 * Wraps the activity_autopayment layout so callers get typed references to its views instead of
 * looking each one up by id. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. bind resolves every child view in a fixed order and, only when all are
 * present, passes them to the private constructor. The resulting object holds those references as
 * final fields and exposes the top-level LinearLayout through getRoot. A layout lacking any
 * expected id makes bind throw instead of returning a partly filled object.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ActivityAutopaymentBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private so callers reach it through getRoot, the ViewBinding
   * accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * icon1 to icon3 are three separate ImageView lookups; none can be null once construction
   * succeeds, since bind refuses to build the object otherwise.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  /**
   * The three LinearLayout fields are nested containers found by their own ids, distinct from
   * rootView itself.
   */
  @NonNull
  public final LinearLayout linearAutoPayDate;

  @NonNull
  public final LinearLayout linearAutoPaySum;

  @NonNull
  public final LinearLayout linearBalanceLimit;

  /**
   * This is the appcompat Toolbar, so a view of another class under this id makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * All the text fields share the RobotoRegularTextView type, so each of these ids must map to
   * that class in the layout.
   */
  @NonNull
  public final RobotoRegularTextView tvBalanceLimit;

  @NonNull
  public final RobotoRegularTextView tvBalanceLimitText;

  @NonNull
  public final RobotoRegularTextView tvDatePay;

  @NonNull
  public final RobotoRegularTextView tvDateText;

  @NonNull
  public final RobotoRegularTextView tvPaySum;

  @NonNull
  public final RobotoRegularTextView tvSubTitle;

  @NonNull
  public final RobotoRegularTextView tvSumText;

  @NonNull
  public final RobotoRegularTextView tvTextLimits;

  @NonNull
  public final RobotoRegularTextView tvTitleAutoPayment;

  @NonNull
  public final RobotoRegularTextView tvTitleDisabled;

  @NonNull
  public final RobotoRegularTextView tvTitleLimit;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null.
   * Argument order must match the field list exactly, because many arguments share one type and a
   * swap would still compile.
   */
  private ActivityAutopaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull LinearLayout linearAutoPayDate,
      @NonNull LinearLayout linearAutoPaySum, @NonNull LinearLayout linearBalanceLimit,
      @NonNull Toolbar toolbar, @NonNull RobotoRegularTextView tvBalanceLimit,
      @NonNull RobotoRegularTextView tvBalanceLimitText, @NonNull RobotoRegularTextView tvDatePay,
      @NonNull RobotoRegularTextView tvDateText, @NonNull RobotoRegularTextView tvPaySum,
      @NonNull RobotoRegularTextView tvSubTitle, @NonNull RobotoRegularTextView tvSumText,
      @NonNull RobotoRegularTextView tvTextLimits, @NonNull RobotoRegularTextView tvTitleAutoPayment,
      @NonNull RobotoRegularTextView tvTitleDisabled,
      @NonNull RobotoRegularTextView tvTitleLimit) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.linearAutoPayDate = linearAutoPayDate;
    this.linearAutoPaySum = linearAutoPaySum;
    this.linearBalanceLimit = linearBalanceLimit;
    this.toolbar = toolbar;
    this.tvBalanceLimit = tvBalanceLimit;
    this.tvBalanceLimitText = tvBalanceLimitText;
    this.tvDatePay = tvDatePay;
    this.tvDateText = tvDateText;
    this.tvPaySum = tvPaySum;
    this.tvSubTitle = tvSubTitle;
    this.tvSumText = tvSumText;
    this.tvTextLimits = tvTextLimits;
    this.tvTitleAutoPayment = tvTitleAutoPayment;
    this.tvTitleDisabled = tvTitleDisabled;
    this.tvTitleLimit = tvTitleLimit;
  }

  /**
   * Returns the same view passed to bind, with its type narrowed from View to LinearLayout for
   * callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent and no attach, the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityAutopaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutopaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attachToParent is true. The parent,
    // if given, only supplies layout params, and the add is done by hand below so that this
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_autopayment, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in declaration order and stops at the first one
   * absent. rootView itself must be a LinearLayout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityAutopaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it still names the view that was not
      // found.
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.linearAutoPayDate;
      LinearLayout linearAutoPayDate = ViewBindings.findChildViewById(rootView, id);
      if (linearAutoPayDate == null) {
        break missingId;
      }

      id = R.id.linearAutoPaySum;
      LinearLayout linearAutoPaySum = ViewBindings.findChildViewById(rootView, id);
      if (linearAutoPaySum == null) {
        break missingId;
      }

      id = R.id.linearBalanceLimit;
      LinearLayout linearBalanceLimit = ViewBindings.findChildViewById(rootView, id);
      if (linearBalanceLimit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBalanceLimit;
      RobotoRegularTextView tvBalanceLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLimit == null) {
        break missingId;
      }

      id = R.id.tvBalanceLimitText;
      RobotoRegularTextView tvBalanceLimitText = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLimitText == null) {
        break missingId;
      }

      id = R.id.tvDatePay;
      RobotoRegularTextView tvDatePay = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePay == null) {
        break missingId;
      }

      id = R.id.tvDateText;
      RobotoRegularTextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      id = R.id.tvPaySum;
      RobotoRegularTextView tvPaySum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySum == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      RobotoRegularTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSumText;
      RobotoRegularTextView tvSumText = ViewBindings.findChildViewById(rootView, id);
      if (tvSumText == null) {
        break missingId;
      }

      id = R.id.tvTextLimits;
      RobotoRegularTextView tvTextLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimits == null) {
        break missingId;
      }

      id = R.id.tvTitleAutoPayment;
      RobotoRegularTextView tvTitleAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAutoPayment == null) {
        break missingId;
      }

      id = R.id.tvTitleDisabled;
      RobotoRegularTextView tvTitleDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDisabled == null) {
        break missingId;
      }

      id = R.id.tvTitleLimit;
      RobotoRegularTextView tvTitleLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLimit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new ActivityAutopaymentBinding((LinearLayout) rootView, icon1, icon2, icon3,
          linearAutoPayDate, linearAutoPaySum, linearBalanceLimit, toolbar, tvBalanceLimit,
          tvBalanceLimitText, tvDatePay, tvDateText, tvPaySum, tvSubTitle, tvSumText, tvTextLimits,
          tvTitleAutoPayment, tvTitleDisabled, tvTitleLimit);
    }
    // getResourceName gives the full package:type/entry name of the failing id. For example, if
    // icon1 and icon2 are found but icon3 is not, id still holds R.id.icon3 and that name is
    // reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null result, so callers never receive a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
