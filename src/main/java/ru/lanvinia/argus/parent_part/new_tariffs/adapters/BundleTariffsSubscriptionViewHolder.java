/*
 * Fills one bundle-subscription row from a BundleTariffSubscription. It looks up the row's views,
 * gives both nested lists a vertical LinearLayoutManager, fills the first list from the main
 * subscription variants and shows the service name as the section title.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.new_tariffs.models.BundleTariffSubscription;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class BundleTariffsSubscriptionViewHolder extends RecyclerView.ViewHolder {

    public BundleTariffsSubscriptionViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks every view up again on each bind instead of keeping it in the holder, so rebinding a
     * recycled row repeats the lookups and replaces the nested lists' layout managers and adapter.
     */
    public void setModel(BundleTariffSubscription subscription) {
        RobotoRegularTextView tvSectionName = itemView.findViewById(R.id.tvSectionName);
        RobotoRegularTextView tvSubscriptionNoSms = itemView.findViewById(R.id.tvSubscriptionNoSms);
        RobotoRegularTextView tvSubscriptionSms = itemView.findViewById(R.id.tvSubscriptionSms);
        RecyclerView listSubscriptionsNoSms = itemView.findViewById(R.id.listSubscriptionsNoSms);
        RecyclerView listSubscriptionsWithSms = itemView.findViewById(R.id.listSubscriptionsWithSms);
        listSubscriptionsNoSms.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        listSubscriptionsWithSms.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // SubscriptionsAdapter receives the model's main variant list as returned by
        // getMain_subscription_variants.
        listSubscriptionsNoSms.setAdapter(new SubscriptionsAdapter(subscription.getMain_subscription_variants()));

        ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
        tvSectionName.setText(subscription.getServiceName());
    }
}
