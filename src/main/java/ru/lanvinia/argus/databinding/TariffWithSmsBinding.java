/*
 * Binds the tariff_with_sms layout: an expand ImageView, nested LinearLayouts, two RecyclerViews
 * and a set of Roboto text views become public final fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required view under that root in a fixed order and
 * builds the binding only when every lookup succeeds; otherwise it throws NullPointerException
 * naming the first missing id. The root is stored twice, as rootView and as layoutTariffWithSms,
 * so those two fields are the same object.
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

public final class TariffWithSmsBinding implements ViewBinding {
  /**
   * The same object as layoutTariffWithSms, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandWithSms;

  @NonNull
  public final LinearLayout layoutBundleSubscription;

  @NonNull
  public final LinearLayout layoutInfoWithSms;

  /**
   * Not found by id: bind assigns the root view itself here, so this field needs no lookup and no
   * null check.
   */
  @NonNull
  public final LinearLayout layoutTariffWithSms;

  /**
   * This class only locates the two RecyclerViews and sets no adapter or layout manager on them;
   * that is left to the caller.
   */
  @NonNull
  public final RecyclerView listInformingModesWithSMS;

  @NonNull
  public final RecyclerView listSubscriptionsWithSms;

  @NonNull
  public final RobotoMediumTextView subscriptionWithSmsTitle;

  @NonNull
  public final RobotoRegularTextView tvAccessPeriodSms;

  @NonNull
  public final RobotoRegularTextView tvAccessSubscription;

  @NonNull
  public final RobotoRegularTextView tvBuySubscriptionWithSms;

  @NonNull
  public final RobotoRegularTextView tvCafeteriaPeriodSms;

  @NonNull
  public final RobotoRegularTextView tvCafeteriaSubscription;

  @NonNull
  public final RobotoRegularTextView tvDiaryPeriodSms;

  @NonNull
  public final RobotoRegularTextView tvDiarySubscription;

  @NonNull
  public final RobotoRegularTextView tvPeriodWithSms;

  @NonNull
  public final RobotoRegularTextView tvPeriodWithsmsTitle;

  @NonNull
  public final RobotoRegularTextView tvSubscriptionsWithSmsTitle;

  /**
   * Private, so instances come only from bind, after all sixteen looked-up views have passed their
   * null checks.
   */
  private TariffWithSmsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpandWithSms,
      @NonNull LinearLayout layoutBundleSubscription, @NonNull LinearLayout layoutInfoWithSms,
      @NonNull LinearLayout layoutTariffWithSms, @NonNull RecyclerView listInformingModesWithSMS,
      @NonNull RecyclerView listSubscriptionsWithSms,
      @NonNull RobotoMediumTextView subscriptionWithSmsTitle,
      @NonNull RobotoRegularTextView tvAccessPeriodSms,
      @NonNull RobotoRegularTextView tvAccessSubscription,
      @NonNull RobotoRegularTextView tvBuySubscriptionWithSms,
      @NonNull RobotoRegularTextView tvCafeteriaPeriodSms,
      @NonNull RobotoRegularTextView tvCafeteriaSubscription,
      @NonNull RobotoRegularTextView tvDiaryPeriodSms,
      @NonNull RobotoRegularTextView tvDiarySubscription,
      @NonNull RobotoRegularTextView tvPeriodWithSms,
      @NonNull RobotoRegularTextView tvPeriodWithsmsTitle,
      @NonNull RobotoRegularTextView tvSubscriptionsWithSmsTitle) {
    this.rootView = rootView;
    this.ivExpandWithSms = ivExpandWithSms;
    this.layoutBundleSubscription = layoutBundleSubscription;
    this.layoutInfoWithSms = layoutInfoWithSms;
    this.layoutTariffWithSms = layoutTariffWithSms;
    this.listInformingModesWithSMS = listInformingModesWithSMS;
    this.listSubscriptionsWithSms = listSubscriptionsWithSms;
    this.subscriptionWithSmsTitle = subscriptionWithSmsTitle;
    this.tvAccessPeriodSms = tvAccessPeriodSms;
    this.tvAccessSubscription = tvAccessSubscription;
    this.tvBuySubscriptionWithSms = tvBuySubscriptionWithSms;
    this.tvCafeteriaPeriodSms = tvCafeteriaPeriodSms;
    this.tvCafeteriaSubscription = tvCafeteriaSubscription;
    this.tvDiaryPeriodSms = tvDiaryPeriodSms;
    this.tvDiarySubscription = tvDiarySubscription;
    this.tvPeriodWithSms = tvPeriodWithSms;
    this.tvPeriodWithsmsTitle = tvPeriodWithsmsTitle;
    this.tvSubscriptionsWithSmsTitle = tvSubscriptionsWithSmsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffWithSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffWithSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent, which
    // bind needs for its LinearLayout cast. Attaching is done by addView afterwards, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tariff_with_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also public, so a root inflated elsewhere can be wrapped, provided it is a
    // LinearLayout holding every required id.
    return bind(root);
  }

  @NonNull
  public static TariffWithSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs sixteen lookups in field order. The first null breaks past the return,
    // leaving id set to that view's id. For example, if tvAccessPeriodSms is missing, the first
    // six views are found, id becomes R.id.tvAccessPeriodSms, and the remaining nine lookups never
    // run.
    missingId: {
      id = R.id.ivExpandWithSms;
      ImageView ivExpandWithSms = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandWithSms == null) {
        break missingId;
      }

      id = R.id.layoutBundleSubscription;
      LinearLayout layoutBundleSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutBundleSubscription == null) {
        break missingId;
      }

      id = R.id.layoutInfoWithSms;
      LinearLayout layoutInfoWithSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoWithSms == null) {
        break missingId;
      }

      // No id is assigned for this step, and it cannot reach the break. If the root is not a
      // LinearLayout, the cast throws ClassCastException here, before the later lookups, instead
      // of producing a missing-id message.
      LinearLayout layoutTariffWithSms = (LinearLayout) rootView;

      // Lookups resume after the root assignment; from here on, id is overwritten again before
      // each search.
      id = R.id.listInformingModesWithSMS;
      RecyclerView listInformingModesWithSMS = ViewBindings.findChildViewById(rootView, id);
      if (listInformingModesWithSMS == null) {
        break missingId;
      }

      id = R.id.listSubscriptionsWithSms;
      RecyclerView listSubscriptionsWithSms = ViewBindings.findChildViewById(rootView, id);
      if (listSubscriptionsWithSms == null) {
        break missingId;
      }

      id = R.id.subscriptionWithSmsTitle;
      RobotoMediumTextView subscriptionWithSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWithSmsTitle == null) {
        break missingId;
      }

      id = R.id.tvAccessPeriodSms;
      RobotoRegularTextView tvAccessPeriodSms = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPeriodSms == null) {
        break missingId;
      }

      id = R.id.tvAccessSubscription;
      RobotoRegularTextView tvAccessSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessSubscription == null) {
        break missingId;
      }

      id = R.id.tvBuySubscriptionWithSms;
      RobotoRegularTextView tvBuySubscriptionWithSms = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySubscriptionWithSms == null) {
        break missingId;
      }

      id = R.id.tvCafeteriaPeriodSms;
      RobotoRegularTextView tvCafeteriaPeriodSms = ViewBindings.findChildViewById(rootView, id);
      if (tvCafeteriaPeriodSms == null) {
        break missingId;
      }

      id = R.id.tvCafeteriaSubscription;
      RobotoRegularTextView tvCafeteriaSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCafeteriaSubscription == null) {
        break missingId;
      }

      id = R.id.tvDiaryPeriodSms;
      RobotoRegularTextView tvDiaryPeriodSms = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryPeriodSms == null) {
        break missingId;
      }

      id = R.id.tvDiarySubscription;
      RobotoRegularTextView tvDiarySubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiarySubscription == null) {
        break missingId;
      }

      id = R.id.tvPeriodWithSms;
      RobotoRegularTextView tvPeriodWithSms = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodWithSms == null) {
        break missingId;
      }

      id = R.id.tvPeriodWithsmsTitle;
      RobotoRegularTextView tvPeriodWithsmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodWithsmsTitle == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionsWithSmsTitle;
      RobotoRegularTextView tvSubscriptionsWithSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsWithSmsTitle == null) {
        break missingId;
      }

      // The root cast here repeats the one done for layoutTariffWithSms, so by this point it
      // cannot fail.
      return new TariffWithSmsBinding((LinearLayout) rootView, ivExpandWithSms,
          layoutBundleSubscription, layoutInfoWithSms, layoutTariffWithSms,
          listInformingModesWithSMS, listSubscriptionsWithSms, subscriptionWithSmsTitle,
          tvAccessPeriodSms, tvAccessSubscription, tvBuySubscriptionWithSms, tvCafeteriaPeriodSms,
          tvCafeteriaSubscription, tvDiaryPeriodSms, tvDiarySubscription, tvPeriodWithSms,
          tvPeriodWithsmsTitle, tvSubscriptionsWithSmsTitle);
    }
    // Reached only through a break, so id is the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // "ru.lanvinia.argus:id/tvDiarySubscription" if that is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
