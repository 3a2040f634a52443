/*
 * Shows one student's cafeteria spending for a single month as an expandable list of days. The
 * list can be switched between the school cafeteria and any camps. On setup and on each student
 * change, updateAccessState asks the presenter for the cafeteria section state. setSectionState
 * then either shows the not-accessed panel or requests finances, and the presenter hands the days
 * back to setContent. currentDate and schoolId are the shared state read by every load request;
 * the month arrows, the month dialog and the segment picker change them before asking the
 * presenter to reload.
 */
package ru.lanvinia.argus.parent_part.cafeteria.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.ads_banner.FragmentAdsContainer;
import ru.lanvinia.argus.parent_part.adapters.CafeteriaFinancesExpAdapter;
import ru.lanvinia.argus.parent_part.cafeteria.presenters.CafeteriaFinancesPresenter;
import ru.lanvinia.argus.parent_part.models.CampModel;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.FinancesByDay;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.new_tariffs.view.SectionTariffMainFragment;
import ru.lanvinia.argus.uikit.segment_picker.OnSegmentClick;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaFinancesPageFragment extends FragmentAdsContainer implements CafeteriaFinancesPresenter.CafeteriaFinancesView {

    @BindView(R.id.current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.imageViewAds)
    ImageView imageViewAds;
    @BindView(R.id.plusPeriod)
    ImageView plusPeriod;
    @BindView(R.id.minusPeriod)
    ImageView minusPeriod;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.serviceNotAccessed)
    LinearLayout serviceNotAccessed;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.progressView)
    CircularProgressView progressView;
    @BindView(R.id.tvNotFound)
    RobotoRegularTextView tvNotFound;
    @BindView(R.id.lvMonth)
    ExpandableListView lvMonth;
    @BindView(R.id.segmentPicker)
    SegmentPicker segmentPicker;

    @BindView(R.id.tvConnectTariff)
    RobotoRegularTextView tvConnectTariff;
    @BindView(R.id.tvMessage)
    RobotoRegularTextView tvMessage;

    /**
     * Built once over the finances list itself, so later data must reach it by refilling that
     * list.
     */
    CafeteriaFinancesExpAdapter adapter;

    /**
     * Backing list shared with the adapter; setContent clears and refills it in place, because
     * reassigning the field would leave the adapter showing the old rows.
     */
    ArrayList<FinancesByDay> finances = new ArrayList<>();

    /**
     * Month being viewed, starting at the current moment; only its month and year are shown, but
     * the whole date is formatted and sent to the presenter.
     */
    DateTime currentDate;

    /**
     * Month names read from R.array.months and indexed by getMonthOfYear() - 1, so index 0 is
     * January.
     */
    String[] monthList;
    CafeteriaFinancesPresenter presenter;

    Context context;

    /**
     * Null until the first setSectionState call; the group click listener installed in setContent
     * reads it.
     */
    private SectionState currentSectionState;

    // null means school cafeteria, otherwise the id of the selected camp
    private Integer schoolId;

    public CafeteriaFinancesPageFragment() {
        // Required empty public constructor
    }

    public static CafeteriaFinancesPageFragment newInstance() {

        return new CafeteriaFinancesPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.page_cafeteria_finances, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before updateAccessState below, which calls into it straight away.
        presenter = new CafeteriaFinancesPresenter(this);

        this.context = view.getContext();

        currentDate = new DateTime();

        ButterKnife.bind(this, view);

        // Settings of the inherited FragmentAdsContainer: the banner loading flags and the
        // ImageView it should draw into.
        this.loadAds = true;
        this.inViewPager = true;
        this.imageViewBanner = imageViewAds;

        monthList = getResources().getStringArray(R.array.months);

        plusPeriod.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primaryColor));
        minusPeriod.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primaryColor));

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The pull gesture's own spinner stops at once, and the state check is
                        // redone with an update forced.
                        swipeRefreshLayout.setRefreshing(false);
                        updateAccessState(true);

                    }
                }
        );
        adapter = new CafeteriaFinancesExpAdapter(context, finances);

        // The picker is rebuilt before the first access check, so schoolId is already reset to
        // null when the first load is asked for.
        initSegmentPicker();
        updateAccessState(false);
    }

    /**
     * Rebuilds the school/camp picker for the current student, on the school entry, so schoolId is
     * reset to the school cafeteria. With no camps the picker is hidden.
     */
    private void initSegmentPicker() {

        ArrayList<CampModel> camps = FamilyMember.getCurrentStudent().getCampsForCafeteria();
        schoolId = null;

        if (camps.size() == 0) {
            segmentPicker.setVisibility(View.GONE);
            return;
        } else {
            segmentPicker.setVisibility(View.VISIBLE);
        }

        // Camp titles in the same order as camps, so a picked camp position can be used to index
        // camps again.
        List<String> titles = camps.stream().map(model -> model.getTitle())
                .collect(Collectors.toList());

        segmentPicker.bind("Питание в школе", titles, 0, "Выберите лагерь");
        segmentPicker.setOnSegmentClickListener(new OnSegmentClick() {
            @Override
            public void onClick(int index) {
                if (index == 0) {
                    schoolId = null;
                    presenter.loadFinancesData(
                            currentDate.toString("yyyy-MM-dd"),
                            schoolId,
                            true
                    );
                } else {
                    // The onClick index only tells school from camp; the camp's position for the
                    // camps lookup comes from getCurrentPickedItem().
                    int listIndex =  segmentPicker.getCurrentPickedItem();
                    schoolId = camps.get(listIndex).getSchoolId();
                    presenter.loadFinancesData(
                            currentDate.toString("yyyy-MM-dd"),
                            schoolId,
                            true
                    );
                }
                // Updates the parent's school/camp label and the month text after the place
                // changes.
                updateCurrentStudentView();
            }
        });

    }

    /**
     * Updates the labels first. Online, the presenter is asked for the cafeteria section state,
     * with isNeedUpdate passed on. Offline, nothing is requested and a retry snackbar appears
     * instead.
     */
    private void updateAccessState(boolean isNeedUpdate) {
        this.updateCurrentStudentView();
        if (NetworkUtil.isOnline(getContext())) {
            presenter.checkSectionState(Service.SERVICE_TYPE_CAFETERIA, isNeedUpdate);
        } else {
            showSnackBar(getString(R.string.error_no_internet));
        }
    }

    @OnClick(R.id.tvConnectTariff)
    public void clickConnectTariff() {
        // The static field is set before the tariff fragment is created and pushed onto the back
        // stack.
        SectionTariffMainFragment.fromSection = 3;
        addToBackStack(SectionTariffMainFragment.newInstance());
    }

    /**
     * Rebuilding the picker resets schoolId to the school cafeteria before access is checked
     * again, without a forced update.
     */
    @Override
    public void onStudentChange() {
        initSegmentPicker();
        updateAccessState(false);
    }

    protected void updateCurrentStudentView() {

        // Without a current student, neither the parent label nor the month text is touched.
        if (FamilyMember.getCurrentStudent() == null)
            return;

        // Assumes the parent fragment is a CafeteriaMainFragment; the cast fails otherwise.
        CafeteriaMainFragment parent = (CafeteriaMainFragment) getParentFragment();
        parent.updateChildLabel(segmentPicker.isCurrentItemCamp());
        // For a currentDate in March the label is monthList[2], a space and the four-digit year.
        tvCurrentMonth.setText(monthList[currentDate.getMonthOfYear() - 1] + " " + currentDate.toString("yyyy"));
    }

    @OnClick(R.id.current_month)
    public void textViewCurrentMonthClick() {
        // Item 0 in the dialog is the current month; picking item which sets currentDate to now
        // minus which months and reloads without refresh. For example, which 2 picked in May gives
        // March.
        new MaterialDialog.Builder(context)
                .title(getString(R.string.choice_month))
                .items(getLastTwelveMonth())
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        currentDate = new DateTime();
                        currentDate = currentDate.minusMonths(which);
                        presenter.loadFinancesData(currentDate.toString("dd.MM.yyyy"), schoolId, false);
                        dialog.dismiss();
                        return true;
                    }
                })
                .negativeColorRes(R.color.primaryColor)
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Twelve labels, newest first, stepping back one month each; minusMonths carries across years,
     * so starting in February the third label is December of the year before.
     */
    private CharSequence[] getLastTwelveMonth() {
        ArrayList<CharSequence> currentMonthList = new ArrayList<>();
        DateTime date = new DateTime();
        for (int i = 0; i < 12; i++) {
            currentMonthList.add(monthList[date.getMonthOfYear() - 1] + " " + date.toString("yyyy"));
            date = date.minusMonths(1);
        }

        return currentMonthList.toArray(new CharSequence[currentMonthList.size()]);
    }


    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        progressView.startAnimation();
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void setContent(ArrayList<FinancesByDay> financesByDays) {
        // The adapter is attached on each delivery, and the labels are refreshed before the rows
        // are replaced.
        lvMonth.setAdapter(adapter);

        updateCurrentStudentView();

        finances.clear();
        finances.addAll(financesByDays);

        // The not-found text is shown only when zero days come back.
        tvNotFound.setVisibility(finances.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();

        // Returning true consumes the group click so the day does not expand. This happens only
        // when the user's cafeteria access includes "finances" and the stored section state is not
        // enabled; in that case a toast is shown. Every other click returns false and expands
        // normally.
        lvMonth.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {

                if (User.getInstance(getContext()).getCafeteriaAccess().contains("finances")) {
                    if (!currentSectionState.isEnabled()) {
                        Toast.makeText(getContext(), "Детальная информация доступна при подключенном и оплаченном тарифе",
                                Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }

                return false;

            }
        });

    }

    /**
     * Stores the state, then takes one of two paths. In the first, the not-accessed panel and its
     * message replace the main layout and all progress stops. In the second, the main layout is
     * shown and finances for currentDate and schoolId are loaded, with refresh passed through.
     */
    @Override
    public void setSectionState(SectionState sectionState, boolean refresh) {
        this.currentSectionState = sectionState;


        // Either an enabled section or "finances" in the user's cafeteria access is enough to
        // reach the main layout.
        if (!sectionState.isEnabled() && !User.getInstance(context).getCafeteriaAccess().contains("finances")) {
            swipeRefreshLayout.setRefreshing(false);
            tvNotFound.setVisibility(View.GONE);
            serviceNotAccessed.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            tvMessage.setText(currentSectionState.getMessage());
            // When isActionShown is false the tariff button is hidden. Otherwise its text comes
            // from the state.
            if (!currentSectionState.isActionShown()) {
                tvConnectTariff.setVisibility(View.GONE);
            } else {
                tvConnectTariff.setVisibility(View.VISIBLE);
                tvConnectTariff.setText(currentSectionState.getAction_title());
            }
            hideProgress();
            return;
        }


        serviceNotAccessed.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        presenter.loadFinancesData(currentDate.toString("dd.MM.yyyy"), schoolId, refresh);
    }




    @OnClick(R.id.minusPeriod)
    public void minusPeriod() {
        // Joda keeps the day of month where it can and otherwise clamps it, so the 31st of March
        // becomes the last day of February.
        currentDate = currentDate.minusMonths(1);
        presenter.loadFinancesData(currentDate.toString("dd.MM.yyyy"), schoolId, false);
    }

    @OnClick(R.id.plusPeriod)
    public void plusPeriod() {

        // Same as minusPeriod, one month forward and reloaded without refresh.
        currentDate = currentDate.plusMonths(1);

        presenter.loadFinancesData(currentDate.toString("dd.MM.yyyy"), schoolId, false);

    }

    private void showSnackBar(String message) {

        // Does nothing once the fragment has no view. Otherwise it stops both progress indicators
        // and shows a snackbar that stays until dismissed; its action reruns updateAccessState
        // with an update forced.
        if (getView() != null) {
            progressView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            Snackbar snackbar = Snackbar
                    .make(getView(), message, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(ContextCompat.getColor(context, R.color.white))
                    .setAction(getString(R.string.repeat), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateAccessState(true);
                        }
                    });

            snackbar.getView().setBackgroundResource(R.color.primaryColorDark);
            snackbar.show();
        }
    }
}
