/*
 * Shows subscription variants with their title, their cost followed by the long currency name, and
 * a checked or unchecked radio icon taken from each variant's select flag. A tap writes the choice
 * into the variant objects themselves and redraws every row, so whoever holds the same list reads
 * the choice from those flags afterwards.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.databinding.PaySubscriptionItemLayoutBinding;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;
import ru.lanvinia.argus.utils.LocalCurrency;

/**
 * Subscription variants of a bundled tariff. A tap selects that variant and clears the others, so
 * the select flags say which variant is paid for.
 */
public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionsAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given, so the select flags set on a tap change the caller's
     * variant objects.
     */
    ArrayList<TariffDetail.Subscription> items;

    public SubscriptionsAdapter(ArrayList<TariffDetail.Subscription> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(PaySubscriptionItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TariffDetail.Subscription subscription = items.get(position);
        holder.binding.tvName.setText(subscription.title);
        // Cost and currency are joined with one space: a cost of 150 is shown as "150", then a
        // space, then the currency name.
        holder.binding.tvCost.setText(subscription.cost + " " + LocalCurrency.longCurrency());
        holder.binding.radioButton.setImageResource(subscription.select ? R.drawable.ic_radio_button_checked_black_24dp : R.drawable.ic_radio_button_unchecked);
        // A fresh listener is attached on every bind, so it always refers to the variant currently
        // bound to this row.
        holder.itemView.setOnClickListener(view -> {
            for (TariffDetail.Subscription item : items) {
                // Compares by reference, so two variants with equal fields still count as
                // different. Each tap leaves exactly one flag true, even if several were set
                // before.
                item.select = item == subscription;
            }
            // Every row is rebound because the row that was checked before also needs its icon
            // reset to unchecked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        PaySubscriptionItemLayoutBinding binding;

        public ViewHolder(PaySubscriptionItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
