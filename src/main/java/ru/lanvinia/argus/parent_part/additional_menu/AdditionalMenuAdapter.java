/*
 * Renders MenuItem rows in a RecyclerView and hands each click back through
 * OnMenuItemClickListener. The adapter keeps the very list it was given, so the caller owns it and
 * must notify the adapter after changing it. Each bind fills the icon, title and divider from the
 * item. Only for the row whose id equals EVENTS_ITEM_ID does it read the unread count from the
 * User singleton, at bind time, so a new count appears only once that row is bound again.
 */
package ru.lanvinia.argus.parent_part.additional_menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.lanvinia.argus.databinding.ListItemAdditionalMenuItemBinding;
import ru.lanvinia.argus.parent_part.models.User;

/**
 * Rows of the "more" menu. The events row (id 0) also shows the number of unread events.
 */
public class AdditionalMenuAdapter extends RecyclerView.Adapter<AdditionalMenuAdapter.ViewHolder> {

    /**
     * Only an item with this id gets the unread badge, so other rows must use other ids.
     */
    private static final int EVENTS_ITEM_ID = 0;

    private final ArrayList<MenuItem> items;
    private final OnMenuItemClickListener listener;

    public AdditionalMenuAdapter(ArrayList<MenuItem> items, OnMenuItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public interface OnMenuItemClickListener {
        void onItemClick(MenuItem item);
    }

    /**
     * A row: icon, title, and the id the click is dispatched on. withDivider draws a divider line
     * with the row, to set it apart from the rows above.
     */
    public static class MenuItem {
        final int iconRes;
        final String title;
        public int id;
        final boolean withDivider;

        public MenuItem(int iconRes, String title, int id) {
            this(iconRes, title, id, false);
        }

        public MenuItem(int iconRes, String title, int id, boolean withDivider) {
            this.iconRes = iconRes;
            this.title = title;
            this.id = id;
            this.withDivider = withDivider;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemAdditionalMenuItemBinding binding;

        ViewHolder(ListItemAdditionalMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemAdditionalMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.binding.imageView.setImageResource(item.iconRes);
        holder.binding.tvItemName.setText(item.title);
        // GONE rather than INVISIBLE, so a row without a divider takes no space for it.
        holder.binding.viewDivider.setVisibility(item.withDivider ? View.VISIBLE : View.GONE);

        int unread = item.id == EVENTS_ITEM_ID ? User.getInstance(holder.itemView.getContext()).getAllUnreadCount() : 0;
        // Concatenation turns the count into text; a bare int would make setText look up a string
        // resource by that id.
        holder.binding.tvNewEventCount.setText("" + unread);
        holder.binding.tvNewEventCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);

        // Set on every bind because holders are reused; the lambda captures this position's item,
        // so a recycled row reports its current item.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
