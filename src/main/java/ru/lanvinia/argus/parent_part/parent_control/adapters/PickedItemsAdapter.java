/*
 * Shows picked items by title and accepts a list of any PickerItem subtype. Taps are reported to
 * the listener as a position index into that list, and the caller, which keeps the list, resolves
 * the index itself.
 */
package ru.lanvinia.argus.parent_part.parent_control.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.parent_control.models.PickerItem;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class PickedItemsAdapter extends RecyclerView.Adapter<PickedItemsAdapter.ViewHolder> {

    /**
     * The wildcard lets lists of different PickerItem subclasses share this adapter. The list is
     * only read here, through getTitle.
     */
    ArrayList<? extends PickerItem> items;

    ItemPickerClickListener clickListener;

    public interface ItemPickerClickListener {
        void onClickItem(int position);
    }

    public PickedItemsAdapter(ArrayList<? extends PickerItem> items, ItemPickerClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RobotoRegularTextView tvItemName;
        public ViewHolder(View v) {
            super(v);
            tvItemName = (RobotoRegularTextView) v.findViewById(R.id.tvItemName);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.list_item_picked, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemName.setText(items.get(position).getTitle());
        // Reports the position captured when this row was bound.
        holder.itemView.setOnClickListener(view -> clickListener.onClickItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
