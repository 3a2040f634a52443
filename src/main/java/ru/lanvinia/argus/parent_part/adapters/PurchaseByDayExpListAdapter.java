/*
 * Shows one day's purchases as an expandable list of up to two groups: individual purchases and
 * complex meals. The constructor adds only the non-empty lists to purchasesList, so group
 * positions shift when individual purchases are missing, and getGroupView relies on that to choose
 * the title. Each group has one child panel built by createViewForPurchase, which writes for every
 * purchase a title row, its dish rows, a divider and the purchase total, then a final sum for the
 * whole group. Padding and dpToPx turn dp offsets into pixels, and makeTextView builds every text
 * cell.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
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
import ru.lanvinia.argus.parent_part.models.Dish;
import ru.lanvinia.argus.parent_part.models.OnePurchase;
import ru.lanvinia.argus.parent_part.models.PurchaseInDay;
import ru.lanvinia.argus.utils.Fonts;
import ru.lanvinia.argus.utils.LocalCurrency;

public class PurchaseByDayExpListAdapter extends BaseExpandableListAdapter {
    /**
     * Holds the non-empty purchase lists, individual first, so it has zero, one or two entries.
     */
    ArrayList<ArrayList<OnePurchase>> purchasesList = new ArrayList<>();
    PurchaseInDay purchaseInDay;
    protected LayoutInflater mInflater;
    /**
     * Screen width in dp, read once in the constructor and used for the count column and divider
     * width.
     */
    int screenWidth;

    public PurchaseByDayExpListAdapter(Context context, PurchaseInDay purchaseInDay) {
        this.purchaseInDay = purchaseInDay;
        // Empty lists are skipped so no group appears without purchases.
        if (purchaseInDay.individualPurchase.size() > 0)
            purchasesList.add(purchaseInDay.individualPurchase);
        if (purchaseInDay.complexPurchase.size() > 0)
            purchasesList.add(purchaseInDay.complexPurchase);

        screenWidth = getScreenWidth(context);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);




    }

    @Override
    public int getGroupCount() {
        return purchasesList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return 1;
    }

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
     * Inflates a group header; b is the expanded flag and picks the collapse or expand icon.
     */
    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        View itemView = mInflater.inflate(R.layout.list_item_purchase_in_day, viewGroup, false);
        if (b)
            ((ImageView) itemView.findViewById(R.id.group_expand_icon)).setImageResource(R.drawable.ic_list_collapse);
        else
            ((ImageView) itemView.findViewById(R.id.group_expand_icon)).setImageResource(R.drawable.ic_list_expand);

        TextView name = (itemView.findViewById(R.id.tvName));
        name.setTypeface(Fonts.getRobotoRegular(itemView.getContext()));

        // Position 0 is individual only when that list is non-empty; with no individual purchases
        // the single group at 0 is the complex list and gets the complex title.
        if (groupPosition == 0 && purchaseInDay.individualPurchase.size() > 0)
            name.setText(itemView.getContext().getString(R.string.individual_purchase));
        else
            name.setText(itemView.getContext().getString(R.string.complex_food));

        return itemView;
    }

    /**
     * Every group has one child whose panel lists all purchases of that group.
     */
    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        View itemView = mInflater.inflate(R.layout.list_item_second_purchase_by_day, viewGroup, false);
        ArrayList<OnePurchase> purchases = purchasesList.get(i);
        LinearLayout mainLayout = itemView.findViewById(R.id.mainLayout);
        Context context = itemView.getContext();
        createViewForPurchase(purchases, mainLayout, context);

        return itemView;
    }

    /**
     * Appends to mainLayout, per purchase in list order, a title row, one row per dish, a divider
     * and the purchase total, then one final sum row.
     */
    private void createViewForPurchase(ArrayList<OnePurchase> purchases, LinearLayout mainLayout, Context context) {
        // Running total of getTotal over the group's purchases, passed to makeFinalSum after the
        // loop.
        Double sum = 0.0;
        for (int i = 0; i < purchases.size(); i++) {
            OnePurchase purchase = purchases.get(i);
            sum += purchase.getTotal();
            makeTitleForPurchase(context, mainLayout, purchase);

            for (Dish dish : purchase.getItems()) {
                RelativeLayout layout = new RelativeLayout(context);
                layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // The 150 dp right padding leaves room for the count and cost on the same row.
                TextView titleTV = makeTextView(dish.getTitle(), context, R.color.primaryText, new Padding(context, 16, 4, 150, 4), 16);
                layout.addView(titleTV);

                // screenWidth is in dp and Padding converts it, so the count starts 150 dp from
                // the right edge; on a 411 dp screen the left padding is 261 dp.
                TextView countTV = makeTextView(dish.getCount() + "", context, R.color.primaryText, new Padding(context, screenWidth - 150, 4, 0, 4), 16);
                layout.addView(countTV);


                TextView costTV = makeTextView(dish.getTotal() + " " + LocalCurrency.shortCurrency(), context, R.color.primaryText, new Padding(context, 0, 4, 16, 4), 16);

                // Built for every dish but shown only when the subsidy is positive, as cost, a
                // slash and the subsidy in blue with a minus sign, parsed as HTML.
                String costWithSubsidy = dish.getCost() + "/" + "<font color='#49BDF6'>-" + dish.getSubsidy() + ' ' + LocalCurrency.shortCurrency() + "</font>";
                if (dish.getSubsidy() > 0)
                    costTV.setText(Html.fromHtml(costWithSubsidy), TextView.BufferType.SPANNABLE);


                RelativeLayout.LayoutParams costParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                costParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                costTV.setLayoutParams(costParams);
                layout.addView(costTV);

                mainLayout.addView(layout);


            }

            // A thin grey divider separates a purchase's dishes from its total.
            View line = new View(context);
            // dpToPx of the dp screen width gives the full width in pixels; the height is a fixed
            // 2 px.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(dpToPx(context, screenWidth), 2);
            Padding padding = new Padding(context, 16, 8, 0, 4);
            linearLayoutParams.setMargins(padding.left, padding.top, padding.right, padding.bottom);
            line.setLayoutParams(linearLayoutParams);
            line.setBackgroundResource(R.color.grey_400);
            mainLayout.addView(line);

            // The purchase total is right-aligned under the divider with 16 dp bottom padding
            // before the next purchase.
            TextView amount = makeTextView(purchase.getTotal() + " " + LocalCurrency.shortCurrency(), context, R.color.primaryText, new Padding(context, 0, 8, 16, 16), 16);
            LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            amountParams.gravity = Gravity.RIGHT;
            amountParams.weight = 1;
            amount.setLayoutParams(amountParams);
            mainLayout.addView(amount);

        }

        // Added once after all purchases, so the group's grand total ends the panel.
        makeFinalSum(context, mainLayout, sum);

    }

    /**
     * Adds a row with the upper-cased sum label at the left and the formatted group total at the
     * right, both at 21 sp.
     */
    private void makeFinalSum(Context context, LinearLayout mainLayout, Double sum) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView sumIs = makeTextView(context.getString(R.string.sum).toUpperCase(), context, R.color.secondaryText, new Padding(context, 16, 20, 16, 16), 21);
        layout.addView(sumIs);


        RelativeLayout.LayoutParams costParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        costParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Two decimals with any comma turned into a dot, so 120.5 plus 80 shows as "200.50" under
        // a comma-decimal locale too.
        String finalSum = String.format("%.2f", sum).replace(',', '.');
        TextView sumText = makeTextView(finalSum + " " + LocalCurrency.shortCurrency(), context, R.color.primaryText, new Padding(context, 16, 20, 16, 16), 21);
        sumText.setLayoutParams(costParams);
        layout.addView(sumText);

        mainLayout.addView(layout);
    }

    /**
     * Adds a row with "№id" at the left and the submitter and time at the right, both in the
     * purchase number colour.
     */
    private void makeTitleForPurchase(Context context, LinearLayout mainLayout, OnePurchase purchase) {

        RelativeLayout layout = new RelativeLayout(context);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView purchaseNumber = makeTextView("№" + purchase.getId(), context, R.color.purchase_number_color, new Padding(context, 16, 20, 16, 16), 16);
        layout.addView(purchaseNumber);

        RelativeLayout.LayoutParams purchaseParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        purchaseParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // Submitter and hour:minute are joined by a comma without a space.
        String timeText = purchase.getSubmitter() + "," + purchase.getDateTime().toString("HH:mm");
        TextView time = makeTextView(timeText, context, R.color.purchase_number_color, new Padding(context, 0, 20, 16, 16), 16);
        time.setLayoutParams(purchaseParams);
        layout.addView(time);
        mainLayout.addView(layout);

    }

    /**
     * Builds a multi-line, vertically centred TextView with an sp text size, a colour resource and
     * pixel padding; callers replace its layout params where alignment matters.
     */
    public static TextView makeTextView(String text, Context context, int colorId, Padding padding, int textSize) {
        TextView textView = new TextView(context);
        textView.setSingleLine(false);
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        textView.setTextColor(ContextCompat.getColor(context, colorId));
        textView.measure(0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        return textView;
    }


    /**
     * Padding whose values are pixels, converted once; arguments come in left, top, right, bottom
     * order.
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
     * Converts dp to pixels for the display density, dropping the fraction.
     */
    public int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Screen width in dp: widthPixels divided by density, so 1080 px at density 2.625 gives 411.
     */
    private int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return ((int) (metrics.widthPixels / metrics.density));

    }

}
