/*
 * Binds the list_item_view_tariffs layout to typed fields for its two buttons and eight text
 * views. Callers either inflate the layout through an inflate method or pass an existing view to
 * bind. Both routes end in bind, which looks up every child by id and only then calls the private
 * constructor, so an instance always holds all ten views. A layout lacking any of these ids fails
 * with a NullPointerException naming the first missing id, instead of leaving a field null.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoLightTextView;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Each public field is the view found under the matching id inside the root, so holders of a
 * binding read it directly instead of searching the hierarchy again.
 */
public final class ListItemViewTariffsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bAction;

  @NonNull
  public final Button bStop;

  @NonNull
  public final RobotoRegularTextView tvCost;

  @NonNull
  public final RobotoRegularTextView tvDaysLimit;

  @NonNull
  public final RobotoRegularTextView tvDetail;

  @NonNull
  public final RobotoRegularTextView tvEnabled;

  @NonNull
  public final RobotoMediumTextView tvNeedPay;

  @NonNull
  public final RobotoRegularTextView tvNotEnoughBalance;

  @NonNull
  public final RobotoMediumTextView tvStartUse;

  @NonNull
  public final RobotoLightTextView tvTariffName;

  /**
   * Private so that bind, which has already checked every view, is the only place instances are
   * made; it stores the references as given.
   */
  private ListItemViewTariffsBinding(@NonNull LinearLayout rootView, @NonNull Button bAction,
      @NonNull Button bStop, @NonNull RobotoRegularTextView tvCost,
      @NonNull RobotoRegularTextView tvDaysLimit, @NonNull RobotoRegularTextView tvDetail,
      @NonNull RobotoRegularTextView tvEnabled, @NonNull RobotoMediumTextView tvNeedPay,
      @NonNull RobotoRegularTextView tvNotEnoughBalance, @NonNull RobotoMediumTextView tvStartUse,
      @NonNull RobotoLightTextView tvTariffName) {
    this.rootView = rootView;
    this.bAction = bAction;
    this.bStop = bStop;
    this.tvCost = tvCost;
    this.tvDaysLimit = tvDaysLimit;
    this.tvDetail = tvDetail;
    this.tvEnabled = tvEnabled;
    this.tvNeedPay = tvNeedPay;
    this.tvNotEnoughBalance = tvNotEnoughBalance;
    this.tvStartUse = tvStartUse;
    this.tvTariffName = tvTariffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ListItemViewTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemViewTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asks to attach, so the parent only
    // supplies layout parameters and the view is added by hand below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_view_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before binding, so a failed lookup throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks the ids up in field order, and id always holds the one being tried, so after a break it
   * names the view that was not found.
   */
  @NonNull
  public static ListItemViewTariffsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bAction;
      Button bAction = ViewBindings.findChildViewById(rootView, id);
      if (bAction == null) {
        break missingId;
      }

      id = R.id.bStop;
      Button bStop = ViewBindings.findChildViewById(rootView, id);
      if (bStop == null) {
        break missingId;
      }

      id = R.id.tvCost;
      RobotoRegularTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDaysLimit;
      RobotoRegularTextView tvDaysLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLimit == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      RobotoRegularTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEnabled;
      RobotoRegularTextView tvEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabled == null) {
        break missingId;
      }

      id = R.id.tvNeedPay;
      RobotoMediumTextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tvNotEnoughBalance;
      RobotoRegularTextView tvNotEnoughBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnoughBalance == null) {
        break missingId;
      }

      id = R.id.tvStartUse;
      RobotoMediumTextView tvStartUse = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUse == null) {
        break missingId;
      }

      id = R.id.tvTariffName;
      RobotoLightTextView tvTariffName = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ListItemViewTariffsBinding((LinearLayout) rootView, bAction, bStop, tvCost,
          tvDaysLimit, tvDetail, tvEnabled, tvNeedPay, tvNotEnoughBalance, tvStartUse,
          tvTariffName);
    }
    // getResourceName turns the integer id into its full resource name, which ends in id/tvCost
    // for the price view, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
