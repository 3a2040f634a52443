/*
 * Gives typed access to the views inside an inflated balance page whose root is a FrameLayout.
 * Both inflate overloads end in bind, which looks up every child by id and only then calls the
 * private constructor, so a returned binding never holds a missing view. If a child is absent,
 * bind instead throws an exception naming the first absent id.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class PagePaymentChildrenBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView addBalanceFoodCard;

  @NonNull
  public final CardView balanceCount;

  @NonNull
  public final ListView childrenList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RobotoRegularTextView tvAddBalance;

  private PagePaymentChildrenBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull CardView addBalanceFoodCard, @NonNull CardView balanceCount,
      @NonNull ListView childrenList, @NonNull ScrollView scrollView,
      @NonNull RobotoRegularTextView tvAddBalance) {
    this.rootView = rootView;
    this.addBalanceFoodCard = addBalanceFoodCard;
    this.balanceCount = balanceCount;
    this.childrenList = childrenList;
    this.scrollView = scrollView;
    this.tvAddBalance = tvAddBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePaymentChildrenBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot resolve the root's layout parameters against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePaymentChildrenBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root; with true the inflater would
    // return the parent instead, and bind would search the wrong view. The parent still supplies
    // layout parameters. A null parent with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.page_payment_children_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePaymentChildrenBalanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the reported id is the first
      // of them in this sequence.
      id = R.id.addBalanceFoodCard;
      CardView addBalanceFoodCard = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceFoodCard == null) {
        break missingId;
      }

      id = R.id.balanceCount;
      CardView balanceCount = ViewBindings.findChildViewById(rootView, id);
      if (balanceCount == null) {
        break missingId;
      }

      id = R.id.childrenList;
      ListView childrenList = ViewBindings.findChildViewById(rootView, id);
      if (childrenList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddBalance;
      RobotoRegularTextView tvAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose own type is not
      // FrameLayout, even when all five children are found.
      return new PagePaymentChildrenBalanceBinding((FrameLayout) rootView, addBalanceFoodCard,
          balanceCount, childrenList, scrollView, tvAddBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
