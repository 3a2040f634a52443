/*
 * Fills one student device row in the virtual cards list, with a detail panel for the device's
 * card that the user can expand or collapse. The adapter calls bindModel for each position and
 * passes in a listener that receives the order, unlock and top-up clicks. Because RecyclerView
 * reuses holders across rows, bindModel first resets every view it may later hide or restyle, then
 * fills the views from the card. Last it applies the transfer protocol check, which can hide card
 * views that were set earlier.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.models;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class StudentDeviceViewHolder extends RecyclerView.ViewHolder {
    Context context;

    RobotoRegularTextView tvDeviceName;
    RobotoRegularTextView tvCardStatus;
    RobotoRegularTextView tvCardNumber;
    RobotoRegularTextView tvExpiredDate;
    RobotoRegularTextView tvDeviceProtocols;
    ImageView ivExpend;

    LinearLayout mainLayout;
    LinearLayout layoutVirtualCardDetail;
    RobotoRegularTextView tvCardNumberDetailW34;
    RobotoRegularTextView tvCardNumberDetail26;
    RelativeLayout layout26;
    RelativeLayout layout34;
    RobotoRegularTextView tvDateAdded;
    RobotoRegularTextView tvCost;
    RobotoRegularTextView tvExpiredDateDetail;
    RobotoRegularTextView tvDetailActionButton;

    LinearLayout additionMoney;
    AppCompatButton bGotoBalance;

    /**
     * Listener kept from the latest bindModel call.
     */
    OnActionClickClickListener clickClickListener;

    public StudentDeviceViewHolder(View v) {
        super(v);

        context = v.getContext();
        tvDeviceName = v.findViewById(R.id.tvDeviceName);
        tvCardStatus = v.findViewById(R.id.tvCardStatus);
        tvCardNumber = v.findViewById(R.id.tvCardNumber);
        tvExpiredDate = v.findViewById(R.id.tvExpiredDate);
        tvDeviceProtocols = v.findViewById(R.id.tvDeviceProtocols);
        ivExpend = v.findViewById(R.id.ivExpend);
        mainLayout = v.findViewById(R.id.mainLayout);

        layoutVirtualCardDetail = v.findViewById(R.id.layoutVirtualCardDetail);
        tvCardNumberDetailW34 = v.findViewById(R.id.tvCardNumberDetailW34);
        tvCardNumberDetail26 = v.findViewById(R.id.tvCardNumberDetail26);
        layout26 = v.findViewById(R.id.layout26);
        layout34 = v.findViewById(R.id.layout34);
        tvDateAdded = v.findViewById(R.id.tvDateAdded);
        tvCost = v.findViewById(R.id.tvCost);
        tvExpiredDateDetail = v.findViewById(R.id.tvExpiredDateDetail);
        tvDetailActionButton = v.findViewById(R.id.tvDetailActionButton);

        additionMoney = v.findViewById(R.id.additionMoney);
        bGotoBalance = v.findViewById(R.id.bGotoBalance);
    }

    /**
     * A row with a card shows its status, number and details, while a row without a card shows a
     * prompt to order one and no detail panel. The expanded flag lives on the StudentDevice, not
     * on the holder, so a reused holder still shows each device's own state.
     */
    public void bindModel(final StudentDevice studentDevice, OnActionClickClickListener clickClickListener) {
        this.clickClickListener = clickClickListener;
        tvDeviceName.setText(studentDevice.getName());
        // These resets come before the branches because an earlier bind of this same holder may
        // have hidden or filled these views.
        tvDeviceProtocols.setText("");
        tvExpiredDate.setVisibility(View.VISIBLE);
        tvDeviceProtocols.setVisibility(View.VISIBLE);
        ivExpend.setVisibility(View.VISIBLE);
        ivExpend.setImageResource(studentDevice.isExpand() ? R.drawable.ic_list_collapse : R.drawable.ic_list_expand);
        layoutVirtualCardDetail.setVisibility(studentDevice.isExpand() ? View.VISIBLE : View.GONE);
        tvCardNumber.setVisibility(View.VISIBLE);
        additionMoney.setVisibility(View.GONE);
        if (studentDevice.getCard() != null) {
            // Status text and colour come from the card's status mapping; an unknown status falls
            // back to a generic string and the primary text colour.
            tvCardStatus.setText(context.getString(studentDevice.getCard().getStatusRes()));
            tvCardStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvCardStatus.setTextColor(ContextCompat.getColor(context, studentDevice.getCard().getStatusColor()));
            // Removes the order-card click that a previous cardless row may have left on this
            // reused view.
            tvCardStatus.setOnClickListener(null);
            tvCardStatus.setClickable(false);

            tvCardNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvCardNumber.setTextColor(ContextCompat.getColor(context, R.color.primaryText));
            tvCardNumber.setText(studentDevice.getCard().getMain_number().toUpperCase());
            // The W26 and W34 detail rows appear only when the card has that number.
            if (studentDevice.getCard().getW26() != null) {
                layout26.setVisibility(View.VISIBLE);
                tvCardNumberDetail26.setText(studentDevice.getCard().getW26().toUpperCase());
            } else {
                layout26.setVisibility(View.GONE);
            }
            if (studentDevice.getCard().getW34() != null) {
                layout34.setVisibility(View.VISIBLE);
                tvCardNumberDetailW34.setText(studentDevice.getCard().getW34().toUpperCase());
            } else {
                layout34.setVisibility(View.GONE);
            }
            tvDateAdded.setText(studentDevice.getCard().getCreatedFormatDate());
            tvCost.setText(itemView.getContext().getString(R.string.money_in_year, studentDevice.getCard().getCost()));
            // TextUtils.isEmpty is true for both null and empty strings, so a card without an
            // expiry shows "-" in the detail panel.
            if (!TextUtils.isEmpty(studentDevice.getCard().getExpired_at())) {
                tvExpiredDateDetail.setText(studentDevice.getCard().getExpiredFormatDate());
            } else {
                tvExpiredDateDetail.setText("-");
            }
            // Only blocked cards show the action button, labelled as unlock; its click is set
            // further down for every row.
            if (studentDevice.getCard().getStatus() == VirtualCard.STATUS_BLOCKED) {
                tvDetailActionButton.setText(context.getString(R.string.do_unlock_virtual_card).toUpperCase());
                tvDetailActionButton.setVisibility(View.VISIBLE);
            }else{
                tvDetailActionButton.setVisibility(View.GONE);
            }
            // The short expiry next to the number appears only for an active card that has an
            // expiry date; every other case blanks it.
            if (studentDevice.getCard().getStatus() == VirtualCard.STATUS_ACTIVE) {
                if (!TextUtils.isEmpty(studentDevice.getCard().getExpired_at())) {
                    tvExpiredDate.setText(context.getString(R.string.to_) + " " + studentDevice.getCard().getExpiredFormatDate());
                } else {
                    tvExpiredDate.setText("");
                }
            } else {
                tvExpiredDate.setText("");
            }

            // A tap flips the flag on the model and updates the panel and icon directly, without
            // asking the adapter to rebind.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    studentDevice.setExpand(!studentDevice.isExpand());
                    layoutVirtualCardDetail.setVisibility(studentDevice.isExpand() ? View.VISIBLE : View.GONE);
                    ivExpend.setImageResource(studentDevice.isExpand() ? R.drawable.ic_list_collapse : R.drawable.ic_list_expand);
                }
            });

            // The top-up block appears only for cards waiting for payment; the reset at the top
            // hides it for every other row.
            if (studentDevice.getCard().getStatus() == VirtualCard.STATUS_WAIT_PAY) {
                additionMoney.setVisibility(View.VISIBLE);
                bGotoBalance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickClickListener.onClickDevice(studentDevice);
                    }
                });
            }
        } else {
            // Without a card, the row cannot expand and is not clickable. The number slot shows a
            // no-card message in the secondary text colour.
            ivExpend.setVisibility(View.GONE);
            layoutVirtualCardDetail.setVisibility(View.GONE);
            tvDetailActionButton.setVisibility(View.GONE);
            mainLayout.setOnClickListener(null);
            tvDeviceProtocols.setVisibility(View.GONE);
            tvCardNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvCardNumber.setTextColor(ContextCompat.getColor(context, R.color.secondaryText));
            tvCardNumber.setText(context.getString(R.string.card_no_connected));

            // The status slot becomes a larger order prompt in the primary colour that calls
            // onNewOrderClick.
            tvCardStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvCardStatus.setText(context.getString(R.string.do_order_card).toUpperCase());
            tvCardStatus.setTextColor(ContextCompat.getColor(context, R.color.primaryColor));
            tvCardStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickClickListener.onNewOrderClick(studentDevice);
                }
            });
        }

        // This click is set on every row, but the button is visible only for blocked cards.
        tvDetailActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClickListener.onClickDevice(studentDevice);
            }
        });

        // A device with neither BLE nor NFC overrides both branches above: the protocols message
        // is shown, the number and expiry are hidden, and the status text is cleared.
        if (!studentDevice.getBle() && !studentDevice.getNfc()){
            tvDeviceProtocols.setText(context.getString(R.string.no_supported_transfer_protocols));
            tvDeviceProtocols.setVisibility(View.VISIBLE);
            tvCardNumber.setVisibility(View.GONE);
            tvExpiredDate.setVisibility(View.GONE);
            tvCardStatus.setText("");
        }else{
            // In the no-card branch this text is set but the view stays hidden.
            tvDeviceProtocols.setText(studentDevice.getSupportProtocols().toUpperCase());
        }
    }

    /**
     * onNewOrderClick comes from the order prompt on cardless rows. onClickDevice comes from the
     * unlock button and from the top-up button.
     */
    public interface OnActionClickClickListener {
        void onNewOrderClick(StudentDevice studentDevice);

        void onClickDevice(StudentDevice studentDevice);
    }
}
