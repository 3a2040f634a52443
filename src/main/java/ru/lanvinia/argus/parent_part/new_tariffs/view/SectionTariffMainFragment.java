/*
 * Shows the current student's tariff services in a list, loaded through a presenter that reports
 * back through setContent, showProgress and hideProgress. onViewCreated reads and resets a stored
 * "UPDATE_TARIFFS" flag and builds the toolbar and progress dialog. onResume then calls updateList
 * with that flag. updateList checks connectivity and the student's leave or wait state, and shows
 * a banner instead of requesting tariffs when either state holds. The returned map, keyed by
 * student id, is kept so that onStudentChange can rebuild the list without a new request.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.adapters.TariffServiceAdapter;
import ru.lanvinia.argus.parent_part.additional_menu.AdditionalMenuFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.new_tariffs.presenters.SectionTariffMainPresenter;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.Prefs;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class SectionTariffMainFragment extends BaseDialogFragment
        implements SectionTariffMainPresenter.SectionTariffMainView {

    Context context;

    @BindView(R.id.lvServices)
    ListView lvServices;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.student_icon)
    ImageView studentIcon;
    @BindView(R.id.ivCap)
    ImageView ivCap;
    @BindView(R.id.tvCap)
    RobotoRegularTextView tvCap;
    @BindView(R.id.childLeaveSchoolLayout)
    LinearLayout childLeaveSchoolLayout;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    MaterialDialog progressDialog;

    SectionTariffMainPresenter presenter;

    /**
     * Outer key is the id from FamilyMember.getCurrentStudentId(). setContent replaces the whole
     * map. It starts empty, so a student change before any content arrives falls through to
     * updateList(true).
     */
    private HashMap<Integer, HashMap<String, Service>> services_main = new HashMap<>();
    /**
     * Given to every adapter alongside the per-student map. Only setContent assigns it, so it
     * stays null until the first result arrives.
     */
    Service externalService;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the "UPDATE_TARIFFS" value captured in onViewCreated. Every later onResume reuses this
     * captured value even though the stored preference has already been reset to false.
     */
    private boolean clearCache;

    TariffServiceAdapter adapter;

    /**
     * Given to the adapter so row views can route taps to serviceOnClick. The clicked view's tag
     * must be an Integer row position, or the cast and unboxing fail.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int pos = (int) view.getTag();
            serviceOnClick(pos);
        }
    };

    // Section to scroll to when the list is shown: 1, 2 or 3 select items 0, 1 or 2
    public static int fromSection;

    /**
     * The arguments bundle is empty, so the fragment takes no parameters. Scrolling is driven by
     * the static fromSection instead.
     */
    public static SectionTariffMainFragment newInstance() {
        Bundle args = new Bundle();
        SectionTariffMainFragment fragment = new SectionTariffMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_section_tarifes, null);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = view.getContext();
        // The view passed to onViewCreated is the one onCreateView returned, so this second bind
        // assigns the same fields again.
        ButterKnife.bind(this,view);
        // The flag is read and then cleared, so a forced reload requested through it applies to a
        // single view creation.
        clearCache = Prefs.getBoolean(getContext(), "UPDATE_TARIFFS", false);
        Prefs.putBoolean(getContext(), "UPDATE_TARIFFS", false);

        presenter = new SectionTariffMainPresenter(this);

        // The Kirgiz configuration gets a fixed literal title, and every other configuration uses
        // the string resource.
        toolbar.setTitle(Config.Companion.isKirgiz() ? "Услуги" : getString(R.string.tariffs_section));
        setToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChangeFragment(AdditionalMenuFragment.newInstance());
            }
        });
        setChildDrawerIcon(studentIcon);
        progressDialog = new MaterialDialog.Builder(context)
                .progress(true, 0)
                .title(R.string.update_data)
                .cancelable(false)
                .widgetColorRes(R.color.primaryColor)
                .content(R.string.please_wait)
                .build();

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the swipe spinner at once. Progress for the forced reload is left to
                // showProgress and hideProgress.
                swipeToRefresh.setRefreshing(false);
                updateList(true);
            }
        });

        updateCurrentStudentView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, not just the first show, each time with the flag
        // captured at view creation.
        updateList(clearCache);
    }

    private void updateCurrentStudentView() {
        if (FamilyMember.getCurrentStudent() != null) {
            String studentName = FamilyMember.getCurrentStudent().getFirstName()
                    + ", "
                    + FamilyMember.getCurrentStudent().getKlassString();
            toolbar.setSubtitle(studentName);
        }
    }

    @Override
    public void onStudentChange() {
        updateCurrentStudentView();
        // A cached entry for the new student means no network call is made. A missing entry forces
        // a fresh request with skipCache true.
        HashMap<String, Service> services = services_main.get(FamilyMember.getCurrentStudentId());
        if (services == null) {
            updateList(true);
        } else {
            adapter = new TariffServiceAdapter(context, R.layout.list_item_service_tariff, services, externalService, clickListener);
            lvServices.setAdapter(adapter);
            scrollToPos();
            // The leave and wait banner logic repeats updateList's, but no request follows because
            // the data is already cached.
            if (FamilyMember.getCurrentStudent().isLeave()) {
                childLeaveSchoolLayout.setVisibility(View.VISIBLE);
                ivCap.setImageResource(R.drawable.ic_student_leave);
                tvCap.setText(getString(R.string.deducted).toUpperCase());
            } else {
                childLeaveSchoolLayout.setVisibility(View.GONE);
                if (FamilyMember.getCurrentStudent().isWaitState()) {
                    childLeaveSchoolLayout.setVisibility(View.VISIBLE);
                    ivCap.setImageResource(R.drawable.icon_user_wait_klass);
                    tvCap.setText(getString(R.string.wait).toUpperCase());
                } else {
                    childLeaveSchoolLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps fromSection 1, 2 or 3 to rows 0, 1 or 2. For example, fromSection 2 selects row 1. Any
     * other value, including the default 0, leaves the list position as it is.
     */
    private void scrollToPos(){
        switch (fromSection){
            case 1:
                lvServices.setSelection(0);
                break;
            case 2:
                lvServices.setSelection(1);
                break;
            case 3:
                lvServices.setSelection(2);
                break;
        }
    }

    @OnItemClick(R.id.lvServices)
    public void serviceOnClick(int position) {
        // The position indexes the current adapter. The third argument is true exactly when the
        // service has a current tariff.
        Service service = adapter.getItem(position);
        onChangeFragment(MainTariffsFragment.newInstance(
                service.getType(),
                service.getTitle(),
                service.getCurrentTariff() != null ? true : false));
    }

    /**
     * skipCache is passed on to the presenter. Explicit refreshes and retries pass true, while
     * onResume passes the stored flag. Offline, the banner is hidden and a retry snackbar shown.
     * Tariffs are requested only for a student that is neither on leave nor waiting (or when there
     * is no current student).
     */
    private void updateList(boolean skipCache) {
        // When offline, the banner is hidden even for a student on leave, so only the retry
        // snackbar is visible.
        if(!NetworkUtil.isOnline(context)){
            showSnackBar(getString(R.string.error_no_internet));
            childLeaveSchoolLayout.setVisibility(View.GONE);
        } else {
            if (FamilyMember.getCurrentStudent() != null && FamilyMember.getCurrentStudent().isLeave()) {
                childLeaveSchoolLayout.setVisibility(View.VISIBLE);
                ivCap.setImageResource(R.drawable.ic_student_leave);
                tvCap.setText(getString(R.string.deducted).toUpperCase());
            } else {
                childLeaveSchoolLayout.setVisibility(View.GONE);
                if(FamilyMember.getCurrentStudent() != null && FamilyMember.getCurrentStudent().isWaitState()) {
                    childLeaveSchoolLayout.setVisibility(View.VISIBLE);
                    ivCap.setImageResource(R.drawable.icon_user_wait_klass);
                    tvCap.setText(getString(R.string.wait).toUpperCase());
                }
                else {
                    childLeaveSchoolLayout.setVisibility(View.GONE);
                    // This is the only branch that requests data. The presenter answers later
                    // through setContent.
                    presenter.getTariffs(skipCache);
                }
            }
        }
    }


    @Override
    public void setContent(HashMap<Integer, HashMap<String, Service>> services, Service externalService) {
        // Stored so that later student switches can rebuild the list from memory.
        this.services_main = services;
        this.externalService = externalService;
        HashMap<String, Service> services_current = services_main.get(FamilyMember.getCurrentStudentId());
        // A student with no entry gets an empty map, so the adapter shows an empty list rather
        // than receiving null.
        if (services_current == null) services_current = new HashMap<>();
        adapter = new TariffServiceAdapter(context, R.layout.list_item_service_tariff, services_current, externalService, clickListener);
        lvServices.setAdapter(adapter);
        scrollToPos();
    }

    private void showSnackBar(String message) {
        // The indefinite snackbar stays until dismissed. Its action retries with skipCache true,
        // regardless of the stored flag.
        Snackbar snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(context, R.color.white))
                .setAction(getString(R.string.repeat), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateList(true);
                    }
                });

        // Changing snackbar background color
        View sbView = snackbar.getView();
        sbView.setBackgroundResource(R.color.primaryColorDark);
        snackbar.show();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void onStop() {
        // The presenter is stopped before the fragment's own onStop runs.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void hideProgress() {
        // Does nothing if the dialog was never built or is already hidden, so repeated calls are
        // allowed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        // Back navigation leads to the same AdditionalMenuFragment as the toolbar's navigation
        // icon.
        onChangeFragment(AdditionalMenuFragment.newInstance());
    }
}
