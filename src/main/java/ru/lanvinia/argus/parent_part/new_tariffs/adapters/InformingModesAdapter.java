/*
 * Lists a tariff's informing modes with their name, cost and paid or unpaid status, and offers a
 * pay action on rows that allow it. Each bind sets every view of the row from its InfoMode. The
 * pay button hands that mode to the OnPayInformingMode callback given to the constructor, so
 * payment itself happens outside the adapter.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Informing modes of a tariff with their cost and whether they are paid. An unpaid mode gets a pay
 * button unless the tariff hides its buttons.
 */
public class InformingModesAdapter extends RecyclerView.Adapter<InformingModesAdapter.ViewHolder> {

    ArrayList<TariffDetail.InfoMode> items;
    OnPayInformingMode onPayInformingMode;

    public InformingModesAdapter(ArrayList<TariffDetail.InfoMode> items, OnPayInformingMode onPayInformingMode) {
        this.items = items;
        this.onPayInformingMode = onPayInformingMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.informing_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TariffDetail.InfoMode mode = items.get(position);
        holder.tvName.setText(mode.name);
        holder.tvCost.setText(mode.cost + " " + LocalCurrency.longCurrency());
        // Text and colour are set in both branches because a recycled row keeps whatever the
        // previous mode left on it.
        holder.tvStatus.setText(mode.paid ? "Оплачено" : "Не оплачено");
        holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), mode.paid ? R.color.green_400 : R.color.red_400));
        // Only paid false together with hideButtons false shows the pay row; paid true or
        // hideButtons true hides it.
        holder.payLayout.setVisibility(mode.paid || mode.hideButtons ? View.GONE : View.VISIBLE);
        // The listener is replaced on every bind so a recycled button pays for the mode now shown;
        // a hidden pay row still keeps its listener.
        holder.buttonPay.setOnClickListener(view -> onPayInformingMode.onPayInformingMode(mode));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        RobotoRegularTextView tvName;
        @BindView(R.id.tvCost)
        RobotoRegularTextView tvCost;
        @BindView(R.id.tvStatus)
        RobotoMediumTextView tvStatus;
        @BindView(R.id.buttonPay)
        AppCompatButton buttonPay;
        @BindView(R.id.payLayout)
        RelativeLayout payLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host; it receives the InfoMode whose pay button was tapped.
     */
    public interface OnPayInformingMode {
        void onPayInformingMode(TariffDetail.InfoMode mode);
    }
}
