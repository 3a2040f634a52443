/*
 * Holds typed references to the views of the available-tariff list item, whose top view is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind, and both routes end in bind. bind looks up every required
 * child by id and builds the object through the private constructor. A view missing from the
 * layout makes bind throw instead of returning a partly filled object, so each public field is
 * non-null once an instance exists.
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

public final class ListItemAvailableTariffBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; getRoot returns it, and bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bActivate;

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

  private ListItemAvailableTariffBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bActivate, @NonNull CardView cardView,
      @NonNull LinearLayout layoutButtons, @NonNull RobotoRegularTextView tvBundleDescription,
      @NonNull RobotoRegularTextView tvCostTitle, @NonNull RobotoRegularTextView tvDescription,
      @NonNull RobotoRegularTextView tvPayTariff, @NonNull RobotoMediumTextView tvTariffCost,
      @NonNull RobotoMediumTextView tvTariffName, @NonNull RobotoRegularTextView tvTariffTitle) {
    this.rootView = rootView;
    this.bActivate = bActivate;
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
  public static ListItemAvailableTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAvailableTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root rather than
    // the parent and uses parent only to build layout params; attaching, when asked for, happens
    // separately below.
    View root = inflater.inflate(R.layout.list_item_available_tariff, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAvailableTariffBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; the block's last
    // statement returns, so reaching the throw always means a view was missing.
    missingId: {
      id = R.id.bActivate;
      // A null result means no view with this id was found under rootView.
      AppCompatButton bActivate = ViewBindings.findChildViewById(rootView, id);
      if (bActivate == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      // Lookups run in a fixed order and stop at the first miss, so a layout lacking both
      // tvCostTitle and tvTariffName reports only tvCostTitle.
      id = R.id.tvTariffTitle;
      RobotoRegularTextView tvTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ListItemAvailableTariffBinding((LinearLayout) rootView, bActivate, cardView,
          layoutButtons, tvBundleDescription, tvCostTitle, tvDescription, tvPayTariff, tvTariffCost,
          tvTariffName, tvTariffTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
