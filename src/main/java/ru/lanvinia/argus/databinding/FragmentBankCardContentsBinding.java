/*
 * Binds the bank card contents layout: a LinearLayout root containing two CardViews, one for
 * balance items and one for card actions, and four text views for auto-pay settings, payment, pay
 * settings and card removal. inflate builds R.layout.fragment_bank_card_contents, can attach it to
 * a parent, and then passes the root to bind. bind looks up the six children in a fixed order and
 * returns a complete binding only if each is found. At the first miss it throws a
 * NullPointerException with that child's resource name. The children are kept in final public
 * fields for callers to use.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class FragmentBankCardContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView autoPaySettings;

  @NonNull
  public final CardView balanceItemsCard;

  @NonNull
  public final CardView cardActions;

  @NonNull
  public final RobotoRegularTextView goToPayment;

  @NonNull
  public final RobotoRegularTextView tvPaySettings;

  @NonNull
  public final RobotoRegularTextView tvRemoveCard;

  private FragmentBankCardContentsBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView autoPaySettings, @NonNull CardView balanceItemsCard,
      @NonNull CardView cardActions, @NonNull RobotoRegularTextView goToPayment,
      @NonNull RobotoRegularTextView tvPaySettings, @NonNull RobotoRegularTextView tvRemoveCard) {
    this.rootView = rootView;
    this.autoPaySettings = autoPaySettings;
    this.balanceItemsCard = balanceItemsCard;
    this.cardActions = cardActions;
    this.goToPayment = goToPayment;
    this.tvPaySettings = tvPaySettings;
    this.tvRemoveCard = tvRemoveCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's LinearLayout root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bank_card_contents, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it equal to the child that failed. For
    // example, with autoPaySettings found but balanceItemsCard missing, the exception names
    // balanceItemsCard.
    missingId: {
      id = R.id.autoPaySettings;
      RobotoRegularTextView autoPaySettings = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySettings == null) {
        break missingId;
      }

      id = R.id.balanceItemsCard;
      // Both card containers are looked up as CardView. A view of another type under this id would
      // fail the assignment with a ClassCastException.
      CardView balanceItemsCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceItemsCard == null) {
        break missingId;
      }

      id = R.id.cardActions;
      CardView cardActions = ViewBindings.findChildViewById(rootView, id);
      if (cardActions == null) {
        break missingId;
      }

      id = R.id.goToPayment;
      RobotoRegularTextView goToPayment = ViewBindings.findChildViewById(rootView, id);
      if (goToPayment == null) {
        break missingId;
      }

      id = R.id.tvPaySettings;
      RobotoRegularTextView tvPaySettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySettings == null) {
        break missingId;
      }

      id = R.id.tvRemoveCard;
      RobotoRegularTextView tvRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCard == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout for this cast.
      return new FragmentBankCardContentsBinding((LinearLayout) rootView, autoPaySettings,
          balanceItemsCard, cardActions, goToPayment, tvPaySettings, tvRemoveCard);
    }
    // Converts the failing id into its package:type/name string, so the error names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
