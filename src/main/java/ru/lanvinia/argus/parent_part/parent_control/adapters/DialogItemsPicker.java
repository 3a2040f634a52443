/*
 * Backs a checkbox list in a picker dialog, where row 0 is a "select all" toggle and rows 1 to n
 * are the recipients, so any row index above 0 maps to item index minus one. Taps flip the
 * selection flags on the shared recipient objects and the local select-all flag, then call
 * DataUpdater so the owner can refresh the list; the adapter never notifies itself. The owner
 * reads the select-all state back through isSelectAllItems.
 */
package ru.lanvinia.argus.parent_part.parent_control.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentControlRecipientModel;
import ru.lanvinia.argus.utils.OtherUtil;

public class DialogItemsPicker extends RecyclerView.Adapter<DialogItemsPicker.ViewHolder> {

    public ArrayList<ParentControlRecipientModel.Recipient> items;

    /**
     * Select-all checkbox state. It is set by the constructor and after that changed only by taps
     * in the row click listener.
     */
    boolean selectAllItems;

    String allItemTitle;

    DataUpdater dataUpdater;

    public interface DataUpdater {
        void updateDialogItems();
    }

    public DialogItemsPicker(ArrayList<ParentControlRecipientModel.Recipient> items, boolean selectAllItems,
                             String allItemTitle, DataUpdater dataUpdater) {
        this.items = items;
        this.selectAllItems = selectAllItems;
        this.allItemTitle = allItemTitle;
        this.dataUpdater = dataUpdater;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox checkBox;
        public ViewHolder(View v) {
            super(v);
            checkBox = (AppCompatCheckBox) v.findViewById(R.id.checkbox);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.list_item_klass_picker, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The "select all" row sits at position 0 with a smaller indent than the item rows
        int paddingDp = position == 0 ? 20 : 40;
        int paddingPixel = OtherUtil.dpToPx(holder.itemView.getContext(), paddingDp);
        // The cast requires the checkbox's parent in list_item_klass_picker to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) holder.checkBox.getLayoutParams());
        // Only the left margin is replaced. The top, right and bottom values are copied from the
        // current params, so they survive rebinding.
        layoutParams.setMargins(paddingPixel, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);

        holder.checkBox.setText(position == 0 ? allItemTitle : items.get(position - 1).getTitle());
        holder.checkBox.setChecked(position == 0 ? selectAllItems : items.get(position - 1).isSelect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling select-all writes the new flag into every item. For example, turning it
                // on with three recipients marks all three as selected.
                if (position == 0) {
                    selectAllItems = !selectAllItems;
                    for (int i = 0; i < items.size(); i++)
                        items.get(i).setSelect(selectAllItems);
                    dataUpdater.updateDialogItems();
                } else {
                    // Flipping one item clears select-all if that item became unselected.
                    // Selecting an item leaves the flag as it was.
                    items.get(position - 1).setSelect(!items.get(position - 1).isSelect());
                    selectAllItems = items.get(position - 1).isSelect() ? selectAllItems : false;
                    dataUpdater.updateDialogItems();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One extra row for the select-all entry at position 0, so an empty list still shows that
        // row and returns 1.
        return items.size() + 1;
    }

    public boolean isSelectAllItems() {
        return selectAllItems;
    }
}
