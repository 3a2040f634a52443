/*
 * Shows the current student's cafeteria purchases for one month, one list row per day, with an
 * optional picker that switches between school meals and the student's camps. onViewCreated sets
 * up state and calls onStudentChange, which resets the picker and asks the presenter whether the
 * section is enabled. The presenter answers through setSectionState, which either shows the
 * not-accessed panel or requests purchases for currentDate and schoolId, and the result arrives in
 * setContent. The month arrows and the month dialog change currentDate and request a reload.
 * currentDate, schoolId and the purchaseDays list that the adapter reads are shared by all of
 * these paths.
 */
package ru.lanvinia.argus.parent_part.cafeteria.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.ads_banner.FragmentAdsContainer;
import ru.lanvinia.argus.parent_part.activity.PurchaseByDayDetailActivity;
import ru.lanvinia.argus.parent_part.adapters.DayOfMonthListAdapter;
import ru.lanvinia.argus.parent_part.cafeteria.presenters.CafeteriaPurchasePresenter;
import ru.lanvinia.argus.parent_part.models.CampModel;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.PurchaseInDay;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.new_tariffs.view.SectionTariffMainFragment;
import ru.lanvinia.argus.uikit.segment_picker.OnSegmentClick;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Implements the view callbacks the presenter calls back into: setSectionState, setContent,
 * setError, showProgress, hideProgress, isActive and onStudentChange.
 */
public class CafeteriaPurchasesPageFragment extends FragmentAdsContainer implements CafeteriaPurchaseView {
    @BindView(R.id.imageViewAds) ImageView imageViewAds;
    @BindView(R.id.minusPeriod)
    ImageView minusPeriod;
    @BindView(R.id.plusPeriod)
    ImageView plusPeriod;
    @BindView(R.id.current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvNotFound)
    RobotoRegularTextView tvNotFound;
    @BindView(R.id.serviceNotAccessed)
    LinearLayout serviceNotAccessed;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.tvConnectTariff)
    RobotoRegularTextView tvConnectTariff;
    @BindView(R.id.lvMonth)
    ListView lvMonth;
    @BindView(R.id.tvMessage)
    RobotoRegularTextView tvMessage;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.segmentPicker) SegmentPicker segmentPicker;
    /**
     * Created in onViewCreated, so the click handlers and refresh listener depend on that having
     * run first.
     */
    CafeteriaPurchasePresenter presenter;
    String[] monthList;
    DayOfMonthListAdapter dayListAdapter;
    /**
     * Only its month and year decide the label, but the full date, including today's day of month,
     * is sent to the presenter as yyyy-MM-dd.
     */
    DateTime currentDate;
    /**
     * The adapter holds this same list instance, so setContent refills it in place instead of
     * replacing it.
     */
    ArrayList<PurchaseInDay> purchaseDays = new ArrayList<>();
    Context context;
    private SectionState currentSectionState;
    /**
     * Null selects school meals; otherwise it is the school id of the chosen camp and is passed
     * with every purchase request.
     */
    private Integer schoolId;

    public static CafeteriaPurchasesPageFragment newInstance() {
        return new CafeteriaPurchasesPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_cafeteria_purchases, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = view.getContext();
        // Starts at the current moment, so the first load is for the current month.
        currentDate = new DateTime();
        ButterKnife.bind(this, view);
        // These three fields are not declared here, so they belong to the FragmentAdsContainer
        // base class.
        loadAds = true;
        inViewPager = true;
        imageViewBanner = imageViewAds;
        // Indexed by getMonthOfYear() - 1, which expects twelve entries in calendar order, so
        // month 3 reads monthList[2].
        monthList = getResources().getStringArray(R.array.months);
        plusPeriod.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primaryColor));
        minusPeriod.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primaryColor));
        presenter = new CafeteriaPurchasePresenter(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull-to-refresh rechecks section access with refresh true; purchases reload
                // only if setSectionState finds the section enabled.
                updateAccessState(true);
            }
        });
        dayListAdapter = new DayOfMonthListAdapter(context, R.layout.list_item_day_of_month, purchaseDays);
        lvMonth.setAdapter(dayListAdapter);
        // The first load takes the same path as a student switch.
        onStudentChange();
    }

    private void initSegmentPicker() {
        ArrayList<CampModel> camps = FamilyMember.getCurrentStudent().getCampsForCafeteria();
        // With no camps the picker is hidden and schoolId stays null, so only school meals are
        // requested.
        if (camps.size() == 0) {
            segmentPicker.setVisibility(View.GONE);
        } else {
            segmentPicker.setVisibility(View.VISIBLE);
            List<String> titles = camps.stream().map(model -> model.getTitle()).collect(Collectors.toList());
            // Selection starts at index 0, which the click handler treats as school meals.
            segmentPicker.bind("Питание в школе", titles, 0, "Выберите лагерь");
            segmentPicker.setOnSegmentClickListener(new OnSegmentClick() {
                @Override
                public void onClick(int index) {
                    if (index == 0) {
                        schoolId = null;
                        presenter.loadPurchase(currentDate.toString("yyyy-MM-dd"), schoolId, true);
                    } else {
                        // For any non-zero segment the camp comes from getCurrentPickedItem(),
                        // used directly as an index into camps, not from the index argument.
                        int pos = segmentPicker.getCurrentPickedItem();
                        CampModel campModel = camps.get(pos);
                        schoolId = campModel.getSchoolId();
                        presenter.loadPurchase(currentDate.toString("yyyy-MM-dd"), schoolId, true);
                    }
                    // Refreshes the parent label right away, before the new purchases arrive.
                    updateCurrentStudentView();
                }
            });
        }
    }

    private void updateAccessState(boolean refresh) {
        // When offline, the spinner stops and an indefinite snackbar offers a retry that rechecks
        // access.
        if (!NetworkUtil.isOnline(getContext())) {
            hideProgress();
            showSnackBar(getString(R.string.error_no_internet));
        } else {
            presenter.checkSectionState(Service.SERVICE_TYPE_CAFETERIA, refresh);
        }
    }

    @OnClick(R.id.tvConnectTariff)
    public void clickConnectTariff() {
        // This static field must be set before the fragment is created and pushed.
        SectionTariffMainFragment.fromSection = 3;
        addToBackStack(SectionTariffMainFragment.newInstance());
    }

    @Override
    public void onStudentChange() {
        // Reset to school meals, because the rebuilt picker starts on segment 0 again.
        schoolId = null;
        initSegmentPicker();
        updateCurrentStudentView();
        updateAccessState(false);
    }

    protected void  updateCurrentStudentView() {
        ((CafeteriaMainFragment)getParentFragment()).updateChildLabel(segmentPicker.isCurrentItemCamp());
        tvCurrentMonth.setText(monthList[currentDate.getMonthOfYear() - 1] + " " + currentDate.toString("yyyy"));
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @OnClick(R.id.current_month)
    public void textViewCurrentMonthClick() {
        new MaterialDialog.Builder(context)
                .title("Выберите месяц")
                .items(getLastTwelveMonth())
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {

                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Each dialog item i is i months before now (see getLastTwelveMonth), so
                        // starting from now and subtracting which lands on the same month; which =
                        // 2 gives two months back.
                        currentDate = new DateTime();
                        currentDate = currentDate.minusMonths(which);
                        presenter.loadPurchase(currentDate.toString("yyyy-MM-dd"), schoolId, false);
                        dialog.dismiss();
                        return true;
                    }
                })
                .negativeColorRes(R.color.primaryColor)
                .negativeText(R.string.cancel)
                .show();
    }

    @OnItemClick(R.id.lvMonth)
    public void dayClickListener(int position) {
        Intent intent = new Intent(context, PurchaseByDayDetailActivity.class);
        // Passes the day's date to the detail screen as its toString() text.
        intent.putExtra("date", dayListAdapter.getItem(position).getDate().toString());
        context.startActivity(intent);
    }

    /**
     * Builds twelve labels, newest first, in the same order onSelection relies on.
     */
    private CharSequence[] getLastTwelveMonth() {
        ArrayList<String> months = new ArrayList<>();
        DateTime date = new DateTime();
        for (int i = 0; i < 12; i++) {
            months.add(monthList[date.getMonthOfYear() - 1] + " " + date.toString("yyyy"));
            date = date.minusMonths(1);
        }
        return months.toArray(new CharSequence[months.size()]);
    }

    @OnClick(R.id.minusPeriod)
    public void minusPeriod() {
        // No bound is enforced on either arrow, and the month label only changes once setContent
        // runs after the presenter responds.
        currentDate = currentDate.minusMonths(1);
        presenter.loadPurchase(currentDate.toString("yyyy-MM-dd"), schoolId, false);
    }

    @OnClick(R.id.plusPeriod)
    public void plusPeriod() {
        currentDate = currentDate.plusMonths(1);
        presenter.loadPurchase(currentDate.toString("yyyy-MM-dd"), schoolId, false);
    }

    private void showSnackBar(String message) {
        // Skipped once the view is gone, since the snackbar is anchored to the bound
        // coordinatorLayout.
        if (getView() != null) {
            Snackbar snack = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE);
            snack.setActionTextColor(ContextCompat.getColor(context, R.color.white))
                    .setAction(getString(R.string.repeat), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retrying rechecks access with refresh true, the same as a
                            // pull-to-refresh.
                            presenter.checkSectionState(Service.SERVICE_TYPE_CAFETERIA, true);
                        }
                    });
            View sbView = snack.getView();
            sbView.setBackgroundResource(R.color.primaryColorDark);
            snack.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setContent(ArrayList<PurchaseInDay> data) {
        // The label is updated first so the heading matches the month of the new data.
        updateCurrentStudentView();
        purchaseDays.clear();
        purchaseDays.addAll(data);
        // An empty result shows the not-found text over the emptied list.
        tvNotFound.setVisibility(purchaseDays.size() == 0 ? View.VISIBLE : View.GONE);
        if (dayListAdapter != null) {
            dayListAdapter.notifyDataSetChanged();
        } else {
            dayListAdapter = new DayOfMonthListAdapter(context, R.layout.list_item_day_of_month, purchaseDays);
            lvMonth.setAdapter(dayListAdapter);
        }
    }

    @Override
    public void setSectionState(SectionState sectionState, boolean refresh) {
        this.currentSectionState = sectionState;
        // A disabled section hides the list and shows the server message instead of loading
        // purchases.
        if (!currentSectionState.isEnabled()) {
            tvNotFound.setVisibility(View.GONE);
            serviceNotAccessed.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            tvMessage.setText(currentSectionState.getMessage());
            // isActionShown false hides the connect button. When it is true, the button gets the
            // server's action title.
            if (!currentSectionState.isActionShown()) {
                tvConnectTariff.setVisibility(View.GONE);
            } else {
                tvConnectTariff.setVisibility(View.VISIBLE);
                tvConnectTariff.setText(currentSectionState.getAction_title());
            }
        } else {
            serviceNotAccessed.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            // The refresh flag from checkSectionState is passed through unchanged to the purchase
            // request.
            presenter.loadPurchase(currentDate.toString("yyyy-MM-dd"), schoolId, refresh);
        }
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void setError(String error) {
        // getContext() is null once the fragment is detached, and the toast is then skipped.
        if (getContext() != null) {
            Toast.makeText(getContext(), NetworkUtil.getErrorString(error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(long error) {
        // Numeric errors use the snackbar with its retry action, unlike string errors, which use a
        // toast.
        showSnackBar(NetworkUtil.getErrorString(error));
    }

    @Override
    public void showProgress() {
        if (swipeRefreshLayout != null) {
            // The state change is posted to the view's queue, and the field is checked again
            // inside because unbinding can null it before the runnable runs.
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        if (swipeRefreshLayout != null) {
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


}
