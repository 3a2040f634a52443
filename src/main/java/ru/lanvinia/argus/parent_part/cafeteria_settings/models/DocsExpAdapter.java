/*
 * Fills an expandable list with subsidy documents. Each document is one group row showing its
 * number, validity range, total and a status icon tinted with the document's status color. Its
 * single child row shows purpose, a per-day amount or complexes text, type, total and a detail
 * button. The button calls the OnDetailClick given at construction, so the hosting screen decides
 * what a chosen document opens. Group and child rows both read the same SubsidyDoc by group
 * position, so the list passed in fixes the group count and the order.
 */
package ru.lanvinia.argus.parent_part.cafeteria_settings.models;

import android.content.Context;
import android.graphics.PorterDuff;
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
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class DocsExpAdapter extends BaseExpandableListAdapter {
    protected LayoutInflater mInflater;
    /**
     * Group position indexes straight into this list, so its order is the display order.
     */
    ArrayList<SubsidyDoc> docs;
    Context context;
    OnDetailClick onDetailClick;

    public DocsExpAdapter(Context context, ArrayList<SubsidyDoc> docs, OnDetailClick onDetailClick){
        this.docs=docs;
        this.context=context;
        this.onDetailClick=onDetailClick;
        // The inflater is taken once from the context's system service and reused by both row
        // builders.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    @Override
    public int getGroupCount() {
        return docs.size();
    }

    @Override
    public int getChildrenCount(int i) {
      // Every document expands to exactly one detail row, whatever its index.
      return 1;
    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a new group row on each call, then picks the collapse or expand arrow from
        // isExpanded.
        convertView = mInflater.inflate(R.layout.list_item_group_docs_subsidy, parent, false);
        if (isExpanded) {
            ((ImageView) convertView.findViewById(R.id.arrowIcon)).setImageResource(R.drawable.ic_list_collapse);
        } else {
            ((ImageView) convertView.findViewById(R.id.arrowIcon)).setImageResource(R.drawable.ic_list_expand);

        }

        SubsidyDoc doc=docs.get(groupPosition);

        RobotoRegularTextView tvNumberDoc=convertView.findViewById(R.id.tvNumberDoc);
        RobotoRegularTextView tvDate=convertView.findViewById(R.id.tvDate);
        RobotoRegularTextView tvSum=convertView.findViewById(R.id.tvSum);
        RobotoRegularTextView tvStatus=convertView.findViewById(R.id.tvStatus);
        ImageView ivStatus=convertView.findViewById(R.id.ivStatus);
        // The status color resource is resolved through ContextCompat and applied with SRC_IN, so
        // the icon keeps its shape but takes the status color.
        ivStatus.setColorFilter(ContextCompat.getColor(convertView.getContext(), doc.getStatusColor()), android.graphics.PorterDuff.Mode.SRC_IN);
        // Locale.ROOT keeps a dot as decimal separator regardless of device locale; a total of
        // 150.5 becomes "150.50" followed by a space and the short currency.
        tvSum.setText(new StringBuilder().append(String.format(Locale.ROOT, "%.2f", doc.getTotal())).append(" ").append(LocalCurrency.shortCurrency()).toString());
        tvStatus.setText(context.getString(doc.getStatusStringRes()));
        // A number equal to "б/н", ignoring case, is shown as is; any other number gets the "№"
        // prefix, so 12 is shown as "№12".
        if(doc.getNumber().equalsIgnoreCase("б/н")){
            tvNumberDoc.setText(doc.getNumber());
        }else{
            tvNumberDoc.setText("№" + doc.getNumber());
        }

        // Both validity values are converted from yyyy-MM-dd to dd.MM.yyyy and joined with " - "
        // into one range.
        tvDate.setText(OtherUtil.changeFormat(doc.getValid_from(), "yyyy-MM-dd", "dd.MM.yyyy") + " - " + OtherUtil.changeFormat(doc.getValid_to(), "yyyy-MM-dd", "dd.MM.yyyy"));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = mInflater.inflate(R.layout.list_item_child_docs_subsidy, parent, false);
       SubsidyDoc doc=docs.get(groupPosition);


        RobotoRegularTextView tvPurpose=convertView.findViewById(R.id.tvPurpose);
        RobotoRegularTextView tvPerDay=convertView.findViewById(R.id.tvPerDay);
        RobotoRegularTextView tvSum=convertView.findViewById(R.id.tvSum);
        RobotoRegularTextView tvSubsidyTitle=convertView.findViewById(R.id.tvSubsidyTitle);
        RobotoRegularTextView tvSubsidyType=convertView.findViewById(R.id.tvSubsidyType);
        AppCompatButton bDetail=convertView.findViewById(R.id.bDetail);

        tvPurpose.setText(doc.getUsesCasesString());

        // A positive per-day amount shows that sum under the per-day title; zero or less switches
        // the row to the complexes text and the complex title.
        if(doc.getPer_day()>0){
            tvSubsidyTitle.setText(convertView.getContext().getString(R.string.sum_for_day));
            tvPerDay.setText(String.format(Locale.ROOT,"%.2f",doc.getPer_day())+" "+LocalCurrency.shortCurrency());
        }else{
            tvPerDay.setText(doc.getComplexesString());
            tvSubsidyTitle.setText(convertView.getContext().getString(R.string.subsidy_complex));

        }
        tvSubsidyType.setText(doc.getType());
        tvSum.setText(String.format(Locale.ROOT,"%.2f",doc.getTotal())+" "+LocalCurrency.shortCurrency());
        // The detail button is visible only for status active or finished, compared
        // case-insensitively; any other status hides it with GONE so it takes no space.
        if(doc.getStatus().equalsIgnoreCase("active")||doc.getStatus().equalsIgnoreCase("finished")) {
            bDetail.setVisibility(View.VISIBLE);
        }else{
            bDetail.setVisibility(View.GONE);
        }
        // The lambda captures this row's doc, so each button reports the document its row was
        // built for.
        bDetail.setOnClickListener(v -> {
            onDetailClick.onClick(doc);
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
    /**
     * Implemented by the host to receive the document whose detail button was pressed.
     */
    public interface  OnDetailClick{
        void onClick (SubsidyDoc doc);
    }
}
