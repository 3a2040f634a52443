/*
 * Feeds a list of StudentDevice items into a RecyclerView. It inflates a list_item_student_device
 * row per holder and binds each one through StudentDeviceViewHolder with one shared click
 * listener. The list is kept by reference, not copied, so a caller that changes it must notify the
 * adapter itself.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.lanvinia.argus.R;

public class StudentDevicesAdapter extends RecyclerView.Adapter<StudentDeviceViewHolder> {
    ArrayList<StudentDevice> items;
    StudentDeviceViewHolder.OnActionClickClickListener clickClickListener;

    public StudentDevicesAdapter(ArrayList<StudentDevice> items, StudentDeviceViewHolder.OnActionClickClickListener clickClickListener) {
        this.items = items;
        this.clickClickListener = clickClickListener;
    }

    @NonNull
    @Override
    public StudentDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_student_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentDeviceViewHolder holder, int position) {
        // Every row gets the same listener, so all row actions report to one place.
        holder.bindModel(items.get(position), clickClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
