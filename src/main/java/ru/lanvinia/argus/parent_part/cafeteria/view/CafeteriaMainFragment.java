/*
 * Runs the cafeteria section screen. The toolbar title opens a popup list of cafeteria pages, the
 * subtitle shows the current student and balance, and one page fragment at a time sits in the
 * child container. On view creation the fragment builds a CafeteriaMainPresenter and calls
 * onStudentChange. That either shows a blocked or student-left state and loads settings, or asks
 * the presenter for the cafeteria state. The CafeteriaView callback setSectionState then runs
 * loadCafeteria to choose the page. The active page is always read back as the last child
 * fragment, so popup highlighting, date picks, money updates and refreshes all depend on the child
 * fragment manager's list.
 */
package ru.lanvinia.argus.parent_part.cafeteria.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.UtilsKtKt;
import ru.lanvinia.argus.databinding.FragmentSectionCafeteriaBinding;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.parent_part.additional_menu.AdditionalMenuFragment;
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.view.CafeteriaMenuMainFragment;
import ru.lanvinia.argus.parent_part.cafeteria.presenters.CafeteriaMainPresenter;
import ru.lanvinia.argus.parent_part.cafeteria_receipts.presentation.views.CafeteriaReceiptFragment;
import ru.lanvinia.argus.parent_part.cafeteria_settings.view.CafeteriaSettingsFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.OnePurchase;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.StudentsMenuHelper;
import ru.lanvinia.argus.utils.popup_menu.PopupItem;
import ru.lanvinia.argus.utils.popup_menu.PopupMenuKt;
import ru.lanvinia.argus.utils.popup_menu.PopupType;
import ru.lanvinia.argus.utils.preferences.PreferencesKey;
import ru.lanvinia.argus.utils.preferences.PreferencesManager;
import ru.lanvinia.argus.utils.preferences.PreferencesManagerImpl;

public class CafeteriaMainFragment extends BaseDialogFragment implements StudentsMenuHelper.OnStudentChangeListener, DatePickerDialog.OnDateSetListener, CafeteriaView, BaseFragment.EventCountUpdater {
    /**
     * Static, so one flag is shared by every instance; when true, the next loadCafeteria opens the
     * orders page and clears it.
     */
    public static boolean toPurchase = false;
    /**
     * Starts at the current moment; it presets the date picker and is passed to the menu page when
     * a date is picked.
     */
    private Date currentDate = new Date();
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets it to null.
     */
    private FragmentSectionCafeteriaBinding binding;
    Context context;
    CafeteriaMainPresenter presenter;
    MaterialDialog progressDialog;
    private ListPopupWindow popupWindow;
    PreferencesManager preferencesManager;

    /**
     * Rebuilt on every showPopup; loadCafeteria reads entry 0 as the menu entry.
     */
    List<PopupItem> items = new ArrayList<>();

    /**
     * Set by setSectionState; when true the settings entry is offered in the popup even without
     * the "settings" access flag.
     */
    boolean cafeteriaState;
    /**
     * Last flag given to updateChildLabel, reused whenever the subtitle is redrawn without a new
     * choice.
     */
    boolean showCampBalance = false;

    /**
     * When dateFrom is non-null and no page is shown yet, loadCafeteria opens the subsidies page
     * with this value instead of the menu.
     */
    public static CafeteriaMainFragment newInstance(String dateFrom) {
        Bundle args = new Bundle();
        CafeteriaMainFragment fragment = new CafeteriaMainFragment();
        args.putString("dateFrom", dateFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSectionCafeteriaBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; every method that touches binding needs the view
        // to exist.
        binding = null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        context = view.getContext();
        preferencesManager = new PreferencesManagerImpl(context);
        binding.tvTitle.setText("Меню столовой");
        setToolbarEventIcon(binding.toolbar);
        // The student switch icon is shown only to parent accounts.
        if (User.getInstance(context).isParent()) {
            setChildDrawerIcon(binding.studentIcon);
            binding.studentIcon.setVisibility(View.VISIBLE);
        }
        // Must be created before onStudentChange, which calls into the presenter on every branch.
        presenter = new CafeteriaMainPresenter(this);
        onStudentChange();
        binding.tvTitle.setOnClickListener(view1 -> showPopup());
        binding.tvSubtitle.setOnClickListener(view1 -> showPopup());
        binding.ivIcon.setOnClickListener(view1 -> showPopup());
        binding.calendarIcon.setOnClickListener(view12 -> showCalendar());
    }

    /**
     * Opens the picker preset to currentDate with today highlighted; the picked date comes back
     * through onDateSet because this fragment is the listener.
     */
    private void showCalendar() {
        Calendar now = Calendar.getInstance();
        now.setTime(currentDate);
        DatePickerDialog dpd = DatePickerDialog.newInstance(CafeteriaMainFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dpd.setHighlightedDays(new Calendar[]{Calendar.getInstance()});
        dpd.setAccentColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // The picker month is zero-based like Calendar.MONTH, while Joda months start at 1.
        // Picking March gives 2, which becomes 3. If the month change leaves an invalid day, Joda
        // clamps it (Jan 31 with month 2 becomes Feb 28 or 29), and the picked day then overwrites
        // it. The time of day is kept from now.
        currentDate = new DateTime().withYear(year).withMonthOfYear(monthOfYear + 1).withDayOfMonth(dayOfMonth).toDate();
        // Only the menu page takes the date; on other pages it is only remembered for the next
        // picker.
        if (getCurrentFragment() instanceof CafeteriaMenuMainFragment) {
            ((CafeteriaMenuMainFragment) getCurrentFragment()).setDate(currentDate);
        }
    }

    /**
     * The list is rebuilt each time because entries depend on the presenter's settings and the
     * user's access; an open popup is dismissed first so only one is shown.
     */
    private void showPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        items.clear();
        items.add(new PopupItem("Меню столовой", PopupType.CAFETERIA_MENU, R.drawable.cafeteria_popup_menu_menu));
        items.add(new PopupItem("Заказы", PopupType.CAFETERIA_ORDERS, R.drawable.cafeteria_popup_menu_orders));
        items.add(new PopupItem("Покупки", PopupType.CAFETERIA_PURCHASES, R.drawable.ic_shopping));
        items.add(new PopupItem("Финансы", PopupType.CAFETERIA_FINANCES, R.drawable.ic_drawer_financess));
        items.add(new PopupItem("Дотации", PopupType.CAFETERIA_SUBSIDIES, R.drawable.ic_reports));
        // Reads presenter.cafeteriaLimitSettingsModel, so it must already be set when the popup
        // opens.
        if (presenter.cafeteriaLimitSettingsModel.paymentOrdersEnabled) {
            items.add(new PopupItem("Квитанции", PopupType.CAFETERIA_RECEIPTS, R.drawable.ic_receipt));
        }
        if (cafeteriaState || User.getInstance(getContext()).getCafeteriaAccess().contains("settings")) {
            items.add(new PopupItem("Настройки", PopupType.CAFETERIA_SETTINGS, R.drawable.ic_settings));
        }

        // The first callback restores full window opacity and the second switches to the picked
        // page; Kotlin function types need Unit.INSTANCE returned from Java lambdas.
        popupWindow = PopupMenuKt.showMenu(binding.toolbar,
                items,
                getSelectedItem(),
                v -> {
                    bgAlpha(1f);
                    return kotlin.Unit.INSTANCE;
                },
                v -> {
                    showFragmentByItem(v);
                    return kotlin.Unit.INSTANCE;
                });
        // Dims the window while the popup is open; the first showMenu callback undoes it.
        bgAlpha(0.5f);
    }

    /**
     * Sets the activity window's alpha with FLAG_DIM_BEHIND; 0.5 dims it and 1 restores it.
     */
    private void bgAlpha(float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Title and subtitle are updated for every item, and the calendar icon stays visible only for
     * the menu page; a type with no branch below changes the header but keeps the current page.
     */
    private void showFragmentByItem(PopupItem item) {
        binding.tvTitle.setText(item.getTitle());
        updateChildLabel(showCampBalance);
        binding.calendarIcon.setVisibility(View.GONE);
        if (item.getType() == PopupType.CAFETERIA_MENU) {
            binding.calendarIcon.setVisibility(View.VISIBLE);
            changeCafeteriaFragment(CafeteriaMenuMainFragment.Companion.newInstance(null));
        } else if (item.getType() == PopupType.CAFETERIA_ORDERS) {
            changeCafeteriaFragment(CafeteriaOrdersPageFragment.newInstance());
        } else if (item.getType() == PopupType.CAFETERIA_FINANCES) {
            changeCafeteriaFragment(CafeteriaFinancesPageFragment.newInstance());
        } else if (item.getType() == PopupType.CAFETERIA_SUBSIDIES) {
            changeCafeteriaFragment(CafeteriaSubsidiesPageFragment.newInstance(null));
        } else if (item.getType() == PopupType.CAFETERIA_SETTINGS) {
            changeCafeteriaFragment(CafeteriaSettingsFragment.newInstance());
        } else if (item.getType() == PopupType.CAFETERIA_PURCHASES) {
            changeCafeteriaFragment(CafeteriaPurchasesPageFragment.newInstance());
        } else if (item.getType() == PopupType.CAFETERIA_RECEIPTS) {
            changeCafeteriaFragment(CafeteriaReceiptFragment.Companion.newInstance());
        }
    }

    /**
     * Maps the current page to its popup type so the popup can mark it; no page means the menu,
     * and any unmatched class, including the settings page, falls back to settings.
     */
    private PopupType getSelectedItem() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return PopupType.CAFETERIA_MENU;
        } else if (fragment instanceof CafeteriaMenuMainFragment) {
            return PopupType.CAFETERIA_MENU;
        } else if (fragment instanceof CafeteriaOrdersPageFragment) {
            return PopupType.CAFETERIA_ORDERS;
        } else if (fragment instanceof CafeteriaFinancesPageFragment) {
            return PopupType.CAFETERIA_FINANCES;
        } else if (fragment instanceof CafeteriaSubsidiesPageFragment) {
            return PopupType.CAFETERIA_SUBSIDIES;
        } else if (fragment instanceof CafeteriaPurchasesPageFragment) {
            return PopupType.CAFETERIA_PURCHASES;
        } else if (fragment instanceof CafeteriaReceiptFragment) {
            return PopupType.CAFETERIA_RECEIPTS;
        } else {
            return PopupType.CAFETERIA_SETTINGS;
        }
    }

    public void setSubtitle(String text) {
        binding.tvSubtitle.setText(text);
    }

    /**
     * The indefinite snackbar's retry action reruns onStudentChange, repeating the full load;
     * nothing is shown once the view is gone.
     */
    private void showSnackBar(String text) {
        if (getView() != null) {
            Snackbar snack = Snackbar.make(getView(), text, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(ContextCompat.getColor(getContext(), R.color.white))
                    .setAction(getString(R.string.repeat), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onStudentChange();
                        }
                    });
            View view = snack.getView();
            view.setBackgroundResource(R.color.primaryColorDark);
            snack.show();
        }
    }

    /**
     * Each child fragment is removed in its own transaction before the new page replaces the
     * container. commit() is asynchronous, so getFragments() reflects the change only after these
     * transactions run.
     */
    public void changeCafeteriaFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        for (Fragment f : fragments) {
            fm.beginTransaction().remove(f).commit();
        }
        fm.beginTransaction().replace(R.id.containerView, fragment).commit();
    }

    /**
     * The last fragment in the child manager's list is treated as the visible page; null when no
     * page has been added.
     */
    private Fragment getCurrentFragment() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.getFragments().size() > 0) {
            return fm.getFragments().get(fm.getFragments().size() - 1);
        }
        return null;
    }

    /**
     * Redraws the subtitle balance, then lets the current page refresh its own money data if it is
     * a BaseFragment.
     */
    @Override
    public void onUpdateMoney() {
        super.onUpdateMoney();
        updateChildLabel(showCampBalance);
        if (getCurrentFragment() instanceof BaseFragment) {
            ((BaseFragment) getCurrentFragment()).onUpdateMoney();
        }
    }


    /**
     * The disabled overlay is reset first. A parent whose cafeteria is disabled sees the no-access
     * overlay, and a student who has left sees the deducted layout; both still load settings.
     * Otherwise the presenter is asked for the section state, which leads to setSectionState and
     * loadCafeteria.
     */
    @Override
    public void onStudentChange() {
        updateChildLabel(showCampBalance);
        binding.sectionDisabled.setVisibility(View.GONE);
        if (User.getInstance(getContext()).isParent() && !User.getInstance(getContext()).isEnabledCafeteria()) {
            binding.sectionDisabled.setVisibility(View.VISIBLE);
            binding.tvDisabledMessage.setText(getString(R.string.in_school_do_not_have_cafeteria));
            binding.tvTitleDisabled.setText(getString(R.string.section_not_access));
            binding.ivDisabledIcon.setImageResource(R.drawable.ic_cafeteria_denied);
            presenter.loadSettings(true);
        } else if (FamilyMember.getCurrentStudent() != null && FamilyMember.getCurrentStudent().isLeave()) {
            binding.childLeaveSchoolLayout.setVisibility(View.VISIBLE);
            binding.ivCap.setImageResource(R.drawable.ic_student_leave);
            binding.tvCap.setText(getString(R.string.deducted).toUpperCase());
            presenter.loadSettings(true);
        } else {
            binding.childLeaveSchoolLayout.setVisibility(View.GONE);
            presenter.getCafeteriaState();
        }
    }

    @Override
    public void setSectionState(boolean cafeteriaState) {
        this.cafeteriaState = cafeteriaState;
        loadCafeteria();

    }

    /**
     * Branch order matters. A pending toPurchase request wins over the dateFrom argument, and the
     * argument wins over keeping the current page. The argument is used only while no page has been
     * shown yet, so later loads keep the user's chosen page.
     */
    private void loadCafeteria() {
        // When offline, a retry snackbar is shown, the tariff and not-accessed views are hidden,
        // and the current page is left unchanged.
        if (!NetworkUtil.isOnline(context)) {
            showSnackBar(getString(R.string.error_no_internet));
            binding.tvConnectTariff.setVisibility(View.GONE);
            binding.serviceNotAccessed.setVisibility(View.GONE);
        } else {
            binding.serviceNotAccessed.setVisibility(View.GONE);
            if (toPurchase) {
                showFragmentByItem(new PopupItem("Заказы", PopupType.CAFETERIA_ORDERS, R.drawable.cafeteria_popup_menu_orders));
                // Cleared after use so that only one load is redirected to orders.
                toPurchase = false;
            } else if (getCurrentFragment() == null && getArguments() != null && getArguments().getString("dateFrom") != null) {
                binding.tvTitle.setText("Дотации");
                updateChildLabel(showCampBalance);
                binding.calendarIcon.setVisibility(View.GONE);
                changeCafeteriaFragment(CafeteriaSubsidiesPageFragment.newInstance(getArguments().getString("dateFrom")));
            } else {
                // The menu page is the default when nothing has been shown yet.
                if (getCurrentFragment() == null) {
                    changeCafeteriaFragment(CafeteriaMenuMainFragment.Companion.newInstance(null));
                } else {
                    // If receipts were turned off while the receipts page is open, it falls back
                    // to the menu entry. That page can only be opened from the popup, so items is
                    // already filled with the menu entry first.
                    if (getCurrentFragment() instanceof CafeteriaReceiptFragment && !presenter.cafeteriaLimitSettingsModel.paymentOrdersEnabled) {
                        showFragmentByItem(items.get(0));
                    } else {
                        // Otherwise the open page reloads itself for the current student.
                        if (getCurrentFragment() instanceof BaseDialogFragment) {
                            ((BaseDialogFragment) getCurrentFragment()).onStudentChange();
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the flag for later redraws, then returns early without touching the subtitle if no
     * student is selected. The balance comes from preferences keyed by student id (default 0) and
     * is replaced by the camp balance only when the flag is true and that value is non-null. With
     * a stored 150.0 and the flag false, a parent sees the student's name followed by
     * formatPrice(150.0), and any other account sees the balance label with that price.
     */
    public void updateChildLabel(boolean showCampBalance) {
        this.showCampBalance = showCampBalance;
        if (FamilyMember.getCurrentStudent() == null) return;
        double balance = preferencesManager.getFloat(new PreferencesKey.UserBalance(FamilyMember.getCurrentStudentId()), 0.0f);
        if (FamilyMember.getCurrentStudent().getCampBalance() != null && this.showCampBalance) {
            balance = FamilyMember.getCurrentStudent().getCampBalance();
        }
        setSubtitle(
                User.getInstance(context).isParent() ? String.format("%s, %s", FamilyMember.getCurrentStudent().getName(), UtilsKtKt.formatPrice(balance)) :
                        String.format("Баланс: %s", UtilsKtKt.formatPrice(balance))
        );
    }

    /**
     * Back navigation from this section goes to AdditionalMenuFragment.
     */
    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        onChangeFragment(AdditionalMenuFragment.newInstance());
    }

    /**
     * Opens the menu page with the purchase p, using the student's first name and the stored
     * balance directly, without the camp balance. The parent branch reads
     * FamilyMember.getCurrentStudent(), so a current student must exist.
     */
    public void editOrder(OnePurchase p) {
        PopupItem item = new PopupItem("Меню столовой", PopupType.CAFETERIA_MENU, R.drawable.cafeteria_popup_menu_menu);
        binding.tvTitle.setText(item.getTitle());
        if (User.getInstance(context).isParent()) {
            binding.tvSubtitle.setText(String.format("%s, %s", FamilyMember.getCurrentStudent().getFirstName(), UtilsKtKt.formatPrice(preferencesManager.getFloat(new PreferencesKey.UserBalance(FamilyMember.getCurrentStudentId()), 0.0f))));
        } else {
            binding.tvSubtitle.setText(String.format("Баланс: %s", UtilsKtKt.formatPrice(preferencesManager.getFloat(new PreferencesKey.UserBalance(FamilyMember.getCurrentStudentId()), 0.0f))));
        }
        changeCafeteriaFragment(CafeteriaMenuMainFragment.Companion.newInstance(p));
    }

    /**
     * Keeps at most one dialog: while one is showing, further calls return early. The dialog is
     * indeterminate and can't be cancelled by the user, so it closes only through hideProgress.
     */
    @Override
    public void showProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.please_wait)
                .progress(true, 0)
                .cancelable(false)
                .widgetColorRes(R.color.primaryColor)
                .build();
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setError(String message) {

    }

    @Override
    public void setError(long error_msg) {

    }


    /**
     * The presenter is stopped and the dialog dismissed before super.onStop, so no progress dialog
     * outlives the visible screen.
     */
    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
        hideProgress();
        super.onStop();
    }

    /**
     * The menu page handles the refresh itself. Any other page, or no page, triggers a full reload
     * through onStudentChange and a redraw of the toolbar event icon.
     */
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (getCurrentFragment() != null && (getCurrentFragment() instanceof CafeteriaMenuMainFragment)) {
            ((CafeteriaMenuMainFragment) getCurrentFragment()).onUpdate();
        } else {
            this.onStudentChange();
            setToolbarEventIcon(binding.toolbar);
        }
    }

    @Override
    public void onUpdateEventCount() {
        setToolbarEventIcon(binding.toolbar);
    }

    /**
     * Reports whether the fragment is currently added to an activity.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }
}
