/*
 * Shows a single BundleTariffSubscription as at most one row. The row is inflated from
 * item_bundle_subscription, and every bind hands the same stored model to
 * BundleTariffsSubscriptionViewHolder.setModel, whatever the position.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.new_tariffs.models.BundleTariffSubscription;

public class BundleTariffsSubscriptionsAdapter extends RecyclerView.Adapter<BundleTariffsSubscriptionViewHolder> {

    /**
     * The one model behind the row, read again on every count and bind. Changes to it appear only
     * after the adapter is asked to refresh.
     */
    BundleTariffSubscription bundleTariffSubscription;

    public BundleTariffsSubscriptionsAdapter(BundleTariffSubscription bundleTariffSubscription) {
        this.bundleTariffSubscription = bundleTariffSubscription;
    }

    @Override
    public BundleTariffsSubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        return new BundleTariffsSubscriptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bundle_subscription, parent, false));
    }

    @Override
    public void onBindViewHolder(BundleTariffsSubscriptionViewHolder holder, int position) {
        // The position is not used, since getItemCount never reports more than one row.
        holder.setModel(bundleTariffSubscription);
    }

    /**
     * The row count is one while the SMS variant list has entries, so an empty list shows no rows at all.
     */
    @Override
    public int getItemCount() {
        return bundleTariffSubscription.getSms_subscription_variants().isEmpty() ? 0 : 1;
    }
}
