/*
 * Feeds an expandable list where each group row is one day of purchases, showing its date and sum,
 * and each group's only child is a breakdown of that day built in code. getChildView inflates a
 * container and passes the day's purchases to createViewForPurchase. For each purchase, that
 * method adds a header from makeTitleForPurchase, one row per dish, a grey divider and the
 * purchase total. It then closes the day with makeFinalSum. All text comes from makeTextView, with
 * dp paddings converted to pixels by the inner Padding class through dpToPx.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.content.Context;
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

/**
 * Group positions index straight into the day list given to the constructor; the list is stored as
 * passed, not copied.
 */
public class SubsidyExpListAdapter extends BaseExpandableListAdapter {

  /**
   * Days in display order: group n shows element n.
   */
  ArrayList<PurchaseInDay> purchases;
  protected LayoutInflater mInflater;

  public SubsidyExpListAdapter(Context context, ArrayList<PurchaseInDay> days) {
    this.purchases = days;
    this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getGroupCount() {
    return purchases.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // Every day has exactly one child, because the whole breakdown for a day is a single view;
    // getChildView therefore ignores childPosition.
    return 1;
  }

  @Override
  public Object getGroup(int groupPosition) {
    // The view methods below read purchases by position and never go through getGroup or getChild.
    return null;
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return null;
  }

  @Override
  public long getGroupId(int groupPosition) {
    return 0;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return 0;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    // A new row is inflated on each call and convertView is not reused, so every group row is
    // built from scratch.
    View rowView = mInflater.inflate(R.layout.list_item_subsidy_main_section, parent, false);
    // The arrow icon follows the expanded state passed in by the list.
    if (isExpanded) {
      ((ImageView)rowView.findViewById(R.id.group_expand_icon)).setImageResource(R.drawable.ic_list_collapse);
    }
    else {
      ((ImageView)rowView.findViewById(R.id.group_expand_icon)).setImageResource(R.drawable.ic_list_expand);
    }

    PurchaseInDay single_day = purchases.get(groupPosition);
    TextView dayTextView = rowView.findViewById(R.id.tvDay);
    dayTextView.setTypeface(Fonts.getRobotoRegular(rowView.getContext()));
    dayTextView.setText(single_day.getDate().toString("dd.MM.yyyy"));
    TextView costTextView = rowView.findViewById(R.id.tvCost);
    costTextView.setTypeface(Fonts.getRobotoRegular(rowView.getContext()));
    // The day's sum is shown as returned, followed by the short currency label.
    costTextView.setText(single_day.getSum() + " " + LocalCurrency.shortCurrency());

    return rowView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

    View rowView = mInflater.inflate(R.layout.list_item_order_second_section, parent, false);
    Context context = rowView.getContext();
    // The inflated layout has a button area that this list hides.
    rowView.findViewById(R.id.buttonLayout).setVisibility(View.GONE);
    PurchaseInDay purchaseInDay = purchases.get(groupPosition);
    ArrayList<OnePurchase> onePurchase = purchaseInDay.individualPurchase;
    LinearLayout mainLayout = rowView.findViewById(R.id.mainLayout);
    // Fills mainLayout with the rows for every purchase of this day.
    createViewForPurchase(onePurchase, mainLayout, context);

    return rowView;
  }

  /**
   * Rows go into mainLayout top to bottom: for each purchase a header, its dishes, a divider and
   * its total, then one grand total for the whole day.
   */
  private void createViewForPurchase(ArrayList<OnePurchase> onePurchase, LinearLayout mainLayout, Context context) {
    // Running total of purchase totals for the day. With no purchases it stays 0.0, and only the
    // final row appears, reading 0.00.
    Double sumTotal = 0.0;
    // Width in dp, used to size the divider and to place the count column.
    int widthDP = getScreenWidth(context);

    for (int i = 0; i < onePurchase.size(); i++) {

      OnePurchase purchase = onePurchase.get(i);
      sumTotal += purchase.getTotal();
      makeTitleForPurchase(context, mainLayout, purchase);
      for (Dish dish : purchase.getItems()) {
        RelativeLayout infoLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams
          (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        infoLayout.setLayoutParams(relativeLayoutParams);

        // The 150 dp right padding keeps a long dish title from running under the count and price.
        TextView textView = makeTextView(dish.getTitle(), context, R.color.primaryText, new Padding(context,16,4,150,4), 16);
        infoLayout.addView(textView);

        // Left padding of screen width minus 150 dp puts the count about 150 dp from the right
        // edge; on a 411 dp screen the padding is 261 dp.
        textView = makeTextView("" + dish.getCount(), context, R.color.primaryText, new Padding(context,widthDP - 150,4,0,4), 16);
        infoLayout.addView(textView);

        // The price is pinned to the right edge by ALIGN_PARENT_RIGHT, which replaces the TableRow
        // params set in makeTextView.
        textView = makeTextView(dish.getTotal() + " " + LocalCurrency.shortCurrency(), context, R.color.primaryText, new Padding(context,0,4, 16, 4), 16);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
          (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        textView.setLayoutParams(layoutParams);
        infoLayout.addView(textView);
        mainLayout.addView(infoLayout);
      }

      View view = new View(context);
      // The divider is 2 px high and spans the screen width, converted back from dp to px.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(context, widthDP), 2);

      Padding p = new Padding(context,16, 8, 0, 4);
      layoutParams.setMargins(p.left, p.top, p.right, p.bottom);

      view.setLayoutParams(layoutParams);
      view.setBackgroundResource(R.color.grey_400);
      mainLayout.addView(view);

      // The purchase total gets gravity RIGHT inside the vertical layout, so it sits under the
      // price column.
      TextView textView = makeTextView(purchase.getTotal() + " " + LocalCurrency.shortCurrency(),
        context, R.color.primaryText, new Padding(context,0,8, 16, 16), 16);
      LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams
        (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      textLayoutParams.gravity = Gravity.RIGHT;
      textLayoutParams.weight = 1;
      textView.setLayoutParams(textLayoutParams);
      mainLayout.addView(textView);
    }

    makeFinalSum(context, mainLayout, sumTotal);
  }

  /**
   * Builds a multi-line text view: text size in sp, padding already in px, and color resolved from
   * a resource id. It gets WRAP_CONTENT TableRow params, which callers replace when they need
   * alignment. measure(0, 0) measures it with unspecified bounds before it is added anywhere.
   */
  public static TextView makeTextView(String text, Context context, int colorId, Padding padding, int sp) {
    TextView textView = new TextView(context);
    textView.setSingleLine(false);
    textView.setText(text);
    textView.setTextSize(sp);
    textView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    textView.setTextColor(ContextCompat.getColor(context, colorId));
    textView.measure(0, 0);
    textView.setGravity(Gravity.CENTER_VERTICAL);
    textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
    return textView;
  }

  /**
   * Final row: a fixed label on the left and the formatted day total pinned right.
   */
  private void makeFinalSum(Context context, LinearLayout mainLayout, Double sumTotal) {
    RelativeLayout infoLayout = new RelativeLayout(context);
    RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams
      (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    infoLayout.setLayoutParams(relativeLayoutParams);

    TextView textView = makeTextView("ИТОГО", context, R.color.secondaryText, new Padding(context,16,20,16,16), 21);
    infoLayout.addView(textView);

    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
      (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

    // %.2f uses the default locale, so a comma decimal separator is replaced with a dot. For
    // example, 123.456 becomes "123,46" and then "123.46".
    textView = makeTextView(String.format("%.2f", sumTotal).replace(",", ".") + " " + LocalCurrency.shortCurrency(), context, R.color.primaryText, new Padding(context,16,20, 16, 16), 21);
    textView.setLayoutParams(layoutParams);
    infoLayout.addView(textView);

    mainLayout.addView(infoLayout);
  }

  /**
   * Purchase header: "№" and the purchase id on the left, and the submitter and the HH:mm time
   * pinned right.
   */
  private void makeTitleForPurchase(Context context, LinearLayout mainLayout, OnePurchase purchase) {
    RelativeLayout infoLayout = new RelativeLayout(context);
    RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams
      (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    infoLayout.setLayoutParams(relativeLayoutParams);

    TextView textView = makeTextView("№" + purchase.getId(), context, R.color.secondaryText, new Padding(context,16,20,16,16), 16);
    infoLayout.addView(textView);


    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
      (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

    textView = makeTextView(purchase.getSubmitter() + "," + purchase.getDateTime().toString("HH:mm"), context, R.color.secondaryText, new Padding(context,0,20, 16, 16), 16);
    textView.setLayoutParams(layoutParams);
    infoLayout.addView(textView);

    mainLayout.addView(infoLayout);
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * Converts dp to px with the display density; at density 2.0, 16 dp gives 32 px, and the
   * fraction is truncated by the cast.
   */
  public int dpToPx(Context context, int dp) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    return px;
  }

  /**
   * Screen width in dp: 1080 px at density 2.625 gives 411, truncated.
   */
  private int getScreenWidth(Context context) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    int dpWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
    return dpWidth;
  }

  /**
   * Holds the four paddings in pixels, converted from the dp values given to the constructor.
   */
  private class Padding {

    public Padding(Context context, int left_dp, int top_dp, int right_dp, int bottom_dp) {
      this.left = dpToPx(context, left_dp);
      this.right = dpToPx(context, right_dp);
      this.top = dpToPx(context, top_dp);
      this.bottom = dpToPx(context, bottom_dp);
    }

    public int left;
    public int right;
    public int top;
    public int bottom;
  }
}
