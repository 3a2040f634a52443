/*
 * Binds the tariffs_without_sms layout to typed fields: an expand ImageView, two RecyclerViews,
 * nested LinearLayouts and Roboto text views. The inflate overloads build the tree and pass its
 * root to bind. bind looks up ten required views in order, uses the root itself as
 * layoutTariffWithoutSms, and constructs the binding only when nothing is missing; otherwise it
 * throws NullPointerException with the first missing id.
 */
package ru.lanvinia.argus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class TariffsWithoutSmsBinding implements ViewBinding {
  /**
   * The same object as layoutTariffWithoutSms; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandWithoutSms;

  @NonNull
  public final LinearLayout layoutInfoWithoutSms;

  /**
   * Set from the root view in bind rather than from an id lookup, so it can never be the reported
   * missing view.
   */
  @NonNull
  public final LinearLayout layoutTariffWithoutSms;

  @NonNull
  public final RecyclerView listInformingModesWithoutSMS;

  @NonNull
  public final RecyclerView listSubscriptionsWithoutSms;

  @NonNull
  public final RobotoMediumTextView subscriptionWithoutSmsTitle;

  @NonNull
  public final RobotoRegularTextView tvBuySubscriptionWithoutSms;

  @NonNull
  public final RobotoRegularTextView tvPeriodWithoutSms;

  @NonNull
  public final RobotoRegularTextView tvPeriodWithoutsmsTitle;

  @NonNull
  public final RobotoRegularTextView tvSettingInforming;

  @NonNull
  public final RobotoRegularTextView tvSubscriptionsWithoutSmsTitle;

  /**
   * Private, so every instance comes from bind with all looked-up views already checked for null.
   */
  private TariffsWithoutSmsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandWithoutSms, @NonNull LinearLayout layoutInfoWithoutSms,
      @NonNull LinearLayout layoutTariffWithoutSms,
      @NonNull RecyclerView listInformingModesWithoutSMS,
      @NonNull RecyclerView listSubscriptionsWithoutSms,
      @NonNull RobotoMediumTextView subscriptionWithoutSmsTitle,
      @NonNull RobotoRegularTextView tvBuySubscriptionWithoutSms,
      @NonNull RobotoRegularTextView tvPeriodWithoutSms,
      @NonNull RobotoRegularTextView tvPeriodWithoutsmsTitle,
      @NonNull RobotoRegularTextView tvSettingInforming,
      @NonNull RobotoRegularTextView tvSubscriptionsWithoutSmsTitle) {
    this.rootView = rootView;
    this.ivExpandWithoutSms = ivExpandWithoutSms;
    this.layoutInfoWithoutSms = layoutInfoWithoutSms;
    this.layoutTariffWithoutSms = layoutTariffWithoutSms;
    this.listInformingModesWithoutSMS = listInformingModesWithoutSMS;
    this.listSubscriptionsWithoutSms = listSubscriptionsWithoutSms;
    this.subscriptionWithoutSmsTitle = subscriptionWithoutSmsTitle;
    this.tvBuySubscriptionWithoutSms = tvBuySubscriptionWithoutSms;
    this.tvPeriodWithoutSms = tvPeriodWithoutSms;
    this.tvPeriodWithoutsmsTitle = tvPeriodWithoutsmsTitle;
    this.tvSettingInforming = tvSettingInforming;
    this.tvSubscriptionsWithoutSmsTitle = tvSubscriptionsWithoutSmsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffsWithoutSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent, so the caller decides where and how the root is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffsWithoutSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root for bind's cast; passing
    // true would return the parent instead. When attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.tariffs_without_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffsWithoutSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first. A null result breaks out past the return, so the code
    // after the block reads the failing id. For example, if listSubscriptionsWithoutSms is absent,
    // the first three lookups succeed, id is R.id.listSubscriptionsWithoutSms, and the six after
    // it are skipped.
    missingId: {
      id = R.id.ivExpandWithoutSms;
      ImageView ivExpandWithoutSms = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandWithoutSms == null) {
        break missingId;
      }

      id = R.id.layoutInfoWithoutSms;
      LinearLayout layoutInfoWithoutSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoWithoutSms == null) {
        break missingId;
      }

      // No id is set for this step, and it has no break path. A root that is not a LinearLayout
      // fails here with ClassCastException before the remaining lookups run.
      LinearLayout layoutTariffWithoutSms = (LinearLayout) rootView;

      id = R.id.listInformingModesWithoutSMS;
      RecyclerView listInformingModesWithoutSMS = ViewBindings.findChildViewById(rootView, id);
      if (listInformingModesWithoutSMS == null) {
        break missingId;
      }

      id = R.id.listSubscriptionsWithoutSms;
      RecyclerView listSubscriptionsWithoutSms = ViewBindings.findChildViewById(rootView, id);
      if (listSubscriptionsWithoutSms == null) {
        break missingId;
      }

      id = R.id.subscriptionWithoutSmsTitle;
      RobotoMediumTextView subscriptionWithoutSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWithoutSmsTitle == null) {
        break missingId;
      }

      id = R.id.tvBuySubscriptionWithoutSms;
      RobotoRegularTextView tvBuySubscriptionWithoutSms = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySubscriptionWithoutSms == null) {
        break missingId;
      }

      id = R.id.tvPeriodWithoutSms;
      RobotoRegularTextView tvPeriodWithoutSms = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodWithoutSms == null) {
        break missingId;
      }

      id = R.id.tvPeriodWithoutsmsTitle;
      RobotoRegularTextView tvPeriodWithoutsmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodWithoutsmsTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingInforming;
      RobotoRegularTextView tvSettingInforming = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingInforming == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionsWithoutSmsTitle;
      RobotoRegularTextView tvSubscriptionsWithoutSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsWithoutSmsTitle == null) {
        break missingId;
      }

      // By now the root cast has already succeeded above, so passing (LinearLayout) rootView
      // cannot throw.
      return new TariffsWithoutSmsBinding((LinearLayout) rootView, ivExpandWithoutSms,
          layoutInfoWithoutSms, layoutTariffWithoutSms, listInformingModesWithoutSMS,
          listSubscriptionsWithoutSms, subscriptionWithoutSmsTitle, tvBuySubscriptionWithoutSms,
          tvPeriodWithoutSms, tvPeriodWithoutsmsTitle, tvSettingInforming,
          tvSubscriptionsWithoutSmsTitle);
    }
    // Only reachable via break; id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID:
    // ru.lanvinia.argus:id/tvSettingInforming".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
