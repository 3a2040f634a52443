/*
 * Renders a RecyclerView list of payment methods for one fixed payment sum and passes the chosen
 * method's type name to the PickPayTypes callback. The adapter holds only the list, the sum and
 * the callback. The ViewHolder's setModel does the work and picks one of three row setups: a bank
 * card with no commission, where the whole row is clickable; a bank card with a commission, which
 * shows the commission text, an offer link and a separate start-payment button; or any other type,
 * shown as a fixed label that cannot be tapped. Rows are recycled, so each branch resets the
 * visibility and click listeners it depends on.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PayType;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.view.PayProcessContract;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class PaymentTypesAdapter extends RecyclerView.Adapter<PaymentTypesAdapter.ViewHolder> {
    ArrayList<PayType> items;
    /**
     * The amount being paid, passed unchanged to every row for the commission text.
     */
    double sum;
    PayProcessContract.PickPayTypes onClick;

    public PaymentTypesAdapter(ArrayList<PayType> items, double sum, PayProcessContract.PickPayTypes onClick) {
        this.sum = sum;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public PaymentTypesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentTypesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_payment_pick_type, parent, false));
    }

    @Override
    public void onBindViewHolder(PaymentTypesAdapter.ViewHolder holder, int position) {
        // position is always within items because getItemCount returns items.size().
        PayType payType = items.get(position);
        holder.setModel(payType, sum, onClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Views are looked up on every bind rather than cached in the holder, so this work repeats
         * on each rebind while scrolling.
         */
        public void setModel(final PayType payType, double sum, final PayProcessContract.PickPayTypes onClick) {
            RobotoRegularTextView typeName = (RobotoRegularTextView) itemView.findViewById(R.id.typeName);
            ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
            final View offerLayout = itemView.findViewById(R.id.offerLayout);
            // The match ignores case, so "bankcard" or "BANKCARD" also takes the card branch.
            if (payType.getTypeName().equalsIgnoreCase("BankCard")) {
                typeName.setText(itemView.getContext().getString(R.string.bank_card));
                icon.setImageResource(R.drawable.icon_payment_type_visa);
                RobotoRegularTextView tvCommissionValue = (RobotoRegularTextView) itemView.findViewById(R.id.tvCommissionValue);

                // getCommission() acts as a percentage of sum. For sum 333.33 and commission 1.5:
                // 333.33 / 100 * 1.5 is about 4.99995, times 100 floors to 499, and dividing by
                // 100 gives 4.99.
                if (payType.getCommission() > 0) {
                    offerLayout.setVisibility(View.VISIBLE);
                    // The row tap is cleared so that, when there is a commission, payment starts
                    // only from the tvStartPay button after the offer has been shown.
                    itemView.setOnClickListener(null);
                    tvCommissionValue.setVisibility(View.VISIBLE);
                    // commission amount, rounded down to kopecks
                    double commissionAmount = Math.floor(sum / 100 * payType.getCommission() * 100) / 100;
                    // The format string receives both the original sum and the computed
                    // commission.
                    tvCommissionValue.setText(itemView.getContext().getString(R.string.comission_value_info, sum, commissionAmount));
                    RobotoRegularTextView tvOfferText = (RobotoRegularTextView) itemView.findViewById(R.id.tvOfferText);
                    tvOfferText.setText(Html.fromHtml(itemView.getContext().getString(R.string.offer_info, payType.getOffer_url())));
                    tvOfferText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the offer URL in whatever app handles ACTION_VIEW for it.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(payType.getOffer_url()));
                            itemView.getContext().startActivity(i);
                        }
                    });

                    itemView.findViewById(R.id.tvStartPay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClick.clickToPayType(payType.getTypeName());
                        }
                    });

                } else {
                    // With no commission the whole row starts payment and the offer block is
                    // hidden.
                    tvCommissionValue.setVisibility(View.GONE);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClick.clickToPayType(payType.getTypeName());
                        }
                    });
                    offerLayout.setVisibility(View.GONE);
                }

            } else {
                typeName.setText("Другое");
                icon.setImageResource(R.drawable.icon_payment_type_visa);
                // Other types get no tap handler, which also clears any listener left over from a
                // recycled card row.
                itemView.setOnClickListener(null);
                offerLayout.setVisibility(View.GONE);
                itemView.findViewById(R.id.tvCommissionValue).setVisibility(View.GONE);
            }

        }
    }

}
