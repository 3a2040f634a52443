/*
 * Shows one month of a student's cafeteria subsidy purchases, with arrows and a month dialog to
 * change the month and an optional picker to switch between school meals and the student's camps.
 * Start and refresh both go through updateAccessState, which checks connectivity and then asks the
 * presenter for the section state. setSectionState either shows the not-available panel or asks
 * the presenter to load the month's subsidies, and setContent puts the result into the expandable
 * list. currentDate and schoolId are the shared filter state: every load call passes them, so a
 * changed month keeps the chosen camp and a changed camp keeps the month.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.ads_banner.FragmentAdsContainer;
import ru.lanvinia.argus.parent_part.adapters.SubsidyExpListAdapter;
import ru.lanvinia.argus.parent_part.cafeteria.presenters.CafeteriaSubsidiesPresenter;
import ru.lanvinia.argus.parent_part.models.CampModel;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.PurchaseInDay;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.new_tariffs.view.SectionTariffMainFragment;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaSubsidiesPageFragment extends FragmentAdsContainer implements CafeteriaSubsidiesView {
    Context context;
    @BindView(R.id.minusPeriod)
    ImageView minusPeriod;
    @BindView(R.id.plusPeriod)
    ImageView plusPeriod;
    @BindView(R.id.current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvConnectTariff)
    RobotoRegularTextView tvConnectTariff;
    @BindView(R.id.tvNotFound)
    RobotoRegularTextView tvNotFound;
    @BindView(R.id.tvMessage)
    RobotoRegularTextView tvMessage;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.serviceNotAccessed)
    LinearLayout serviceNotAccessed;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    @BindView(R.id.imageViewAds)
    ImageView imageViewAds;
    @BindView(R.id.segmentPicker)
    SegmentPicker segmentPicker;
    @BindView(R.id.lvMonth)
    ExpandableListView lvMonth;

    CafeteriaSubsidiesPresenter presenter;
    SubsidyExpListAdapter adapter;

    /**
     * Month names from resources, indexed by getMonthOfYear() - 1, so the array needs 12 entries.
     */
    String[] monthList;
    /**
     * Defaults to now and is replaced by the "date" argument when one is given.
     */
    DateTime currentDate = new DateTime();
    private SectionState currentSectionState;

    ArrayList<PurchaseInDay> subsidies = new ArrayList<>();
    /**
     * Null means school meals; otherwise it is the school id of the chosen camp.
     */
    private Integer schoolId;

    /**
     * The date must be in yyyy-MM-dd form, because onViewCreated parses it with that pattern and
     * the parse throws on other text.
     */
    public static CafeteriaSubsidiesPageFragment newInstance(String date) {
        CafeteriaSubsidiesPageFragment f = new CafeteriaSubsidiesPageFragment();

        Bundle args = new Bundle();
        args.putString("date", date);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_cafeteria_subsidies,
                container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tvConnectTariff)
    public void clickConnectTariff() {
        // Sets a static field on the tariff class, which is shared state rather than an argument,
        // before a new instance is pushed onto the back stack.
        SectionTariffMainFragment.fromSection = 3;
        addToBackStack(SectionTariffMainFragment.newInstance());
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = view.getContext();
        ButterKnife.bind(this, view);

        if (getArguments() != null && getArguments().getString("date") != null) {
            currentDate = DateTime.parse(getArguments().getString("date"), DateTimeFormat.forPattern("yyyy-MM-dd"));
        }

        // These fields come from FragmentAdsContainer and point its banner at this page's ad image
        // view.
        loadAds = true;
        inViewPager = true;
        imageViewBanner = imageViewAds;

        monthList = getResources().getStringArray(R.array.months);

        plusPeriod.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primaryColor));
        minusPeriod.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primaryColor));
        presenter = new CafeteriaSubsidiesPresenter(this);

        // A pull-to-refresh passes true, so the section check is asked to refresh tariffs, unlike
        // the first check at startup.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateAccessState(true);
            }
        });

        // The adapter keeps this same list instance, so later updates must change subsidies in
        // place instead of assigning a new list.
        adapter = new SubsidyExpListAdapter(context, subsidies);
        lvMonth.setAdapter(adapter);

        initSegmentPicker();

        updateAccessState(false);
    }

    private void initSegmentPicker() {
        // With no camps, the picker is hidden and schoolId stays as it is, which is null after
        // onStudentChange.
        ArrayList<CampModel> camps = FamilyMember.getCurrentStudent().getCampsForCafeteria();
        if (camps.size()==0) {
            segmentPicker.setVisibility(View.GONE);
            return;
        }

        segmentPicker.setVisibility(View.VISIBLE);
        List<String> campTitles = camps.stream().map(c ->c.getTitle()).collect(Collectors.toList());
        // Segment 0 is school meals and is preselected, and the camp titles follow it.
        segmentPicker.bind("Питание в школе", campTitles, 0, "Выберите лагерь");

        segmentPicker.setOnSegmentClickListener(position -> {
            // Position 0 clears the camp filter; any other position takes the school id of the
            // camp at the picker's current picked item, and both branches reload with refresh
            // true.
            if (position == 0) {
                schoolId = null;
                presenter.loadSubsidies(currentDate, null, true);
            } else {
                schoolId = camps.get(segmentPicker.getCurrentPickedItem()).getSchoolId();
                presenter.loadSubsidies(currentDate, schoolId, true);
            }
            updateCurrentStudentView();
        });
    }

    private void updateAccessState(boolean isRefreshTariffs) {
        // When offline, the spinner is stopped and an indefinite snackbar is shown whose action
        // retries this method with refresh true.
        if (!NetworkUtil.isOnline(getContext())) {
            hideProgress();
            showSnackBar(getString(R.string.error_no_internet));
            return;
        }

        updateCurrentStudentView();
        // проверим доступность услуги на данному ученику
        presenter.checkSectionState(Service.SERVICE_TYPE_CAFETERIA, isRefreshTariffs);
    }

    @Override
    public void onStudentChange() {
        // The camp filter is cleared before the picker is rebuilt, so the new student starts on
        // school meals even if they have camps.
        schoolId = null;
        initSegmentPicker();
        updateAccessState(false);
    }

    @OnClick(R.id.current_month)
    public void textViewCurrentMonthClick() {
        new MaterialDialog.Builder(context)
                .title("Выберите месяц")
                .items(getLastTwelveMonth())
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The choice is counted back from today and not from the shown month,
                        // matching the order in getLastTwelveMonth, so item 2 means two months
                        // before the current month.
                        currentDate = new DateTime();
                        currentDate = currentDate.minusMonths(which);
                        presenter.loadSubsidies(currentDate, schoolId, false);
                        dialog.dismiss();
                        return true;
                    }
                })
                .negativeColorRes(R.color.primaryColor)
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Lists the current month first and goes back one month per item; for example, if it is now
     * February, the items are February, January, then December and the earlier months of the
     * previous year.
     */
    private CharSequence[] getLastTwelveMonth() {
        ArrayList<CharSequence> monthList = new ArrayList<>();

        DateTime date = new DateTime();

        for (int index = 0; index < 12; index++) {
            monthList.add(this.monthList[date.getMonthOfYear() - 1] + " " + date.toString("yyyy"));
            date = date.minusMonths(1);
        }

        return monthList.toArray(new CharSequence[monthList.size()]);
    }


    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * The fragment must be hosted by a CafeteriaMainFragment, or this cast throws; the header
     * label is told whether a camp is picked.
     */
    protected void updateCurrentStudentView() {
        ((CafeteriaMainFragment) getParentFragment()).updateChildLabel(segmentPicker.isCurrentItemCamp());
        tvCurrentMonth.setText(monthList[currentDate.getMonthOfYear() - 1] + " " + currentDate.toString("yyyy"));
    }

    @OnClick(R.id.minusPeriod)
    public void minusPeriod() {
        // Joda clamps the day to the shorter month, so the 31st minus one month becomes that
        // month's last day. The current camp filter is kept.
        currentDate = currentDate.minusMonths(1);
        presenter.loadSubsidies(currentDate, schoolId, false);
    }

    @OnClick(R.id.plusPeriod)
    public void plusPeriod() {
        currentDate = currentDate.plusMonths(1);
        presenter.loadSubsidies(currentDate, schoolId, false);
    }


    private void showSnackBar(String errorString) {
        // No view means the bound coordinator layout cannot be used, so nothing is shown.
        if (getView() == null) {
            return;
        }

        final Snackbar snackbar = Snackbar.make(coordinatorLayout, errorString, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(context, R.color.white)).setAction(getString(R.string.repeat), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateAccessState(true);
                    }
                });
        // Changing snackbar background color
        snackbar.getView().setBackgroundResource(R.color.primaryColorDark);
        snackbar.show();
    }


    @Override
    public void setContent(ArrayList<PurchaseInDay> purchaseInDays) {
        // The list is cleared and refilled in place, because the adapter holds this instance, and
        // then the adapter is notified to redraw.
        updateCurrentStudentView();
        subsidies.clear();
        subsidies.addAll(purchaseInDays);
        // An empty result shows the "not found" text instead of a blank list.
        tvNotFound.setVisibility(subsidies.size() == 0 ? View.VISIBLE : View.GONE);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The presenter is null if the view was never created.
        if (presenter != null)
            presenter.onStop();
    }

    @Override
    public void setSectionState(SectionState sectionState, boolean refresh) {
        this.currentSectionState = sectionState;
        // When the service is off, the main layout is replaced by a message panel and the refresh
        // spinner is stopped, because no load will follow to stop it.
        if (!currentSectionState.isEnabled()) {
            // скрываем надпись о пустом списке, если услуга недоступна
            tvNotFound.setVisibility(View.GONE);

            swipeRefreshLayout.setRefreshing(false);
            serviceNotAccessed.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            tvMessage.setText(currentSectionState.getMessage());
            if (!currentSectionState.isActionShown()) {
                // если пользователю недоступна связь с веткой тарифов, кнопку перехода делаем невидимой
                tvConnectTariff.setVisibility(View.GONE);
            } else {
                // заголовок кнопки берётся из состояния раздела
                tvConnectTariff.setVisibility(View.VISIBLE);
                tvConnectTariff.setText(currentSectionState.getAction_title());
            }
        } else {
            serviceNotAccessed.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            // When enabled, the month is loaded with the same refresh flag that the section check
            // was given.
            presenter.loadSubsidies(currentDate, schoolId, refresh);
        }
    }

    @Override
    public void setError(String error) {
        // Checked because getContext() is null once the fragment is detached, and the toast needs
        // it.
        if (isAdded()) {
            Toast.makeText(getContext(), NetworkUtil.getErrorString(error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(long errno) {
        // Unlike the string variant, this error shows a snackbar with a retry action.
        showSnackBar(NetworkUtil.getErrorString(errno));
    }


    @Override
    public void showProgress() {
        if (swipeRefreshLayout == null) {
            return;
        }

        // The change is posted to the layout's queue, and the field is checked again inside
        // because unbind can set it to null before the runnable runs.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(true);
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        if (swipeRefreshLayout == null) {
            return;
        }

        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }
}
