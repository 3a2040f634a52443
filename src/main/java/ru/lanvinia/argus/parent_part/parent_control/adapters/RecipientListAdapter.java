/*
 * Read-only list of recipient titles, placed inside each ParentRequestsAdapter card as its nested
 * list. It has no click handling.
 */
package ru.lanvinia.argus.parent_part.parent_control.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentControlRecipientModel;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class RecipientListAdapter extends RecyclerView.Adapter<RecipientListAdapter.ViewHolder> {

    ArrayList<ParentControlRecipientModel.Recipient> items;

    public RecipientListAdapter(ArrayList<ParentControlRecipientModel.Recipient> items) {
        this.items = items;
    }

    /**
     * Holds no view references, so the title view has to be looked up on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.recipient_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // findViewById searches the recipient_item row for tvTitle on every bind, not once per
        // holder.
        RobotoRegularTextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        tvTitle.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
