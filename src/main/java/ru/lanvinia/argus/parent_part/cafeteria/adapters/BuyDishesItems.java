/*
 * Shows an order's dishes in a RecyclerView, one row per Dish from the list it was given, with the
 * title, the count and the total followed by the local currency suffix. The list is kept, not
 * copied, so the caller owns it and must notify the adapter after changing it.
 */
package ru.lanvinia.argus.parent_part.cafeteria.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.models.Dish;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * The dishes of an order, one row each: name, count and sum.
 */
public class BuyDishesItems extends RecyclerView.Adapter<BuyDishesItems.ViewHolder> {
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;
    private final ArrayList<Dish> items;

    public BuyDishesItems(Context context, ArrayList<Dish> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.list_item_dish_for_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Dish dish = items.get(position);
        holder.tvName.setText(dish.getTitle());
        // String.valueOf is needed because setText with a bare int would look up a string resource
        // by that id.
        holder.tvCount.setText(String.valueOf(dish.getCount()));
        holder.tvCost.setText(dish.getTotal() + " " + LocalCurrency.shortCurrency());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RobotoRegularTextView tvName;
        RobotoRegularTextView tvCount;
        RobotoRegularTextView tvCost;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
