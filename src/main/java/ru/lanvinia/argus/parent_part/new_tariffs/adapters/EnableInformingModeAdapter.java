/*
 * Lists a tariff's informing modes as rows with a name, a cost and a switch, working directly on
 * the InfoMode objects of the list it is given. Binding copies a mode's enabled flag into the
 * switch, and toggling the switch writes the value straight back to that mode, so the caller's
 * list carries the user's choices.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Switches for the informing modes of a tariff. A switch writes the mode's enabled flag, which
 * TariffsRepository.enableInformingMode sends.
 */
public class EnableInformingModeAdapter extends RecyclerView.Adapter<EnableInformingModeAdapter.ViewHolder> {

    ArrayList<TariffDetail.InfoMode> items;

    public EnableInformingModeAdapter(ArrayList<TariffDetail.InfoMode> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.enable_informing_mode_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TariffDetail.InfoMode mode = items.get(position);
        holder.tvName.setText(mode.name);
        // The cost is printed as it is, followed by a space and the long currency text; a cost of
        // 150 shows as 150, a space, then that text.
        holder.tvCost.setText(mode.cost + " " + LocalCurrency.longCurrency());
        // The listener is removed before setChecked because a recycled holder still has the
        // listener of the mode it showed before, and setChecked would otherwise write this mode's
        // value into that one.
        holder.switcher.setOnCheckedChangeListener(null);
        holder.switcher.setChecked(mode.enabled);
        holder.switcher.setOnCheckedChangeListener((buttonView, isChecked) -> mode.enabled = isChecked);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.switcher)
        SwitchCompat switcher;
        @BindView(R.id.tvName)
        RobotoRegularTextView tvName;
        @BindView(R.id.tvCost)
        RobotoRegularTextView tvCost;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
