/*
 * Adapts a list of days to an ExpandableListView. Each day is a group row showing its date,
 * expenses and payments. Its children are a start-of-day balance row, one row per operation, and
 * an end-of-day balance row. The two balance rows sit outside the day's item list, so child
 * positions are shifted by one.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Locale;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.models.FinancesByDay;
import ru.lanvinia.argus.parent_part.models.FinancesItem;
import ru.lanvinia.argus.utils.LocalCurrency;

/**
 * The cafeteria finances of a month: one group per day (date, expenses, payments); its children
 * are the balance at the start of the day, the day's operations, and the balance at its end.
 */
public class CafeteriaFinancesExpAdapter extends BaseExpandableListAdapter {
    /**
     * These fields are shared by every group row: they are bound again to each new row just before
     * being filled, so they only point at the row drawn last.
     */
    TextView tvDate;
    TextView tvExpenses;
    TextView tvPayments;

    private final ArrayList<FinancesByDay> days;
    private final LayoutInflater inflater;

    public CafeteriaFinancesExpAdapter(Context context, ArrayList<FinancesByDay> days) {
        this.days = days;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return days.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Two extra children hold the start and end balances. For example, a day with 3 operations
        // has 5 children: 0 is the start balance, 1 to 3 are the operations and 4 is the end
        // balance.
        return days.get(groupPosition).getItems().size() + 2;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return days.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The balance positions have no FinancesItem and give null. With 3 operations, position 0
        // and position 4 are null, and position 2 gives item 1.
        return childPosition == 0 || childPosition > days.get(groupPosition).getItems().size() ? null
                : days.get(groupPosition).getItems().get(childPosition - 1);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they change when the list changes and are not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so the shared fields below are bound to this row
        // before they are set.
        View rowView = inflater.inflate(R.layout.list_item_finances_by_day, parent, false);
        ButterKnife.bind(this, rowView);
        ((ImageView) rowView.findViewById(R.id.group_expand_icon)).setImageResource(isExpanded ? R.drawable.ic_list_collapse : R.drawable.ic_list_expand);
        FinancesByDay day = days.get(groupPosition);
        tvDate.setText(day.getDateTime().toString("dd.MM.yyyy"));
        tvExpenses.setText(price(day.getExpences()));
        tvPayments.setText(price(day.getPayments()));
        return rowView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        FinancesByDay day = days.get(groupPosition);
        View rowView;
        // The first child and the last child are the balance rows. With no operations there are
        // exactly two children, and the last is position 1.
        if (childPosition == 0 || isLastChild) {
            rowView = inflater.inflate(childPosition == 0 ? R.layout.list_item_finances_day_header_begin : R.layout.list_item_finances_day_header_end, parent, false);
            // A missing balance leaves the value empty instead of showing a bare currency sign.
            String balance = childPosition == 0 ? day.getBalancesBefore() : day.getBalancesAfter();
            ((TextView) rowView.findViewById(R.id.tvTitle)).setText(childPosition == 0 ? "Баланс на начало дня" : "Баланс на конец дня");
            ((TextView) rowView.findViewById(R.id.tvValue)).setText(balance == null ? "" : balance + " " + LocalCurrency.shortCurrency());
            return rowView;
        }
        // Operation rows sit one position after their index in the day's items, because of the
        // start-balance row.
        FinancesItem item = day.getItems().get(childPosition - 1);
        rowView = inflater.inflate(R.layout.list_item_finances_day_item, parent, false);
        ((TextView) rowView.findViewById(R.id.tvName)).setText(item.getTitle());
        ((TextView) rowView.findViewById(R.id.tvMessage)).setText(item.getComment());
        ((TextView) rowView.findViewById(R.id.tvTime)).setText(item.getDateTime() == null ? "" : item.getDateTime().toString("HH:mm"));
        ((TextView) rowView.findViewById(R.id.tvSum)).setText(price(item.getTotal()));
        return rowView;
    }

    /**
     * Locale.ROOT always uses a dot as the decimal separator, with two places: 12.5 shows as
     * "12.50" followed by the short currency name.
     */
    private static String price(double value) {
        return String.format(Locale.ROOT, "%.2f", value) + " " + LocalCurrency.shortCurrency();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
