/*
 * Gives typed access to eleven views inside an inflated page rooted in a FrameLayout: cards, a
 * scroll view, row layouts, a progress bar and several text views. Inflation and binding share one
 * path, since each inflate overload finishes by calling bind, and bind must find every child
 * before the private constructor runs. Callers therefore receive either a fully populated binding
 * or an exception naming the first id that could not be found.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class PagePaymentParentBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView balanceItemsCard;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final RelativeLayout moneyForCamp;

  @NonNull
  public final RelativeLayout moneyForChildren;

  @NonNull
  public final RelativeLayout primaryPayment;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RobotoRegularTextView tvAddMoneyForCamp;

  @NonNull
  public final RobotoRegularTextView tvAddMoneyForFood;

  @NonNull
  public final RobotoRegularTextView tvBalanceValue;

  @NonNull
  public final RobotoRegularTextView tvEmpty;

  @NonNull
  public final RobotoRegularTextView tvMyBalance;

  private PagePaymentParentBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull CardView balanceItemsCard, @NonNull ScrollView mainLayout,
      @NonNull RelativeLayout moneyForCamp, @NonNull RelativeLayout moneyForChildren,
      @NonNull RelativeLayout primaryPayment, @NonNull ProgressBar progressView,
      @NonNull RobotoRegularTextView tvAddMoneyForCamp,
      @NonNull RobotoRegularTextView tvAddMoneyForFood,
      @NonNull RobotoRegularTextView tvBalanceValue, @NonNull RobotoRegularTextView tvEmpty,
      @NonNull RobotoRegularTextView tvMyBalance) {
    this.rootView = rootView;
    this.balanceItemsCard = balanceItemsCard;
    this.mainLayout = mainLayout;
    this.moneyForCamp = moneyForCamp;
    this.moneyForChildren = moneyForChildren;
    this.primaryPayment = primaryPayment;
    this.progressView = progressView;
    this.tvAddMoneyForCamp = tvAddMoneyForCamp;
    this.tvAddMoneyForFood = tvAddMoneyForFood;
    this.tvBalanceValue = tvBalanceValue;
    this.tvEmpty = tvEmpty;
    this.tvMyBalance = tvMyBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePaymentParentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's XML layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePaymentParentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself; attaching here
    // would make it return the parent, which bind would then search. Attachment happens afterwards
    // on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.page_payment_parent_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePaymentParentBalanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break the variable still holds the id
      // of the view that was null. For example, if progressView and tvEmpty are both absent, the
      // block leaves at the progressView check and tvEmpty is never searched for.
      id = R.id.balanceItemsCard;
      // findChildViewById searches the views below rootView, so a root that itself carries one of
      // these ids does not satisfy the lookup.
      CardView balanceItemsCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceItemsCard == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.moneyForCamp;
      RelativeLayout moneyForCamp = ViewBindings.findChildViewById(rootView, id);
      if (moneyForCamp == null) {
        break missingId;
      }

      id = R.id.moneyForChildren;
      RelativeLayout moneyForChildren = ViewBindings.findChildViewById(rootView, id);
      if (moneyForChildren == null) {
        break missingId;
      }

      id = R.id.primaryPayment;
      RelativeLayout primaryPayment = ViewBindings.findChildViewById(rootView, id);
      if (primaryPayment == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvAddMoneyForCamp;
      RobotoRegularTextView tvAddMoneyForCamp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoneyForCamp == null) {
        break missingId;
      }

      id = R.id.tvAddMoneyForFood;
      RobotoRegularTextView tvAddMoneyForFood = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoneyForFood == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      RobotoRegularTextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      RobotoRegularTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMyBalance;
      RobotoRegularTextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the given view is not a FrameLayout.
      return new PagePaymentParentBalanceBinding((FrameLayout) rootView, balanceItemsCard,
          mainLayout, moneyForCamp, moneyForChildren, primaryPayment, progressView,
          tvAddMoneyForCamp, tvAddMoneyForFood, tvBalanceValue, tvEmpty, tvMyBalance);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
