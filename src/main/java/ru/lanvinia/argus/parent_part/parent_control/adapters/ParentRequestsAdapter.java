/*
 * Renders parent requests as cards showing number, date, school, subject and a nested list of
 * recipients, and reports a tapped request through ParentRequestOnClick. Each bind builds a fresh
 * LinearLayoutManager and RecipientListAdapter for the inner RecyclerView, so a recycled card
 * shows the recipients of the request it is now bound to.
 */
package ru.lanvinia.argus.parent_part.parent_control.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentRequest;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class ParentRequestsAdapter extends RecyclerView.Adapter<ParentRequestsAdapter.ParentRequestViewHolder> {

    ArrayList<ParentRequest> items;

    ParentRequestOnClick requestOnClick;

    public interface ParentRequestOnClick {
        void OnRequestClick(ParentRequest parentRequest);
    }

    public ParentRequestsAdapter(ArrayList<ParentRequest> items,
                                 ParentRequestOnClick requestOnClick) {
        this.items = items;
        this.requestOnClick = requestOnClick;
    }


    public class ParentRequestViewHolder extends RecyclerView.ViewHolder {
        RobotoMediumTextView tvNumber;
        RobotoRegularTextView tvDateTime, tvSchool, tvRequestTheme;
        RecyclerView listRecipients;

        public ParentRequestViewHolder(View v) {
            super(v);
            tvNumber = (RobotoMediumTextView) v.findViewById(R.id.tvNumber);
            tvDateTime = (RobotoRegularTextView) v.findViewById(R.id.tvDateTime);
            tvSchool = (RobotoRegularTextView) v.findViewById(R.id.tvSchool);
            tvRequestTheme = (RobotoRegularTextView) v.findViewById(R.id.tvRequestTheme);
            listRecipients = (RecyclerView) v.findViewById(R.id.listRecipients);
        }

        /**
         * The number gets a "№" prefix, so number 15 shows as "№15". getSchool() must return a
         * non-null object because its title field is read directly.
         */
        public void bindModel(ParentRequest request) {
            tvNumber.setText("№" + request.getNumber());
            tvDateTime.setText(request.getDateTime());
            tvSchool.setText(request.getSchool().title);
            tvRequestTheme.setText(request.getSubject());
            // A new layout manager and adapter are set on every bind. Without this, a recycled
            // holder would keep listing the previous request's recipients.
            listRecipients.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            listRecipients.setAdapter(new RecipientListAdapter(request.getRecipients()));
        }
    }

    @Override
    public ParentRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.parent_request_item, parent, false);
        ParentRequestViewHolder vh = new ParentRequestViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ParentRequestViewHolder holder, final int position) {
        holder.bindModel(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole request object, not an index, to the listener.
                requestOnClick.OnRequestClick(items.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
