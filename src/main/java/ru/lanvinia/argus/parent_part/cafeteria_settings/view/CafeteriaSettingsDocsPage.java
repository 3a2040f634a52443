/*
 * Screen listing a student's subsidy documents, with an optional picker that switches between
 * school meals and each camp the student attends. The fragment serves as the presenter's view: it
 * requests documents for the current student and the selected schoolId, toggles the progress bar
 * and empty label, and installs a new expandable list adapter for every result. Changing the
 * student resets the selection to school meals and reloads. Pressing a document's detail button
 * opens the cafeteria main screen for that document's start value.
 */
package ru.lanvinia.argus.parent_part.cafeteria_settings.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.DocsExpAdapter;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.SubsidyDoc;
import ru.lanvinia.argus.parent_part.cafeteria_settings.presenters.CafeteriaSettingsDocsPresenter;
import ru.lanvinia.argus.parent_part.models.CampModel;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.uikit.segment_picker.OnSegmentClick;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaSettingsDocsPage extends BaseFragment implements CafeteriaSettingsDocsPageView, DocsExpAdapter.OnDetailClick {
    @BindView(R.id.list)
    ExpandableListView list;
    @BindView(R.id.student_icon)
    ImageView studentIcon;
    @BindView(R.id.menuIconLayout)
    LinearLayout menuIconLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.tvEmpty)
    RobotoRegularTextView tvEmpty;
    @BindView(R.id.segmentPicker)
    SegmentPicker segmentPicker;

    CafeteriaSettingsDocsPresenter presenter;
    /**
     * Null selects school meals; otherwise it holds the chosen camp's school id and is sent with
     * every document request.
     */
    private Integer schoolId;

    public CafeteriaSettingsDocsPage() {

    }

    public static CafeteriaSettingsDocsPage newInstance() {
        Bundle args = new Bundle();
        CafeteriaSettingsDocsPage fragment = new CafeteriaSettingsDocsPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.page_cafeteria_docs_settings, container, false);
        ButterKnife.bind(this,v);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        setToolbar(toolbar);
        toolbar.setTitle(getString(R.string.docs_for_subsidy));
        setSubTitle(toolbar);
        // The presenter must exist before initSegmentPicker, whose click listener calls it.
        presenter=new CafeteriaSettingsDocsPresenter(this);
        initSegmentPicker();

        // The first load uses the current schoolId, which is null on a new page and so requests
        // school meals.
        presenter.getDocuments(FamilyMember.getCurrentStudentId(),schoolId);
    }

    private void initSegmentPicker() {
        ArrayList<CampModel> camps=FamilyMember.getCurrentStudent().getCampsForCafeteria();
        // With no camps the picker is hidden and schoolId is left as the caller set it.
        if(camps.size()==0) {
            segmentPicker.setVisibility(View.GONE);
            return;
        }else{
            segmentPicker.setVisibility(View.VISIBLE);
            // Camp titles become the picker's segments in camp list order, and the picker starts
            // at index 0.
            List<String>list= camps.stream().map(model -> model.getTitle()).collect(Collectors.toList());
            segmentPicker.bind("Питание в школе",list,0,"Выберите лагерь");
            segmentPicker.setOnSegmentClickListener(new OnSegmentClick() {
                @Override
                public void onClick(int position) {

                    // Position 0 clears schoolId to return to school meals; any other position
                    // reads the camp at the picker's current item and loads with its school id.
                    if(position==0){
                        schoolId=null;
                        presenter.getDocuments(FamilyMember.getCurrentStudentId(),schoolId);
                    }else {
                        schoolId=camps.get(segmentPicker.getCurrentPickedItem()).getSchoolId();
                        presenter.getDocuments(FamilyMember.getCurrentStudentId(), schoolId);
                    }
                }
            });
        }
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        removeLastFragment();
    }

    @Override
    public void onStudentChange() {
        super.onStudentChange();
        // Reset before rebuilding the picker so the reload fetches school meals for the new
        // student, whose camp list can differ.
        schoolId=null;
        initSegmentPicker();
        presenter.getDocuments(FamilyMember.getCurrentStudentId(),schoolId);
        setSubTitle(toolbar);
    }

    @Override
    public void onStop() {
        super.onStop();
        // presenter stays null if the view was never created, so the check avoids a
        // NullPointerException.
        if(presenter!=null) presenter.onStop();
    }

    @Override
    public void setError(String error) {
        // Toasts only while attached, since getContext is null once the fragment is detached.
        if(isAdded()) Toast.makeText(getContext(), NetworkUtil.getErrorString(error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setError(long code) {
        if(isAdded()) Toast.makeText(getContext(), NetworkUtil.getErrorString(code), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showProgress() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean isActive() {
        // The presenter's isActive(view) checks rely on this, so results arriving after detach are
        // dropped.
        return isAdded();
    }

    @Override
    public void setContent(ArrayList<SubsidyDoc> docs) {
        // An empty result shows the empty label, yet the adapter is still replaced so earlier rows
        // disappear.
        if(docs.size()==0){
            tvEmpty.setVisibility(View.VISIBLE);
        }else{
            tvEmpty.setVisibility(View.GONE);
        }
        list.setAdapter(new DocsExpAdapter(getContext(),docs,this));
    }

    @Override
    public void onClick(SubsidyDoc doc) {
       // Opens the cafeteria main screen with the document's valid_from value.
       onChangeFragment(CafeteriaMainFragment.newInstance(doc.getValid_from()));
    }
}
