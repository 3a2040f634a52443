/*
 * Shows a list of attached files, one row per file with its short name, and hands the tapped file
 * object back through a listener that the caller supplies. The adapter keeps the caller's list
 * itself rather than a copy, so the caller must notify the adapter after changing that list.
 */
package ru.lanvinia.argus.parent_part.parent_control.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.parent_control.models.AttachFile;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class AttachFilesForRequestAdapter extends RecyclerView.Adapter<AttachFilesForRequestAdapter.ViewHolder> {

    /**
     * Shared with the caller. Its size drives getItemCount, and each row binds to it by index.
     */
    ArrayList<AttachFile> items;

    AttachFileClickListener clickListener;

    public interface AttachFileClickListener {
        void onFileClick(AttachFile file);
    }

    public AttachFilesForRequestAdapter(ArrayList<AttachFile> items, AttachFileClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RobotoRegularTextView tvFile;
        public ViewHolder(View v) {
            super(v);
            tvFile = (RobotoRegularTextView) v.findViewById(R.id.tvFile);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.attach_file_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvFile.setText(items.get(position).getShortName());

        // The position is read again at click time instead of using the bound one, so a row that
        // has moved reports its current item. NO_POSITION means the row is being removed or is not
        // laid out yet, and the click is then dropped.
        holder.itemView.setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            clickListener.onFileClick(items.get(current));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
