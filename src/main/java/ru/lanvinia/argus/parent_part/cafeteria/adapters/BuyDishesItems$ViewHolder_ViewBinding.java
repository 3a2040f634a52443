/*
 * Fills a BuyDishesItems.ViewHolder's name, count and cost text fields from a row view. Each view
 * is looked up by id and type, and the lookup fails if a view is missing or has another type.
 * unbind clears those fields and drops the holder, and a second unbind throws because the holder
 * reference is already null.
 */
package ru.lanvinia.argus.parent_part.cafeteria.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class BuyDishesItems$ViewHolder_ViewBinding implements Unbinder {
    private BuyDishesItems.ViewHolder target;

    public BuyDishesItems$ViewHolder_ViewBinding(BuyDishesItems.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", RobotoRegularTextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", RobotoRegularTextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", RobotoRegularTextView.class);
    }

    @Override
    public void unbind() {
        BuyDishesItems.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvCount = null;
        target.tvCost = null;
    }
}
