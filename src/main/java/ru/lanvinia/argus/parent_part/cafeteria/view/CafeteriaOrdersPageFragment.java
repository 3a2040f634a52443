/*
 * Shows the cafeteria orders of one month for the current student. The user can step back and
 * forward by month or pick a month, and can switch between school meals and camps. Edit and cancel
 * on a single order each go through a confirm dialog. onViewCreated builds the presenter and
 * adapter, then onStudentChange rebuilds the picker, redraws the month label and calls
 * updateAccessState. Parents go through presenter.checkSectionState, whose answer arrives in
 * setSectionState, while other users load orders directly. Every load passes currentDate as
 * yyyy-MM-dd plus schoolId, and results return through setContent, setError and the progress
 * callbacks.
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

import androidx.annotation.Nullable;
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

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.ads_banner.FragmentAdsContainer;
import ru.lanvinia.argus.parent_part.adapters.OrdersBuyMonthExpListAdapter;
import ru.lanvinia.argus.parent_part.cafeteria.presenters.CafeteriaOrdersPresenter;
import ru.lanvinia.argus.parent_part.models.CampModel;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.OnePurchase;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.new_tariffs.view.SectionTariffMainFragment;
import ru.lanvinia.argus.uikit.segment_picker.OnSegmentClick;
import ru.lanvinia.argus.uikit.segment_picker.SegmentPicker;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Serves both as the view the presenter drives and as the adapter's listener for edit and remove
 * buttons.
 */
public class CafeteriaOrdersPageFragment extends FragmentAdsContainer implements CafeteriaOrdersView, OrdersBuyMonthExpListAdapter.ButtonClickListener {

    /**
     * Created once in onViewCreated over the orders list and attached to lvMonth.
     */
    OrdersBuyMonthExpListAdapter adapter;
    @BindView(R.id.current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.plusPeriod)
    ImageView plusPeriod;
    @BindView(R.id.minusPeriod)
    ImageView minusPeriod;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvNotFound)
    RobotoRegularTextView tvNotFound;
    @BindView(R.id.serviceNotAccessed)
    LinearLayout serviceNotAccessed;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.imageViewAds)
    ImageView imageViewAds;
    @BindView(R.id.tvMessage)
    RobotoRegularTextView tvMessage;
    @BindView(R.id.lvMonth)
    ExpandableListView lvMonth;
    @BindView(R.id.tvConnectTariff)
    RobotoRegularTextView tvConnectTariff;
    @BindView(R.id.segmentPicker)
    SegmentPicker segmentPicker;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    CafeteriaOrdersPresenter presenter;
    Context context;
    /**
     * Month on display, but the full date, including today's day of month, is what every
     * loadOrders call receives.
     */
    DateTime currentDate;
    /**
     * Month names read as monthList[getMonthOfYear() - 1], so the array needs twelve entries in
     * calendar order.
     */
    String[] monthList;
    /**
     * Null for the school segment or when there are no camps; otherwise the school id of the
     * picked camp.
     */
    private Integer schoolId;
    /**
     * Refilled in place by setContent because this same instance was handed to the adapter.
     */
    ArrayList<OnePurchase> orders = new ArrayList<>();
    private SectionState currentSectionState;

    public CafeteriaOrdersPageFragment() {
        // Required empty public constructor
    }

    public static CafeteriaOrdersPageFragment newInstance() {
        return new CafeteriaOrdersPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.page_cafeteria_orders, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Hands the inherited ad-container fields this page's banner image view and flags.
        loadAds = true;
        imageViewBanner = imageViewAds;
        inViewPager = true;
        context = view.getContext();
        monthList = getResources().getStringArray(R.array.months);
        currentDate = new DateTime();
        // The presenter must exist before the listeners below and onStudentChange, which all call
        // into it.
        presenter = new CafeteriaOrdersPresenter(this);
        plusPeriod.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primaryColor));
        minusPeriod.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.primaryColor));
        // Pull-to-refresh passes true, while the first load from onStudentChange passes false.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            updateAccessState(true);
        });
        adapter = new OrdersBuyMonthExpListAdapter(context, orders, this);
        lvMonth.setAdapter(adapter);
        initSegmentPicker();
        onStudentChange();
    }

    /**
     * Rebuilds the picker from the current student's cafeteria camps and always resets schoolId
     * first, so each rebuild starts on the school segment.
     */
    private void initSegmentPicker() {
        ArrayList<CampModel> camps = FamilyMember.getCurrentStudent().getCampsForCafeteria();
        schoolId = null;
        // With no camps the picker is hidden and schoolId stays cleared.
        if (camps.size() == 0) {
            segmentPicker.setVisibility(View.GONE);
            return;
        }
        segmentPicker.setVisibility(View.VISIBLE);
        List<String> list = camps.stream().map(it -> it.getTitle()).collect(Collectors.toList());
        // Initial selection is 0, which the click handler treats as the school segment.
        segmentPicker.bind("Питание в школе", list, 0, "Выберите лагерь");
        segmentPicker.setOnSegmentClickListener(new OnSegmentClick() {
            @Override
            public void onClick(int position) {
                // Position 0 clears schoolId and reloads.
                if (position == 0) {
                    schoolId = null;
                    presenter.loadOrders(currentDate.toString("yyyy-MM-dd"), schoolId, true);
                } else {
                    // The camp index comes from the picker's current picked item, not from
                    // position.
                    int currentPickedItem = segmentPicker.getCurrentPickedItem();
                    schoolId = camps.get(currentPickedItem).getSchoolId();
                    presenter.loadOrders(currentDate.toString("yyyy-MM-dd"), schoolId, true);
                }
            }
        });
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onRemoveClick(OnePurchase purchase) {
        // autoDismiss(false) means each button handler must dismiss the dialog itself.
        addAndShowDialog("remove_click", new MaterialDialog.Builder(getContext())
                .title(getString(R.string.order) + " №" + purchase.getId())
                .content(getString(R.string.delete_order))
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .autoDismiss(false)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .onPositive((dialog, which) -> {
                    // Only status 0 reaches cancelOrder. In-process and complete statuses show a
                    // toast, and any other status just closes the dialog.
                    if (purchase.getPresaleStatus() == 0) {
                        // A parent cancels for the current student, and any other user passes
                        // their own user id.
                        if (User.getInstance(getContext()).isParent()) {
                            presenter.cancelOrder(purchase, currentDate.toString("yyyy-MM-dd"), FamilyMember.getCurrentStudentId());
                        } else {
                            presenter.cancelOrder(purchase, currentDate.toString("yyyy-MM-dd"), User.getInstance(getContext()).getUserId());
                        }
                    } else if (purchase.getPresaleStatus() == OnePurchase.PRESALE_STATUS_IN_PROCESS) {
                        Toast.makeText(context, getString(R.string.order_in_processing_and_not_deleting), Toast.LENGTH_SHORT).show();
                    } else if (purchase.getPresaleStatus() == OnePurchase.PRESALE_STATUS_IN_COMPLETE) {
                        Toast.makeText(context, getString(R.string.order_is_ready_and_not_deleting), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .build());
    }

    @Override
    public void onEditClick(OnePurchase purchase) {
        addAndShowDialog("edit_click", new MaterialDialog.Builder(getContext())
                .title(getString(R.string.order) + " №" + purchase.getId())
                .content(getString(R.string.edit_order))
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .autoDismiss(false)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .onPositive((dialog, which) -> {
                    // Same status rules as removal; status 0 casts the parent fragment to
                    // CafeteriaMainFragment, so this page must sit inside one or the cast throws.
                    if (purchase.getPresaleStatus() == 0) {
                        ((CafeteriaMainFragment)getParentFragment()).editOrder(purchase);
                    } else if (purchase.getPresaleStatus() == OnePurchase.PRESALE_STATUS_IN_PROCESS) {
                        Toast.makeText(context, getString(R.string.order_in_process), Toast.LENGTH_SHORT).show();
                    } else if (purchase.getPresaleStatus() == OnePurchase.PRESALE_STATUS_IN_COMPLETE) {
                        Toast.makeText(context, getString(R.string.order_is_ready), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .build());
    }

    /**
     * Offline, it stops the spinner and shows a snack bar with a retry action instead of sending a
     * request; refresh is passed through to the presenter.
     */
    private void updateAccessState(boolean refresh) {
        if (!NetworkUtil.isOnline(getContext())) {
            hideProgress();
            showSnackBar(getString(R.string.error_no_internet));
            return;
        }

        // Parents check the section state first, and setSectionState loads orders only when the
        // section is enabled.
        if (User.getInstance(getContext()).isParent()) {
            presenter.checkSectionState(Service.SERVICE_TYPE_CAFETERIA, refresh);
        } else {
            presenter.loadOrders(currentDate.toString("yyyy-MM-dd"), schoolId, refresh);
        }

    }

    @OnClick(R.id.tvConnectTariff)
    public void clickConnectTariff() {
        // The static field is set before newInstance so it is already in place when the tariff
        // screen is pushed.
        SectionTariffMainFragment.fromSection = 3;
        addToBackStack(SectionTariffMainFragment.newInstance());
    }

    @Override
    public void onStudentChange() {
        // Rebuilding the picker clears schoolId before the load, so switching students always
        // returns to the school segment.
        initSegmentPicker();
        updateCurrentStudentView();
        updateAccessState(false);
    }

    protected void updateCurrentStudentView() {
        // For a currentDate in March, getMonthOfYear gives 3 and the label uses monthList[2] plus
        // the four-digit year.
        tvCurrentMonth.setText(monthList[currentDate.getMonthOfYear() - 1] + " " + currentDate.toString("yyyy"));
    }

    @OnClick(R.id.current_month)
    public void textViewCurrentMonthClick() {
        new MaterialDialog.Builder(context)
                .title("Выберите месяц")
                .items(getLastTwelveMonth())
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // which counts months back from today, matching getLastTwelveMonth's
                        // order. Restarting from today makes the choice independent of earlier
                        // stepping: in March, which 2 is January and which 3 is December of the
                        // year before.
                        currentDate = new DateTime();
                        currentDate = currentDate.minusMonths(which);
                        presenter.loadOrders(currentDate.toString("yyyy-MM-dd"), schoolId, false);
                        dialog.dismiss();
                        return true;
                    }
                })
                .negativeColorRes(R.color.primaryColor)
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Builds twelve labels newest first: index 0 is the current month and index 11 is eleven
     * months back.
     */
    private CharSequence[] getLastTwelveMonth() {
        ArrayList<CharSequence> result = new ArrayList<CharSequence>();
        DateTime dateTime = new DateTime();
        for (int i = 0; i < 12; i++) {
            result.add(monthList[dateTime.getMonthOfYear() - 1] + " " + dateTime.toString("yyyy"));
            dateTime = dateTime.minusMonths(1);
        }
        return result.toArray(new CharSequence[result.size()]);
    }

    @OnClick(R.id.minusPeriod)
    public void minusPeriod() {
        // Joda clamps the day to the target month's length, so the 31st minus one month in a
        // 30-day month gives the 30th, and the later date sent keeps that day.
        currentDate = currentDate.minusMonths(1);
        // The label is not redrawn here; setContent does it when the result arrives.
        presenter.loadOrders(currentDate.toString("yyyy-MM-dd"), schoolId, false);
    }

    @OnClick(R.id.plusPeriod)
    public void plusPeriod() {
        // There is no upper bound, so repeated taps move into future months.
        currentDate = currentDate.plusMonths(1);
        presenter.loadOrders(currentDate.toString("yyyy-MM-dd"), schoolId, false);
    }

    private void showSnackBar(String s) {
        // Without a view, coordinatorLayout is not usable, so the message is dropped.
        if (getView() == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(coordinatorLayout, s, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(context, R.color.white))
                .setAction(getString(R.string.repeat), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry always rechecks the section state with refresh false, even for
                        // non-parent users, who otherwise load orders directly.
                        presenter.checkSectionState(Service.SERVICE_TYPE_CAFETERIA, false);
                    }
                });
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.primaryColorDark);
        snackbar.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setContent(ArrayList<OnePurchase> data) {
        // Redraws the label from currentDate so it changes together with the data after month
        // stepping.
        updateCurrentStudentView();
        orders.clear();
        orders.addAll(data);
        // An empty result shows the not-found text over the list.
        tvNotFound.setVisibility(orders.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSectionState(SectionState sectionState, boolean force) {
        currentSectionState = sectionState;
        // A disabled section swaps the order list for the service message. The action title is set
        // only when isActionShown is true.
        if (!currentSectionState.isEnabled()) {
            tvNotFound.setVisibility(View.GONE);
            serviceNotAccessed.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            tvMessage.setText(currentSectionState.getMessage());
            if (!currentSectionState.isActionShown()) {
                tvConnectTariff.setVisibility(View.GONE);
            } else {
                tvConnectTariff.setVisibility(View.VISIBLE);
                tvConnectTariff.setText(currentSectionState.getAction_title());
            }
        } else {
            serviceNotAccessed.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            // force becomes the refresh flag of the order load.
            presenter.loadOrders(currentDate.toString("yyyy-MM-dd"), schoolId, force);
        }
    }

    @Override
    public void orderCanceled() {
        // Reloads with refresh true so the cancelled order drops out of the list.
        updateAccessState(true);
        Toast.makeText(getContext(), getString(R.string.order_deleted), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setError(String message) {
        // The toast is shown only while the fragment is attached, since it needs the context.
        if (isAdded()) {
            Toast.makeText(getContext(), NetworkUtil.getErrorString(message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError(long errorCode) {
        // Numeric error codes get the indefinite snack bar with retry, while string messages get a
        // short toast.
        showSnackBar(NetworkUtil.getErrorString(errorCode));
    }

    @Override
    public void showProgress() {
        if (swipeRefreshLayout != null) {
            // The change is posted to the layout's queue, and the inner null check covers unbind
            // nulling the field before the runnable runs.
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void onUpdateMoney() {
        super.onUpdateMoney();
        // Redraws the month label after the base class handles the money update.
        updateCurrentStudentView();
    }
}
