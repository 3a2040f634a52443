/*
 * Shows one list row per PurchaseInDay, with the date in the dd.MM.yyyy form and the day's sum to
 * two decimals followed by the short currency name.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Locale;

import ru.lanvinia.argus.parent_part.models.PurchaseInDay;
import ru.lanvinia.argus.utils.LocalCurrency;

/**
 * The days of a month with purchases, one row each: the date and the sum spent that day.
 */
public class DayOfMonthListAdapter extends ArrayAdapter<PurchaseInDay> {
    /**
     * These fields are shared by all rows and are bound again in each getView, so they only point
     * at the row being filled.
     */
    TextView tvDay;
    TextView tvCost;
    private final int resource;

    public DayOfMonthListAdapter(Context context, @LayoutRes int resource, ArrayList<PurchaseInDay> days) {
        super(context, resource, days);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused when the list passes one, and the layout given to the
        // constructor is inflated otherwise.
        View rowView = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ButterKnife.bind(this, rowView);
        PurchaseInDay day = getItem(position);
        tvDay.setText(day.getDate().toString("dd.MM.yyyy"));
        // Locale.ROOT always gives a dot and two decimals: a sum of 7 shows as "7.00" followed by
        // the currency.
        tvCost.setText(String.format(Locale.ROOT, "%.2f", day.getSum()) + " " + LocalCurrency.shortCurrency());
        return rowView;
    }
}
