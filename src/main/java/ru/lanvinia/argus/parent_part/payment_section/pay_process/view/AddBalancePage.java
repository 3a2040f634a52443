/*
 * Runs the top-up screen: it shows the parent's cached balance and offers three entry points, one
 * for the parent's own balance, one for a child's cafeteria account and one for a child's camp
 * account. The presenter fills in the payment options through setInfo and setUsers, and refreshes
 * balances through setBalanceData. The two child pickers filter students against the stored
 * acquiring settings. A picked target then goes to writeSum, which opens an amount dialog and
 * hands a parsed sum to PickPaymentTypeFragment. pickChild needs paymentInfo and usersForCafeteria
 * to be set first, and pickChildForCamp needs usersForCamp.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import ru.lanvinia.argus.databinding.PagePaymentParentBalanceBinding;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.payment_section.main.adapters.ChildrenAdapter;
import ru.lanvinia.argus.parent_part.payment_section.main.models.PaymentInfo;
import ru.lanvinia.argus.parent_part.payment_section.main.models.PickableItemForReplenish;
import ru.lanvinia.argus.parent_part.payment_section.main.presenters.ReplenishPresenter;
import ru.lanvinia.argus.parent_part.payment_section.main.view.PaymentContract;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.preferences.PreferencesKey;
import ru.lanvinia.argus.utils.preferences.PreferencesManager;
import ru.lanvinia.argus.utils.preferences.PreferencesManagerImpl;

public class AddBalancePage extends ParentPageFragment implements
        PaymentContract.ReplenishView {

    /**
     * Bundle key under which newInstance stores the starting amount that onViewCreated reads back.
     */
    public static String AMOUNT_KEY = "AMOUNT_KEY";

    ReplenishPresenter presenter;
    MaterialDialog pickChildDialog;
    MaterialDialog sumDialog;
    PaymentInfo paymentInfo;
    PreferencesManager preferencesManager;
    private PagePaymentParentBalanceBinding binding;
    private final HashSet<String> notAvailableStatuses = new HashSet<>();
    /**
     * When positive, this amount replaces any debt-based prefill in writeSum.
     */
    private double amountPrefill;

    /**
     * Camp settings looked up by student id in pickChildForCamp; set only by setUsers.
     */
    private HashMap<Integer, AcquiringSettingsData> usersForCamp;

    /**
     * Cafeteria settings whose values pickChild scans; set only by setUsers.
     */
    private HashMap<Integer, AcquiringSettingsData> usersForCafeteria;

    public static ParentPageFragment newInstance(double startAmount) {
        AddBalancePage fragment = new AddBalancePage();
        Bundle bundle = new Bundle();
        bundle.putDouble(AMOUNT_KEY, startAmount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = PagePaymentParentBalanceBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.notAvailableStatuses.add("выпускник");
        this.notAvailableStatuses.add("ожидает");
        this.notAvailableStatuses.add("выбыл");
        this.preferencesManager = new PreferencesManagerImpl(requireContext());
        this.binding.tvMyBalance.setOnClickListener(this.paymentBalanceClick);
        this.binding.tvBalanceValue.setOnClickListener(this.paymentBalanceClick);
        this.binding.tvAddMoneyForFood.setOnClickListener(this.paymentCardClick);
        this.binding.tvAddMoneyForCamp.setOnClickListener(this.paymentCampClick);
        // If the arguments or the key are missing, the amount is 0.0, which means no prefill and
        // no automatic dialog.
        this.amountPrefill = getArguments() == null ? 0.0d : getArguments().getDouble(AMOUNT_KEY, 0.0d);
        // A positive start amount opens the own-balance dialog at once; for example, 150.0 opens
        // it with "150.0" already typed.
        if (this.amountPrefill > 0.0d) {
            this.paymentBalanceClick.onClick(this.binding.tvMyBalance);
        }
        this.presenter = new ReplenishPresenter(this);
        // Shows the parent balance cached in preferences under the user's id, or 0.0 if none is
        // stored, before any network result arrives.
        this.binding.tvBalanceValue.setText(getString(ru.lanvinia.argus.R.string.available)
                + " " + preferencesManager.getFloat(new PreferencesKey.ParentBalance(User.getInstance(requireContext()).getUserId()), 0.0f) + " " + LocalCurrency.longCurrency());
        this.presenter.getPaymentInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so balances are requested again each time the fragment becomes
        // visible.
        this.presenter.updateChildrenBalance();
    }

    @Override
    public void setBalanceData(UserBalancesResponse balancesResponse) {
        // The preferences manager is passed in, and the label is then rebuilt from the
        // ParentBalance preference, so the text reflects whatever parseBalances stored there.
        UserBalancesResponse.Companion.parseBalances(balancesResponse,
                User.getInstance(getContext()).getUserId(),
                User.getInstance(getContext()).isParent(),
                preferencesManager);
        this.binding.tvBalanceValue.setText(getString(ru.lanvinia.argus.R.string.available)
                + " " + preferencesManager.getFloat(new PreferencesKey.ParentBalance(User.getInstance(requireContext()).getUserId()), 0.0f) + " " + LocalCurrency.longCurrency());
    }

    @Override
    public void onStop() {
        // Stops the presenter and closes any open picker or amount dialog so none outlives the
        // visible screen; a field is nulled only when its dialog was showing.
        if (this.presenter != null) {
            this.presenter.onStop();
        }
        if (this.pickChildDialog != null
                && this.pickChildDialog.isShowing()) {
            this.pickChildDialog.dismiss();
            this.pickChildDialog = null;
        }
        if (this.sumDialog != null
                && this.sumDialog.isShowing()) {
            this.sumDialog.dismiss();
            this.sumDialog = null;
        }
        super.onStop();
    }

    @Override
    public void showProgress() {
        this.binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        this.binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view; any later view callback would find binding null.
        this.binding = null;
    }

    /**
     * The id -1 routes writeSum to the parent's own balance.
     */
    private final View.OnClickListener paymentBalanceClick = view -> writeSum(-1, false);

    private final View.OnClickListener paymentCardClick = view -> pickChild();

    private final View.OnClickListener paymentCampClick = view -> pickChildForCamp();

    /**
     * The "all children" option starts enabled unless the payment info disables parent cafeteria
     * payments, and each Parent-type setting must also be enabled. For example, one disabled
     * Parent setting turns it off. Each enabled Student setting adds that student, looked up by
     * accountable id, to the list.
     */
    public void pickChild() {
        ArrayList<FamilyMember> students = new ArrayList<>();
        boolean paymentAllUsersEnabled = !this.paymentInfo.disable_parent_cafeteria_payments;
        for (AcquiringSettingsData setting : this.usersForCafeteria.values()) {
            if (setting.getAccountableType().equalsIgnoreCase("Parent")) {
                paymentAllUsersEnabled = paymentAllUsersEnabled && setting.getEnabled();
            }
            if (setting.getEnabled() && setting.getAccountableType().equalsIgnoreCase("Student")) {
                students.add(FamilyMember.getStudents().get(setting.getAccountableId()));
            }
        }
        this.pickChildDialog = new MaterialDialog.Builder(getContext())
                .title(ru.lanvinia.argus.R.string.choice_children)
                .adapter(new ChildrenAdapter(students, (childId, item) -> {
                    // The "all children" row maps to id -2; a student row passes its own id with
                    // the camp flag off.
                    if (item instanceof PickableItemForReplenish.AllChildren) {
                        writeSum(-2, false);
                    } else {
                        writeSum(((PickableItemForReplenish.Student) item).getId(), false);
                    }
                    this.pickChildDialog.dismiss();
                }, paymentAllUsersEnabled, false), new LinearLayoutManager(getContext()))
                .negativeText(ru.lanvinia.argus.R.string.cancel)
                .negativeColorRes(ru.lanvinia.argus.R.color.primaryColor)
                .build();
        this.pickChildDialog.show();
    }

    /**
     * A student is listed only when it has a camp school id and has a camp setting that is enabled
     * and whose school id matches. The "all children" option is passed as false here.
     */
    private void pickChildForCamp() {
        ArrayList<FamilyMember> students = new ArrayList<>();
        for (FamilyMember student : FamilyMember.getStudents().values()) {
            if (student.getCampSchoolId() != null && this.usersForCamp.get(student.getId()) != null
                    && this.usersForCamp.get(student.getId()).getEnabled()
                    && this.usersForCamp.get(student.getId()).getSchoolId() == student.getCampSchoolId()) {
                students.add(student);
            }
        }

        this.pickChildDialog = new MaterialDialog.Builder(getContext())
                .title(ru.lanvinia.argus.R.string.choice_children_for_camp)
                .adapter(new ChildrenAdapter(students, (childId, item) -> {
                    if (item instanceof PickableItemForReplenish.AllChildren) {
                        writeSum(-2, false);
                    } else {
                        // Camp payments pass isCamp true, so PickPaymentTypeFragment receives the
                        // camp context.
                        writeSum(((PickableItemForReplenish.Student) item).getId(), true);
                    }
                    this.pickChildDialog.dismiss();
                }, false, true), new LinearLayoutManager(getContext()))
                .negativeText(ru.lanvinia.argus.R.string.cancel)
                .negativeColorRes(ru.lanvinia.argus.R.color.primaryColor)
                .build();
        this.pickChildDialog.show();
    }

    // child_id -1 stands for the parent's own balance, -2 for all children
    private void writeSum(int child_id, boolean isCamp) {
        // For a real student with negative money, the debt is prefilled as a positive value; for
        // example, -250.0 becomes "250.0". The ids -1, -2 and the user's own id skip this lookup.
        String prefill = "";
        if (child_id != -1
                && child_id != User.getInstance(getContext()).getUserId()
                && child_id != -2
                && FamilyMember.getStudents().get(child_id).getMoney() < 0.0d) {
            prefill = "" + (-FamilyMember.getStudents().get(child_id).getMoney());
        }
        // The start amount from the arguments overrides the debt prefill.
        if (this.amountPrefill > 0.0d) {
            prefill = this.amountPrefill + "";
        }
        // The input callback does nothing; the text is read only when the positive button is
        // pressed.
        this.sumDialog = new MaterialDialog.Builder(
                getContext())
                .title(ru.lanvinia.argus.R.string.enter_sum_for_pay)
                .input(getString(ru.lanvinia.argus.R.string.enter_sum_payment),
                        prefill, false, (dialog12, input) -> {
                })
                .positiveColorRes(ru.lanvinia.argus.R.color.primaryColor)
                .negativeColorRes(ru.lanvinia.argus.R.color.primaryColor)
                .widgetColorRes(ru.lanvinia.argus.R.color.primaryColor)
                .negativeText(ru.lanvinia.argus.R.string.cancel)
                .positiveText(ru.lanvinia.argus.R.string.pay)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        Double sum;
                        try {
                            // A comma is accepted as the decimal point, so "12,5" parses to 12.5;
                            // text that cannot be parsed returns without moving to the
                            // payment-type screen.
                            sum = Double.valueOf(dialog.getInputEditText().getText().toString()
                                    .replace(',', '.'));
                        } catch (NumberFormatException e) {
                            return;
                        }
                        showPickVariant(child_id, sum, isCamp);
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        ((MainActivity) getActivity()).hideKeyboard();
                    }
                }).inputType(
                        InputType.TYPE_CLASS_NUMBER |
                                InputType.TYPE_NUMBER_FLAG_DECIMAL |
                                InputType.TYPE_NUMBER_FLAG_SIGNED)
                .build();

        // The dialog is rebuilt from its builder to add a message chosen by target: all children,
        // own services, or the named student's food account in local currency.
        if (child_id == -2) {
            this.sumDialog = this.sumDialog.getBuilder()
                    .content(ru.lanvinia.argus.R.string.refill_account_for_all_children)
                    .build();
        } else if (child_id == -1) {
            this.sumDialog = this.sumDialog.getBuilder()
                    .content(ru.lanvinia.argus.R.string.refill_account_for_services)
                    .build();
        } else {
            this.sumDialog = this.sumDialog.getBuilder()
                    .content(getString(ru.lanvinia.argus.R.string.refill_account_for_food)
                            + " " + FamilyMember.getStudents().get(child_id).getName()
                            + " (" + LocalCurrency.longCurrency() + ")").build();
        }
        this.sumDialog.show();
    }

    private void showPickVariant(int student_id, Double sum, boolean isCamp) {
        // Moves on to choosing a payment method, carrying the sum, the target id (-1, -2 or a
        // student id) and the camp flag.
        onChangeFragment(PickPaymentTypeFragment.Companion.newInstance(sum, student_id, isCamp));
    }

    @Override
    public void setUsers(boolean campEnabled, HashMap<Integer, AcquiringSettingsData> usersCamp,
                         boolean cafeteriaEnabled, HashMap<Integer, AcquiringSettingsData> usersCafeteria) {
        // Stores the maps that both pickers read; the camp row appears only when camp payments are
        // enabled.
        this.usersForCamp = usersCamp;
        this.usersForCafeteria = usersCafeteria;
        this.binding.moneyForCamp.setVisibility(campEnabled ? View.VISIBLE : View.GONE);
        if (!cafeteriaEnabled) {
            this.binding.moneyForChildren.setVisibility(View.GONE);
        } else {
            // The cafeteria row and the shared card become visible together; this branch never
            // hides the card again.
            this.binding.moneyForChildren.setVisibility(View.VISIBLE);
            this.binding.balanceItemsCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setInfo(PaymentInfo paymentInfo) {
        // Keeps the info that pickChild reads; the card is shown when the primary payment type is
        // enabled, and hidden only if other rows hide it.
        this.paymentInfo = paymentInfo;
        if (!this.paymentInfo.isPrimaryTypeEnabled()) {
            this.binding.primaryPayment.setVisibility(View.GONE);
        } else {
            this.binding.primaryPayment.setVisibility(View.VISIBLE);
            this.binding.balanceItemsCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getResTitle() {
        return ru.lanvinia.argus.R.string.section_add_money;
    }

}
