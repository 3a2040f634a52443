/*
 * Turns family members into pickable RecyclerView rows that each show a name and a formatted
 * balance, optionally followed by one "all children" row. The constructor picks which balance to
 * copy (camp or regular money), and onBindViewHolder uses the same forCamp flag to pick the label,
 * so the two must agree. Tapping a row passes its position and item to the OnSelection callback
 * given by the caller.
 */
package ru.lanvinia.argus.parent_part.payment_section.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.payment_section.main.models.PickableItemForReplenish;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class ChildrenAdapter extends RecyclerView.Adapter<ChildrenAdapter.ViewHolder> {
    /**
     * Holds Student entries in input order; AllChildren can only be appended after them, so it
     * sits at the index equal to the member count.
     */
    List<PickableItemForReplenish> children = new ArrayList<>();
    OnSelection onSelection;
    /**
     * Boxed, but assigned from the constructor's primitive argument, so it is never null once
     * construction ends.
     */
    Boolean forCamp = false;

    public interface OnSelection{
        void onSelect(int index, PickableItemForReplenish item);
    }

    /**
     * Balances are copied as doubles here, so later changes to the FamilyMember objects do not
     * show in the rows. For example, three members with isAllChildren true give four rows, with
     * the all-children row at index 3.
     */
    public ChildrenAdapter(ArrayList<FamilyMember> children, OnSelection onSelection, boolean isAllChildren, boolean isCamp) {
        for (FamilyMember child : children) {
            if(isCamp) {
                this.children.add(new PickableItemForReplenish.Student(child.getId(), child.getName(), child.getCampBalance().doubleValue()));
            }else {
                this.children.add(new PickableItemForReplenish.Student(child.getId(), child.getName(), child.getMoney().doubleValue()));
            }
        }
        if (isAllChildren)
            this.children.add(new PickableItemForReplenish.AllChildren());

        this.forCamp = isCamp;
        this.onSelection = onSelection;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_payment_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Context context = holder.itemView.getContext();
        // The sum text is cleared because holders are reused and may still show a balance from an
        // earlier Student row.
        if(children.get(position) instanceof PickableItemForReplenish.AllChildren) {
            holder.childName.setText(context.getString(R.string.all_children));
            holder.tvSum.setText("");
        }else {
            PickableItemForReplenish.Student child = (PickableItemForReplenish.Student) children.get(position);
            holder.childName.setText(child.getName());
            if(forCamp) {
                // Locale.ROOT forces a dot as the decimal separator whatever the device locale, so
                // a balance of 1234.5 renders as 1234.50 followed by the long currency name.
                holder.tvSum.setText(String.format(Locale.ROOT, "Доступно(лагерь) %.2f " + LocalCurrency.longCurrency(), child.getBalance()));
            }else
                holder.tvSum.setText(String.format(Locale.ROOT, context.getString(R.string.available) + " %.2f " + LocalCurrency.longCurrency(), child.getBalance()));
        }

        // A new listener replaces the holder's previous one on each bind; it reports the position
        // captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelection.onSelect(position, children.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    /**
     * Looks up the two text views of list_item_payment_child once per inflated row, so binds do
     * not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RobotoRegularTextView childName;
        RobotoRegularTextView tvSum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            childName = itemView.findViewById(R.id.childName);
            tvSum = itemView.findViewById(R.id.tvSum);
        }
    }

}
