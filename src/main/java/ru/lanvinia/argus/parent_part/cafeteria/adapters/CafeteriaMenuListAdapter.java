/*
 * Shows the contents of a Basket as a two-level list whose groups are kept expanded: each basket
 * item is a group and its dishes are the child rows. Row views are inflated once and paired with a
 * ViewHolder stored in the view's tag. Later binds reuse that holder, so every bind must reset any
 * state it may have changed. Taps on a child's checkbox, name or plus and minus buttons change the
 * basket, either directly or through the UpdateOrder callback. Each tap then reports the new
 * basket total through onUpdate and calls notifyDataSetChanged, so every visible row is rebound
 * from the basket.
 */
package ru.lanvinia.argus.parent_part.cafeteria.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.cafeteria.models.Basket;
import ru.lanvinia.argus.parent_part.models.Dish;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaMenuListAdapter extends BaseExpandableListAdapter {

    /**
     * When false, child rows hide their checkbox, so a dish cannot be selected by tapping the
     * checkbox or its name. The value is read on each bind, so a change shows after the list is
     * redrawn.
     */
    public boolean orderStarted;
    /**
     * Receives the basket total after each change; adding a dish is also sent through it rather
     * than done on the basket here.
     */
    UpdateOrder onUpdate;
    private final Basket basket;
    protected LayoutInflater mInflater;

    public CafeteriaMenuListAdapter(Context context,
                                    boolean orderStarted,
                                    UpdateOrder onUpdate,
                                    Basket basket) {
        this.orderStarted = orderStarted;
        this.onUpdate = onUpdate;

        this.basket = basket;

        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return basket.getItemsCount();
    }

    @Override
    public int getChildrenCount(int i) {
        return basket.getDishCount(i);
    }

    @Override
    public Object getGroup(int i) {
        return basket.getItem(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return basket.getItem(i, i1);
    }

    /**
     * Ids are plain positions and are not tied to the data, which matches hasStableIds returning
     * false.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        ViewHolderHeader viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_group_cafeteria_menu, viewGroup, false);
            viewHolder = new ViewHolderHeader(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderHeader) convertView.getTag();
        }


        // Only the first header shows the price and portion column titles. The others set them
        // INVISIBLE rather than GONE, so every header keeps the same layout size; both branches
        // run because the header view may be recycled.
        if (i == 0) {
            viewHolder.cost.setVisibility(View.VISIBLE);
            viewHolder.portion.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cost.setVisibility(View.INVISIBLE);
            viewHolder.portion.setVisibility(View.INVISIBLE);
        }

        // A group with no dishes gets an empty title, and setting "" also clears text left over
        // from a recycled view.
        if (basket.getItem(i).getDishes().size() > 0)
            viewHolder.categoryName.setText(basket.getItem(i).getName());
        else
            viewHolder.categoryName.setText("");


        // keep every group expanded
        ((ExpandableListView) viewGroup).expandGroup(i);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition,
                             final int childPosition,
                             boolean b, View convertView, ViewGroup viewGroup) {

        ViewHolderChild viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_child_cafeteria_menu, viewGroup, false);
            viewHolder = new ViewHolderChild(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderChild) convertView.getTag();
        }

        final Dish dish = basket.getItem(groupPosition, childPosition);
        viewHolder.categoryName.setText(dish.getTitle());
        // %4.2f gives two decimals with a minimum width of four, so a cost of 5.5 becomes "5.50";
        // the default locale decides the decimal separator.
        viewHolder.categoryCost.setText(String.format("%4.2f", dish.getCost()));

        ArrayList<Dish> subObjects = dish.getItems();

        // A dish with no sub-items shows its portion. Otherwise the portion is blanked and the
        // sub-item titles are listed one per line; for example, titles A, B and C give "A\nB\nC"
        // with no trailing line break.
        if (subObjects.size() == 0) {
            viewHolder.categoryPortion.setText(dish.getPortion());
            viewHolder.subCategoryName.setVisibility(View.GONE);
        } else {
            viewHolder.categoryPortion.setText("");
            viewHolder.subCategoryName.setVisibility(View.VISIBLE);
            StringBuilder subText = new StringBuilder();
            for (int i = 0; i < subObjects.size(); i++) {
                subText.append(subObjects.get(i).getTitle());
                if (i != subObjects.size() - 1)
                    subText.append("\n");
            }
            viewHolder.subCategoryName.setText(subText.toString());

        }

        // This is the layout for an unselected dish: portion shown and count controls hidden. It
        // is set on every bind because the row may be recycled from a selected dish.
        viewHolder.portionLayout.setVisibility(View.VISIBLE);
        viewHolder.countLayout.setVisibility(View.GONE);
        viewHolder.countDish.setText("" + dish.getCount());
        viewHolder.checkbox.setVisibility(orderStarted ? View.VISIBLE : View.GONE);

        // A selected dish swaps the portion block for the count block, which holds the minus and
        // plus buttons.
        if (dish.isSelect()) {
            viewHolder.checkbox.setChecked(true);
            viewHolder.portionLayout.setVisibility(View.GONE);
            viewHolder.countLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkbox.setChecked(false);
        }

        final ViewHolderChild finalViewHolder = viewHolder;

        // The sub-item list always gets a 32 dp left margin; the other margins stay as they were.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) finalViewHolder.subCategoryName.getLayoutParams();
        layoutParams.setMargins(OtherUtil.dpToPx(convertView.getContext(), 32), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        finalViewHolder.subCategoryName.setLayoutParams(layoutParams);

        // Listeners are replaced on every bind, so they always capture this row's current
        // positions and dish, never those of an earlier row. Minus acts on the basket directly;
        // the new total is then reported, and all rows are rebound so the new count shows.
        finalViewHolder.decButton.setOnClickListener(v -> {
            basket.minusItem(groupPosition, childPosition);
            onUpdate.onUpdate(basket.getCurrentSum());
            notifyDataSetChanged();
        });

        // Plus goes through the callback's addItem instead of the basket; the total is then read
        // from the basket and reported, and all rows are rebound.
        finalViewHolder.incButton.setOnClickListener(v -> {
            onUpdate.addItem(groupPosition, childPosition);
            onUpdate.onUpdate(basket.getCurrentSum());
            notifyDataSetChanged();
        });


        // A click has already flipped the checkbox by the time this runs. Unchecking zeroes the
        // dish in the basket and checking adds it through the callback. The row's layouts are
        // switched at once, before the full rebind.
        finalViewHolder.checkbox.setOnClickListener(v -> {
            if (!finalViewHolder.checkbox.isEnabled())
                return;

            boolean checked = finalViewHolder.checkbox.isChecked();
            dish.setSelect(checked);
            if (!checked)
                basket.setZeroItem(groupPosition, childPosition);
            else
                onUpdate.addItem(groupPosition, childPosition);

            onUpdate.onUpdate(basket.getCurrentSum());

            finalViewHolder.portionLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
            finalViewHolder.countLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
            notifyDataSetChanged();
        });

        // Disabled for dishes not on sale. A tap on the name toggles the checkbox, as a tap on the
        // checkbox itself does, and so does nothing while the checkbox is hidden.
        finalViewHolder.categoryName.setOnClickListener(v -> {
            if (!finalViewHolder.checkbox.isEnabled() || finalViewHolder.checkbox.getVisibility() != View.VISIBLE)
                return;

            // The name is a separate view, so the checkbox is toggled here by hand; the steps
            // after this match the checkbox listener.
            finalViewHolder.checkbox.toggle();
            boolean checked = finalViewHolder.checkbox.isChecked();
            dish.setSelect(checked);
            if (!checked)
                basket.setZeroItem(groupPosition, childPosition);
            else
                onUpdate.addItem(groupPosition, childPosition);

            onUpdate.onUpdate(basket.getCurrentSum());

            finalViewHolder.portionLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
            finalViewHolder.countLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
            notifyDataSetChanged();
        });

        // Runs on every bind, so a recycled row never keeps another dish's enabled state or
        // colours. A dish not on sale keeps its checkbox enabled only while it is checked, so it
        // can be deselected but not newly selected. Its name is disabled, so taps on it do
        // nothing.
        if (basket.itemEnabledForSale(groupPosition, childPosition)) {
            finalViewHolder.checkbox.setEnabled(true);
            finalViewHolder.categoryName.setEnabled(true);
            finalViewHolder.subCategoryName.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.secondaryText));
            finalViewHolder.categoryName.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.primaryText));
        } else {
            finalViewHolder.checkbox.setEnabled(finalViewHolder.checkbox.isChecked());
            finalViewHolder.categoryName.setEnabled(false);
            finalViewHolder.subCategoryName.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.disabledText));
            finalViewHolder.categoryName.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.disabledText));
        }

        return convertView;
    }

    /**
     * Rows cannot be selected as list items; all interaction goes through each row's own controls.
     */
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * Callback supplied by the owner of the list. onUpdate receives the basket total after each
     * change, and addItem is asked to add one dish at the given group and dish positions.
     */
    public interface UpdateOrder {
        void onUpdate(double cost);

        void addItem(int groupPosition, int dishPosition);

    }

    /**
     * Holds a header's views. The cost column title is set once in the constructor to the price
     * label, a comma and the short currency sign, so rebinding never changes it.
     */
    static class ViewHolderHeader {
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.categoryName)
        RobotoMediumTextView categoryName;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.cost)
        RobotoMediumTextView cost;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.portion)
        RobotoMediumTextView portion;

        ViewHolderHeader(View view) {
            ButterKnife.bind(this, view);
            cost.setText(view.getContext().getString(R.string.price) + ", " + LocalCurrency.shortCurrency());
        }
    }

    /**
     * Holds a child row's views, so getChildView can take them from the view tag instead of
     * looking them up again.
     */
    static class ViewHolderChild {
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.categoryName)
        RobotoRegularTextView categoryName;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.subCategoryName)
        RobotoRegularTextView subCategoryName;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.categoryPortion)
        RobotoRegularTextView categoryPortion;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.countDish)
        RobotoRegularTextView countDish;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.categoryCost)
        RobotoRegularTextView categoryCost;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.portionLayout)
        LinearLayout portionLayout;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.countLayout)
        LinearLayout countLayout;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.decButton)
        Button decButton;
        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.incButton)
        Button incButton;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
