/*
 * Lists TariffDetail.Subscription choices as tappable rows, each showing a title, a cost with the
 * local currency, and a radio icon. A tap only reports the row's position to OnSelectSubscription.
 * The icon follows each item's select flag, so a selection shows only after the caller changes
 * those flags and the rows are rebound.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class PaySubscriptionAdapter extends RecyclerView.Adapter<PaySubscriptionAdapter.ViewHolder> {

    /**
     * The list is held directly rather than copied, so edits made through this field or by the
     * caller both change what is shown after a refresh.
     */
    public ArrayList<TariffDetail.Subscription> items;
    OnSelectSubscription onSelectSubscription;

    public PaySubscriptionAdapter(ArrayList<TariffDetail.Subscription> items, OnSelectSubscription onSelectSubscription) {
        this.items = items;
        this.onSelectSubscription = onSelectSubscription;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_subscription_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row's state comes entirely from the item, so a recycled holder shows no leftover
        // state from its previous item.
        holder.setModel(items.get(position));
        // Sets a new listener on every bind. The lambda captures the position as it was at bind
        // time and passes that index to the callback.
        holder.itemView.setOnClickListener(view -> {
            onSelectSubscription.onSelectSubscription(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        Context context;
        @BindView(R.id.radioButton)
        ImageView radioButton;
        @BindView(R.id.tvName)
        RobotoRegularTextView tvName;
        @BindView(R.id.tvCost)
        RobotoRegularTextView tvCost;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // PaySubscriptionAdapter$ViewHolder_ViewBinding. It must run before setModel reads any
            // of them.
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
        }

        public void setModel(TariffDetail.Subscription subscription) {
            tvName.setText(subscription.title);
            // cost is already a string, so it is shown as given, followed by a space and
            // LocalCurrency.longCurrency().
            tvCost.setText(subscription.cost + " " + LocalCurrency.longCurrency());
            // The select flag alone picks the checked or unchecked drawable. No other code in this
            // adapter changes it.
            radioButton.setImageResource(subscription.select ? R.drawable.ic_radio_button_checked_black_24dp : R.drawable.ic_radio_button_unchecked);
        }
    }

    /**
     * Receives the adapter position of a tapped row. The receiver decides what selecting it means.
     */
    public interface OnSelectSubscription {
        void onSelectSubscription(int position);
    }
}
