/*
 * Shows a list of orders as an expandable list in which each order is a group header and each
 * header has exactly one child panel. The group view shows the order number, optional presale
 * time, date, time, total and a status tint; the child view builds one row per dish at run time
 * and shows edit and delete actions only for eligible orders. Both views read the shared orders
 * list by group position. Dish rows use makeTextView and Padding, which converts dp offsets to
 * pixels through dpToPx. Button taps go to the ButtonClickListener passed in by the host.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.UtilsKtKt;
import ru.lanvinia.argus.parent_part.models.Dish;
import ru.lanvinia.argus.parent_part.models.OnePurchase;
import ru.lanvinia.argus.utils.Fonts;
import ru.lanvinia.argus.utils.LocalCurrency;

public class OrdersBuyMonthExpListAdapter extends BaseExpandableListAdapter {
    /**
     * Kept as the caller's list, so group positions index straight into it.
     */
    ArrayList<OnePurchase> orders;
    protected LayoutInflater mInflater;
    /**
     * Host callback that receives the order when edit or delete is tapped in a child panel.
     */
    ButtonClickListener clickListener;

    public OrdersBuyMonthExpListAdapter(Context context, ArrayList<OnePurchase> orders, ButtonClickListener clickListener) {
        this.clickListener = clickListener;
        this.orders = orders;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return orders.size();
    }

    /**
     * Each order has exactly one child, the panel listing its dishes.
     */
    @Override
    public int getChildrenCount(int i) {
        return 1;
    }

    /**
     * Groups and children are not exposed as objects and all ids are 0, so the list cannot tell
     * rows apart by id.
     */
    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Inflates a fresh header for the order at position i; b is the expanded flag.
     */
    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup parent) {
        View itemView = mInflater.inflate(R.layout.list_item_order_main_section, parent, false);
        // An expanded group shows the collapse icon, a collapsed one the expand icon.
        if (b)
            ((ImageView) itemView.findViewById(R.id.group_expand_icon)).setImageResource(R.drawable.ic_list_collapse);
        else
            ((ImageView) itemView.findViewById(R.id.group_expand_icon)).setImageResource(R.drawable.ic_list_expand);
        OnePurchase order = orders.get(i);
        TextView textView= itemView.findViewById(R.id.tvSum);;
        textView.setTypeface(Fonts.getRobotoRegular(itemView.getContext()));
        textView.setText(order.getTotal() + " " + LocalCurrency.longCurrency());

        TextView number = itemView.findViewById(R.id.tvNumber);
        number.setTypeface(Fonts.getRobotoRegular(itemView.getContext()));
        number.setText("№" + order.getId());
        // With a presale time the number line becomes "№id", a space, the localized "for" string
        // and the short presale time; otherwise it is just "№id".
        if (!TextUtils.isEmpty(order.getPresaleTime())) {
            String time = itemView.getContext().getString(R.string.for_) + " " + order.getShortPresaleTime();
            number.setText("№" + order.getId() + " " + time);
        }

        TextView tvDate = itemView.findViewById(R.id.tvDate);
        tvDate.setTypeface(Fonts.getRobotoRegular(itemView.getContext()));
        // The same date-time value gives the date line and, below, the hour and minute line.
        tvDate.setText(order.getDateTime().toString("dd.MM.yyyy"));

        TextView tvTime = itemView.findViewById(R.id.tvTime);
        tvTime.setTypeface(Fonts.getRobotoRegular(itemView.getContext()));
        tvTime.setText(order.getDateTime().toString("HH:mm"));

        ImageView statusImage = itemView.findViewById(R.id.ivStatus);
        // The status colour tints the status icon instead of using separate images.
        statusImage.setColorFilter(order.getStatusColor(itemView.getContext()));
        return itemView;
    }

    /**
     * Builds the child panel for order i by adding a row view for every dish into dishLayout.
     */
    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        View itemView = mInflater.inflate(R.layout.list_item_order_second_section, viewGroup, false);
        Context context = itemView.getContext();


        OnePurchase order = orders.get(i);

        LinearLayout dishLayout = itemView.findViewById(R.id.dishLayout);
        for (Dish dish : order.getItems()) {
            RelativeLayout layout = new RelativeLayout(context);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The 150 dp right padding keeps a long title wrapping before it reaches the count and
            // cost columns.
            TextView titleTV = makeTextView(dish.getTitle(), context, R.color.primaryText, new Padding(context, 16, 4, 150, 4), 16);
            layout.addView(titleTV);

            // getScreenWidth returns dp, so the left padding puts the count 150 dp from the right
            // edge; on a 360 dp wide screen the padding is 210 dp.
            TextView countTV = makeTextView(dish.getCount() + "", context, R.color.primaryText, new Padding(context, getScreenWidth(context) - 150, 4, 0, 4), 16);
            layout.addView(countTV);


            // Plain cost text, replaced below when the dish carries a subsidy.
            TextView costTV = makeTextView(dish.getTotal() + " " + LocalCurrency.shortCurrency(), context, R.color.primaryText, new Padding(context, 0, 4, 16, 4), 16);

            String costWithSubsidy = dish.getTotal() + "/" + "<font color='#49BDF6'>-" + dish.getSubsidy() + ' ' + LocalCurrency.shortCurrency() + "</font>.";
            // With a subsidy above 0 the cost shows as total, a slash and the subsidy in blue with
            // a minus sign, parsed as HTML.
            if (dish.getSubsidy() > 0)
                costTV.setText(Html.fromHtml(costWithSubsidy), TextView.BufferType.SPANNABLE);


            RelativeLayout.LayoutParams costParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Right-aligning the cost inside the RelativeLayout row keeps it at the edge whatever
            // the title length.
            costParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            costTV.setLayoutParams(costParams);
            layout.addView(costTV);

            dishLayout.addView(layout);
            // The portion line goes under the row, not inside it, in smaller secondary text.
            if (dish.getPortion().length() > 0) {
                TextView portionTV = makeTextView(dish.getPortion(), context, R.color.secondaryText, new Padding(context, 16, 0, 150, 4), 14);
                dishLayout.addView(portionTV);
            }
        }


        LinearLayout buttonLayout = itemView.findViewById(R.id.buttonLayout);
        // Hidden by default so only orders meeting every condition below show actions.
        buttonLayout.setVisibility(View.GONE);
        // Edit and delete are offered only when the status is 0, the order date is today and the
        // order is not marked for_order.
        if (order.getStatus() == 0 && UtilsKtKt.isToday(order.getDate()) && !order.for_order) {


            buttonLayout.setVisibility(View.VISIBLE);
            TextView tvEdit = itemView.findViewById(R.id.tvEdit);
            TextView tvDeleted = itemView.findViewById(R.id.tvDelete);
            // Each listener captures this panel's order, so the host gets the exact order tapped.
            tvEdit.setOnClickListener(v -> clickListener.onEditClick(order));
            tvDeleted.setOnClickListener(v -> clickListener.onRemoveClick(order));

        }

        return itemView;
    }


    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Builds a multi-line, vertically centred TextView with the given colour resource and pixel
     * padding.
     */
    public static TextView makeTextView(String text, Context context, int colorId, Padding padding, int textSize) {
        TextView textView = new TextView(context);
        textView.setSingleLine(false);
        textView.setText(text);
        // An int size passed to setTextSize is taken in sp.
        textView.setTextSize(textSize);
        textView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        textView.setTextColor(ContextCompat.getColor(context, colorId));
        // Measures the view with unspecified constraints before it is attached.
        textView.measure(0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        return textView;
    }


    /**
     * Holds padding already converted to pixels; note the constructor takes left, top, right,
     * bottom in that order.
     */
    private class Padding {
        public int left;
        public int right;
        public int top;
        public int bottom;

        public Padding(Context context, int left, int top, int right, int bottom) {

            this.left = dpToPx(context, left);
            this.right = dpToPx(context, right);
            this.top = dpToPx(context, top);
            this.bottom = dpToPx(context, bottom);
        }
    }

    /**
     * Converts dp to pixels for this display, cutting off the fraction; 16 dp at density 2.625
     * gives 42 px.
     */
    public int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }


    /**
     * Returns the screen width in dp, not pixels; 1080 px at density 3 gives 360.
     */
    private int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return ((int) (metrics.widthPixels / metrics.density));
    }

    /**
     * Implemented by the host to act on an order from the edit and delete buttons of a child
     * panel.
     */
    public interface ButtonClickListener {
        void onEditClick(OnePurchase order);

        void onRemoveClick(OnePurchase order);
    }


}
