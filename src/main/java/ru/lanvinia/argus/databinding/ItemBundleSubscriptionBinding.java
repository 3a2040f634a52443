/*
 * Holds the views of one bundle-subscription item: a LinearLayout root containing an ImageView,
 * two RecyclerView lists named for subscriptions without and with SMS, and three
 * RobotoRegularTextView labels. inflate builds the tree from R.layout.item_bundle_subscription and
 * hands it to bind. bind looks up the six children by id in field order and builds the object only
 * when all are present. The fields are final, so one instance refers to the same six views for its
 * whole life.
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
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public final class ItemBundleSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView listSubscriptionsNoSms;

  @NonNull
  public final RecyclerView listSubscriptionsWithSms;

  @NonNull
  public final RobotoRegularTextView tvSectionName;

  @NonNull
  public final RobotoRegularTextView tvSubscriptionNoSms;

  @NonNull
  public final RobotoRegularTextView tvSubscriptionSms;

  /**
   * Parameter order follows field order, which is also the order in which bind looks the views up.
   */
  private ItemBundleSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RecyclerView listSubscriptionsNoSms,
      @NonNull RecyclerView listSubscriptionsWithSms,
      @NonNull RobotoRegularTextView tvSectionName,
      @NonNull RobotoRegularTextView tvSubscriptionNoSms,
      @NonNull RobotoRegularTextView tvSubscriptionSms) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.listSubscriptionsNoSms = listSubscriptionsNoSms;
    this.listSubscriptionsWithSms = listSubscriptionsWithSms;
    this.tvSectionName = tvSectionName;
    this.tvSubscriptionNoSms = tvSubscriptionNoSms;
    this.tvSubscriptionSms = tvSubscriptionSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater derive layout params from the
    // parent; the optional addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_bundle_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleSubscriptionBinding bind(@NonNull View rootView) {
    // Worked case: if ivIcon and listSubscriptionsNoSms are found but listSubscriptionsWithSms is
    // not, the break leaves id equal to R.id.listSubscriptionsWithSms and the remaining three
    // lookups never run.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.listSubscriptionsNoSms;
      // Each list is fetched by its own id, so swapping the ids in the layout would swap which
      // list each field refers to without any error.
      RecyclerView listSubscriptionsNoSms = ViewBindings.findChildViewById(rootView, id);
      if (listSubscriptionsNoSms == null) {
        break missingId;
      }

      id = R.id.listSubscriptionsWithSms;
      RecyclerView listSubscriptionsWithSms = ViewBindings.findChildViewById(rootView, id);
      if (listSubscriptionsWithSms == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      RobotoRegularTextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionNoSms;
      RobotoRegularTextView tvSubscriptionNoSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionNoSms == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSms;
      RobotoRegularTextView tvSubscriptionSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSms == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemBundleSubscriptionBinding((LinearLayout) rootView, ivIcon,
          listSubscriptionsNoSms, listSubscriptionsWithSms, tvSectionName, tvSubscriptionNoSms,
          tvSubscriptionSms);
    }
    // The message is the fixed prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
