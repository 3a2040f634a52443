package ru.lanvinia.argus.parent_part.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.models.Dish;
import ru.lanvinia.argus.utils.LocalCurrency;

/**
 * Dishes with their cost and portion. The row's views are bound onto the adapter itself for the
 * row being built, so they are valid only inside getView.
 */
public class DishListAdapter extends ArrayAdapter<Dish> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvWeight)
    TextView tvWeight;

    public DishListAdapter(Context context, ArrayList<Dish> dishes) {
        super(context, R.layout.list_item_dish_detail, dishes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.list_item_dish_detail, parent, false);
        ButterKnife.bind(this, view);
        Dish dish = getItem(position);
        tvName.setText(dish.getTitle());
        tvCost.setText(dish.getCost() + " " + LocalCurrency.shortCurrency());
        // The portion is optional in the purchase data.
        tvWeight.setText(dish.getPortion() != null ? dish.getPortion() : "");
        return view;
    }
}
