/*
 * Lists the files picked for attachment, each row showing the short name next to a separate close
 * icon. Both the row tap and the icon tap report only the current adapter position to
 * FileClickListener. The caller then looks up or removes the item in its own list and notifies the
 * adapter.
 */
package ru.lanvinia.argus.parent_part.parent_control.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.parent_control.models.AttachFile;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.ViewHolder> {

    ArrayList<AttachFile> items;

    FileClickListener clickListener;

    /**
     * Both positions are indices into the list passed to the constructor.
     */
    public interface FileClickListener {
        void onFileClick(int position);
        void onFileRemoveClick(int position);
    }

    public FilesAdapter(ArrayList<AttachFile> items, FileClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RobotoRegularTextView tvAttachName;
        public ImageView ivClose;
        public ViewHolder(View v) {
            super(v);
            tvAttachName = (RobotoRegularTextView) v.findViewById(R.id.tvFileName);
            // The close icon is found under the id ivFile.
            ivClose = (ImageView) v.findViewById(R.id.ivFile);
        }

        public void setModel(AttachFile file) {
            tvAttachName.setText(file.getShortName());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.list_item_attach_file, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setModel(items.get(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(view -> {
            // The position is read again on each tap, so after an insert or removal elsewhere the
            // callback gets the row's current index. A row that is being removed reports
            // NO_POSITION, and the tap is ignored.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                clickListener.onFileClick(holder.getAdapterPosition());
        });
        // The icon has its own listener, so as a clickable child it takes the tap itself. Tapping
        // it reports a removal and does not also fire onFileClick.
        holder.ivClose.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                clickListener.onFileRemoveClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
