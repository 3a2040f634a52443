/*
 * Binds a list of Identifier objects to a two-level expandable list. Each identifier is one group
 * row, and each entry in its options list becomes one child row whose layout is chosen by the
 * option's type. Group rows show the number, or the masked card digits when isBankCard is set,
 * with a coloured status. Child rows show the w26/w34 numbers, the creation date, the status
 * update date with any block reason, the cost, or a block/unlock button. Pressing that button
 * reports the group position through OnClickListenerIdentifier, and the caller makes the actual
 * status change.
 */
package ru.lanvinia.argus.parent_part.identifiers.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Locale;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.identifiers.models.Identifier;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class IdentifiersAdapter extends BaseExpandableListAdapter{

    Context context;
    ArrayList<Identifier> items;
    protected LayoutInflater mInflater;
    /**
     * When true, groups show getDigits() instead of getMain_number(). The numbers child row is
     * still shown, but its number blocks and title are hidden.
     */
    boolean isBankCard;

    /**
     * Receives the group index when a child button is pressed. It is called from the click
     * handler, so it must be non-null whenever any identifier has a button option.
     */
    OnClickListenerIdentifier onClickListenerIdentifier;

    public IdentifiersAdapter(Context context, boolean isBankCard, ArrayList<Identifier> items, OnClickListenerIdentifier onClickListenerIdentifier) {
        super();
        this.items = items;
        this.context = context;
        this.isBankCard = isBankCard;
        this.onClickListenerIdentifier = onClickListenerIdentifier;
        // The inflater is fetched once here and reused for every group and child row.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int i) {

        // Child count follows the identifier's option list, so the rows under a group are exactly
        // its options in list order. Options must be non-null; the repository replaces null lists
        // with empty ones.
        return items.get(i).getOptions().size();
    }

    @Override
    public Object getGroup(int i) {
        return items.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return items.get(i).getOptions().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, which is why hasStableIds reports false: group 3 has id 3
        // whatever identifier sits there.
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
    public View getGroupView(final int i, boolean b, View convertView, ViewGroup viewGroup) {

        // A recycled group row is rebound in full below, so every view in it must be set again on
        // each call.
        if (convertView == null)
            convertView = mInflater.inflate(R.layout.identifier_group_list_item, viewGroup, false);

        // b is the expanded flag. An expanded group shows the collapse icon and a collapsed one
        // shows the expand icon.
        if(b)
            ((ImageView)convertView.findViewById(R.id.group_expand_icon)).setImageResource(R.drawable.ic_list_collapse);
        else
            ((ImageView)convertView.findViewById(R.id.group_expand_icon)).setImageResource(R.drawable.ic_list_expand);

        RobotoRegularTextView title = (RobotoRegularTextView)convertView.findViewById(R.id.tvNumber);
        RobotoRegularTextView tvStatus = (RobotoRegularTextView)convertView.findViewById(R.id.tvStatus);

        if(this.isBankCard){
            title.setText(
                items.get(i).getDigits());
        }else {
            title.setText(items.get(i).getMain_number()
            );
        }

        tvStatus.setText(items.get(i).getStatusStr());
        // getStatusColor returns a color resource id, resolved here against the context. Unknown
        // statuses fall back to the primary text color.
        tvStatus.setTextColor(ContextCompat.getColor(context, items.get(i).getStatusColor()));

        return convertView;
    }

    @Override
    public View getChildView(final int i, final int i1, boolean b, View convertView, ViewGroup viewGroup) {

        // Unlike group rows, each child row is inflated fresh because each option type has its own
        // layout; the passed convertView is replaced rather than reused.
        if(items.get(i).getOptions().get(i1).getType().equalsIgnoreCase(Identifier.Option.TYPE_NUMBERS)){
            convertView = mInflater.inflate(R.layout.identifier_child_numbers_list_item, viewGroup, false);

            RobotoRegularTextView title = (RobotoRegularTextView)convertView.findViewById(R.id.numberText);
            RobotoRegularTextView tvNumber1 = (RobotoRegularTextView)convertView.findViewById(R.id.tvNumber1);
            RobotoRegularTextView tvNumber2 = (RobotoRegularTextView)convertView.findViewById(R.id.tvNumber2);
            View w26Layout = convertView.findViewById(R.id.w26Layout);
            View w34Layout = convertView.findViewById(R.id.w34Layout);

            // In bank card mode the numbers row stays in the list, but its two number blocks and
            // title are hidden, and the method returns early without setting either number.
            if(this.isBankCard){
                w26Layout.setVisibility(View.GONE);
                w34Layout.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                return convertView;
            }

            // A null or empty w26 or w34 value is shown as a dash.
            if(!TextUtils.isEmpty(items.get(i).getW26())){
                tvNumber1.setText(items.get(i).getW26());
            } else {
                tvNumber1.setText("-");
            }
            if(!TextUtils.isEmpty(items.get(i).getW34())){
                tvNumber2.setText(items.get(i).getW34());
            } else {
                tvNumber2.setText("-");
            }
        } else if (items.get(i).getOptions().get(i1).getType().equalsIgnoreCase(Identifier.Option.TYPE_DATE)){
            convertView = mInflater.inflate(R.layout.identifier_child_date_list_item, viewGroup, false);

            RobotoRegularTextView tvUpdateDate = (RobotoRegularTextView)convertView.findViewById(R.id.tvUpdateDate);
            tvUpdateDate.setText(items.get(i).getDateString());
        } else if (items.get(i).getOptions().get(i1).getType().equalsIgnoreCase(Identifier.Option.TYPE_COST)){
            convertView = mInflater.inflate(R.layout.identifier_child_cost_list_item, viewGroup, false);

            RobotoRegularTextView tvCost = (RobotoRegularTextView)convertView.findViewById(R.id.tvCost);
            // Only a positive cost is shown, and zero or negative shows a dash. Locale.ROOT keeps
            // a dot separator, so 150.5 becomes "150.50 " followed by
            // LocalCurrency.longCurrency().
            if(items.get(i).getCost() > 0) {
                tvCost.setText(String.format(Locale.ROOT, "%.2f " + LocalCurrency.longCurrency(), items.get(i).getCost()));
            } else {
                tvCost.setText("-");
            }
        } else if (items.get(i).getOptions().get(i1).getType().equalsIgnoreCase(Identifier.Option.TYPE_STATUS_DATE)){
            convertView = mInflater.inflate(R.layout.identifier_child_update_date_list_item, viewGroup, false);

            RobotoRegularTextView tvDate = (RobotoRegularTextView)convertView.findViewById(R.id.tvDate);
            RobotoRegularTextView tvStatus = (RobotoRegularTextView)convertView.findViewById(R.id.tvStatus);
            RobotoRegularTextView tvReason = (RobotoRegularTextView)convertView.findViewById(R.id.tvReason);
            tvStatus.setText(items.get(i).getStatusStr());
            // The update date is prefixed with the R.string.from text and a space.
            tvDate.setText(context.getString(R.string.from) + ' ' + items.get(i).getUpdateDateString());
            // The reason row is shown only for a blocked identifier with a non-empty reason.
            // Otherwise it is hidden explicitly.
            if(items.get(i).getStatus() == Identifier.STATUS_BLOCKED &&
                    (!TextUtils.isEmpty(items.get(i).getReason()))){
                tvReason.setText(items.get(i).getReason());
                tvReason.setVisibility(View.VISIBLE);
            } else {
                tvReason.setVisibility(View.GONE);
            }
        } else if (items.get(i).getOptions().get(i1).getType().equalsIgnoreCase(Identifier.Option.TYPE_BUTTON)){
            convertView = mInflater.inflate(R.layout.identifier_child_button_list_item, viewGroup, false);

            AppCompatButton btn = convertView.findViewById(R.id.button);
            // An active identifier gets a red block button. Any other status, including wait pay
            // or withdraw, gets a green unlock button.
            if(items.get(i).getStatus() == Identifier.STATUS_ACTIVE){
                btn.setBackgroundColor(ContextCompat.getColor(context, R.color.red_600));
                btn.setText(context.getString(R.string.do_block));
            } else {
                btn.setBackgroundColor(ContextCompat.getColor(context, R.color.green_600));
                btn.setText(context.getString(R.string.do_unlock));
            }

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the group position i, captured as a final parameter, not the child
                    // position. The listener must look up the identifier in its own list by that
                    // index.
                    onClickListenerIdentifier.inChangeStatusIdentifier(i);
                }
            });
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children are not selectable, so only the button inside a button row responds to taps.
        return false;
    }


    /**
     * Callback the hosting screen implements to change an identifier's status, given its group
     * position.
     */
    public interface OnClickListenerIdentifier {
        void inChangeStatusIdentifier(int i);
    }
}
