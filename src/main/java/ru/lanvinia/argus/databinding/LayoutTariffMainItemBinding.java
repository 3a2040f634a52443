/*
 * Gives typed access to twelve views inside the LinearLayout root of
 * R.layout.layout_tariff_main_item: three AppCompatButtons, a CardView, an inner LinearLayout and
 * seven text views of two classes. The inflate overloads create the view tree and pass its root to
 * bind, which is also the entry point for a tree inflated elsewhere. bind resolves the ids one by
 * one in a fixed order and builds the object only when all twelve are present. Otherwise it throws
 * a NullPointerException naming the first missing id. Once built, an instance only holds the
 * references and never reassigns them.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class LayoutTariffMainItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type instead of a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bDisabled;

  @NonNull
  public final AppCompatButton bResume;

  @NonNull
  public final AppCompatButton bStop;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RobotoRegularTextView tvBundleDescription;

  @NonNull
  public final RobotoRegularTextView tvCostTitle;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final RobotoRegularTextView tvPayTariff;

  @NonNull
  public final RobotoMediumTextView tvTariffCost;

  @NonNull
  public final RobotoMediumTextView tvTariffName;

  @NonNull
  public final RobotoRegularTextView tvTariffTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under the root.
   */
  private LayoutTariffMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bDisabled, @NonNull AppCompatButton bResume,
      @NonNull AppCompatButton bStop, @NonNull CardView cardView,
      @NonNull LinearLayout layoutButtons, @NonNull RobotoRegularTextView tvBundleDescription,
      @NonNull RobotoRegularTextView tvCostTitle, @NonNull RobotoRegularTextView tvDescription,
      @NonNull RobotoRegularTextView tvPayTariff, @NonNull RobotoMediumTextView tvTariffCost,
      @NonNull RobotoMediumTextView tvTariffName, @NonNull RobotoRegularTextView tvTariffTitle) {
    this.rootView = rootView;
    this.bDisabled = bDisabled;
    this.bResume = bResume;
    this.bStop = bStop;
    this.cardView = cardView;
    this.layoutButtons = layoutButtons;
    this.tvBundleDescription = tvBundleDescription;
    this.tvCostTitle = tvCostTitle;
    this.tvDescription = tvDescription;
    this.tvPayTariff = tvPayTariff;
    this.tvTariffCost = tvTariffCost;
    this.tvTariffName = tvTariffName;
    this.tvTariffTitle = tvTariffTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTariffMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false, so the caller
    // must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTariffMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the inflated root
    // rather than the parent. The parent is still used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.layout_tariff_main_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTariffMainItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view a single exit. Each step records its id before
    // searching, so after a break id names the view that was not found. For example, if bStop is
    // absent the block exits there and id still equals R.id.bStop.
    missingId: {
      id = R.id.bDisabled;
      // findChildViewById searches below rootView and its typed result is assigned without an
      // explicit cast. A view of another class under this id fails with ClassCastException at this
      // assignment.
      AppCompatButton bDisabled = ViewBindings.findChildViewById(rootView, id);
      if (bDisabled == null) {
        break missingId;
      }

      id = R.id.bResume;
      AppCompatButton bResume = ViewBindings.findChildViewById(rootView, id);
      if (bResume == null) {
        break missingId;
      }

      id = R.id.bStop;
      AppCompatButton bStop = ViewBindings.findChildViewById(rootView, id);
      if (bStop == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // layoutButtons is only required to exist. The three buttons are looked up from rootView,
      // not from inside this layout.
      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.tvBundleDescription;
      RobotoRegularTextView tvBundleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleDescription == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      RobotoRegularTextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      RobotoRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPayTariff;
      RobotoRegularTextView tvPayTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTariff == null) {
        break missingId;
      }

      id = R.id.tvTariffCost;
      RobotoMediumTextView tvTariffCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffCost == null) {
        break missingId;
      }

      id = R.id.tvTariffName;
      RobotoMediumTextView tvTariffName = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffName == null) {
        break missingId;
      }

      id = R.id.tvTariffTitle;
      RobotoRegularTextView tvTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. All twelve references
      // are final after construction.
      return new LayoutTariffMainItemBinding((LinearLayout) rootView, bDisabled, bResume, bStop,
          cardView, layoutButtons, tvBundleDescription, tvCostTitle, tvDescription, tvPayTariff,
          tvTariffCost, tvTariffName, tvTariffTitle);
    }
    // getResourceName gives the full name, for example "ru.lanvinia.argus:id/bStop", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
