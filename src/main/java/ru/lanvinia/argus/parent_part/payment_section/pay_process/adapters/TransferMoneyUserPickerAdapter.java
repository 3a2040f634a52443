/*
 * Lists the users that money can be moved between, showing each one's name and balance, and
 * reports a tap through OnSelection as the row position plus the PickableUser. A parent entry gets
 * a "from me" label and a balance with the long currency name. Any other user gets their name and
 * an "available sum" text that uses the short currency name.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class TransferMoneyUserPickerAdapter extends RecyclerView.Adapter<TransferMoneyUserPickerAdapter.ViewHolder> {
    List<PickableUser> items;
    boolean transferFrom;


    /**
     * The OnSelection callback is stored for every row's click handler; the items list is kept by
     * reference.
     */
    public TransferMoneyUserPickerAdapter(List<PickableUser> items, boolean transferFrom, OnSelection onSelection) {
        this.onSelection = onSelection;
        this.items = items;
        this.transferFrom = transferFrom;
    }

    @Override
    public TransferMoneyUserPickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransferMoneyUserPickerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_children_balance, parent, false));
    }

    @Override
    public void onBindViewHolder(TransferMoneyUserPickerAdapter.ViewHolder holder, int position) {

        final PickableUser user = items.get(position);
        if (user.isParent()) {
            holder.tvName.setText(holder.itemView.getContext().getString(R.string.from_me));
            // The balance is printed with two decimals in the default locale, so 1250.5 becomes
            // "1250.50" followed by the currency name.
            holder.tvBalance.setText(String.format("%.2f %s", user.getBalance(), LocalCurrency.longCurrency()));
        } else {
            holder.tvName.setText(user.getFirstSecond());
            // A missing child balance is shown as 0.00.
            double value = user.getBalance() == null ? 0d : user.getBalance();
            String balanceText = holder.itemView.getContext().getString(R.string.available_sum, String.format("%.2f %s", value, LocalCurrency.shortCurrency()));
            holder.tvBalance.setText(balanceText);
        }

        // The position captured at bind time is passed on, which is the adapter position when this
        // row was last bound.
        holder.itemView.setOnClickListener(v -> onSelection.onSelection(position, user));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Set only in the constructor and used by every row's click listener.
     */
    OnSelection onSelection;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RobotoRegularTextView tvName;
        RobotoRegularTextView tvBalance;

        /**
         * Child views are looked up once per holder and reused on each bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (RobotoRegularTextView) itemView.findViewById(R.id.tvName);
            tvBalance = (RobotoRegularTextView) itemView.findViewById(R.id.tvBalance);
        }

    }

    public interface OnSelection {
        void onSelection(int pos, PickableUser user);
    }
}
