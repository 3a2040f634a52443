/*
 * Lets the user move money between accounts: pick a sender, pick a recipient, enter a sum and
 * confirm. onViewCreated creates the presenter and asks it for senders, which arrive through
 * setSenders. Choosing a sender asks the presenter for that sender's recipients, which arrive
 * through setRecipients. transferMoneyClick validates the choices and the sum, then shows a
 * confirmation dialog whose OK passes userFrom, userTo and sum to presenter.createTransfer;
 * transferComplete then resets the form and opens a completion screen. userFrom and userTo hold
 * the shared selection, and picking a new sender clears userTo.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.ActionCompleteActivity;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters.PickableUser;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters.TransferMoneyUserPickerAdapter;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.RecipientData;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.SenderData;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.TypeOfSenders;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.presenters.TransferPagePresenter;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.preferences.PreferencesKey;
import ru.lanvinia.argus.utils.preferences.PreferencesManager;
import ru.lanvinia.argus.utils.preferences.PreferencesManagerImpl;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class TransfersPage extends ParentPageFragment implements PayProcessContract.TransferView {

    @BindView(R.id.tvNameFrom)
    RobotoRegularTextView tvNameFrom;
    @BindView(R.id.tvSumFrom)
    RobotoRegularTextView tvSumFrom;
    @BindView(R.id.tvNameTo)
    RobotoRegularTextView tvNameTo;
    @BindView(R.id.tvSumTo)
    RobotoRegularTextView tvSumTo;
    @BindView(R.id.tvError)
    RobotoRegularTextView tvError;
    @BindView(R.id.editTextSum)
    AppCompatEditText editTextSum;
    @BindView(R.id.bTransfer)
    AppCompatButton bTransfer;

    /**
     * Last sender list delivered by the presenter; it stays empty until setSenders runs, and while
     * empty the sender picker opens with no entries.
     */
    List<SenderData> senders = new ArrayList<>();
    /**
     * Recipients for the currently chosen sender, replaced by setRecipients after each sender
     * pick.
     */
    List<RecipientData> recipientData = new ArrayList<>();
    TransferPagePresenter presenter;
    MaterialDialog progressDialog;
    PreferencesManager preferencesManager;
    /**
     * Amount parsed in transferMoneyClick and read later by the confirmation callback, so OK sends
     * the value that was validated when the dialog was built.
     */
    double sum;

    /**
     * A null value means nothing has been chosen yet; transferMoneyClick stops with a toast while
     * either selection is null.
     */
    private PickableUser userFrom = null;
    private PickableUser userTo = null;

    public static ParentPageFragment newInstance() {
        return new TransfersPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_cafeteria_transfers_settings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Must be set before getUserBalance runs, which happens when the parent entry is picked as
        // sender.
        preferencesManager = new PreferencesManagerImpl(requireContext());
        presenter = new TransferPagePresenter(this);
        // The result is delivered through setSenders.
        presenter.getSenders();
    }

    @OnClick(R.id.layoutFrom)
    public void onClickFromChild() {
        ArrayList<PickableUser> usersFrom = new ArrayList<>();
        // Only enabled senders are listed. Each balance string must parse with Double.valueOf, and
        // isParent is true when the type equals the PARENT value ignoring case.
        for (SenderData data : senders) {
            if (data.getEnabled()) {
                usersFrom.add(new PickableUser(data.getId(), data.getTitle(), Double.valueOf(data.getBalance()),
                        data.getType().equalsIgnoreCase(TypeOfSenders.PARENT.getValue()), data.getType()));
            }
        }

        final TransferMoneyUserPickerAdapter adapter = new TransferMoneyUserPickerAdapter(usersFrom, true,
                (position, pickableUser) -> {
                    // For the parent entry, the shown balance comes from stored preferences. For a
                    // child, the entry's own balance is shown, with a null balance shown as 0.00;
                    // for example, 150.5 is formatted as "150.50" followed by the currency name.
                    if (pickableUser.isParent()) {
                        tvNameFrom.setText(getString(R.string.from_me));
                        tvSumFrom.setText(String.format("%.2f %s", getUserBalance(), LocalCurrency.longCurrency()));
                    } else {
                        tvNameFrom.setText(pickableUser.getFirstName());
                        tvSumFrom.setText(String.format("%.2f %s", pickableUser.getBalance() == null ? 0.0 : pickableUser.getBalance(), LocalCurrency.longCurrency()));
                    }
                    userFrom = pickableUser;
                    // The previous recipient may not be valid for the new sender, so it is cleared.
                    userTo = null;
                    tvNameTo.setText(getString(R.string.name));
                    tvSumTo.setText("");
                    // Closes the sender picker that addAndShowDialog below opened under the same
                    // key.
                    dismissDialog("from_dialog");

                    // Recipients depend on the sender's type and id; recipientData changes only
                    // once setRecipients is called.
                    presenter.getRecipients(pickableUser.getType(), pickableUser.getUserId());

                });

        addAndShowDialog("from_dialog", new MaterialDialog.Builder(getContext())
                .adapter(adapter, new LinearLayoutManager(getContext()))
                .title(R.string.from_transfer)
                .negativeColorRes(R.color.primaryColor)
                .negativeText(R.string.cancel)
                .build());
    }

    /**
     * Builds the parent-balance preference key from the current user's id and returns 0.0 when
     * nothing is stored under it.
     */
    private Double getUserBalance() {
        PreferencesKey.ParentBalance balanceMe =
                new PreferencesKey.ParentBalance(User.getInstance(requireContext()).getUserId());

        return preferencesManager.getDouble(balanceMe, 0.0);
    }

    @OnClick(R.id.layoutTo)
    public void onClickToChild() {
        ArrayList<PickableUser> usersTo = new ArrayList<>();
        for (RecipientData data : recipientData) {
            if (data.getEnabled()) {
                usersTo.add(new PickableUser(data.getId(), data.getTitle(), Double.valueOf(data.getBalance()),
                        data.getType().equalsIgnoreCase(TypeOfSenders.PARENT.getValue()), data.getType()));
            }
        }

        // recipientData starts empty, so before any sender has been picked, or when no recipient
        // is enabled, only a toast appears and no picker opens.
        if (usersTo.size() == 0) {
            Toast.makeText(getContext(), getString(R.string.dont_exist_children_for_transfer), Toast.LENGTH_SHORT).show();
            return;
        }

        final TransferMoneyUserPickerAdapter adapter = new TransferMoneyUserPickerAdapter(usersTo, false,
                (position, pickableUser) -> {
                    tvNameTo.setText(pickableUser.getFirstName());
                    tvSumTo.setText(String.format("%.2f %s", pickableUser.getBalance() == null ? 0.0 : pickableUser.getBalance(), LocalCurrency.longCurrency()));
                    // Picking a recipient leaves the chosen sender unchanged.
                    userTo = pickableUser;
                    dismissDialog("to_dialog");
                });

        addAndShowDialog("to_dialog", new MaterialDialog.Builder(getContext())
                .adapter(adapter, new LinearLayoutManager(getContext()))
                .title(R.string.to_transfer)
                .negativeColorRes(R.color.primaryColor)
                .negativeText(R.string.cancel)
                .build());
    }

    @OnClick(R.id.bTransfer)
    public void transferMoneyClick() {
        // Checks run in order: sender, recipient, then non-empty amount text, each stopping with
        // its own toast.
        if (userFrom == null) {
            Toast.makeText(getContext(), getString(R.string.choice_from_transfer), Toast.LENGTH_SHORT).show();
            return;
        }

        if (userTo == null) {
            Toast.makeText(getContext(), getString(R.string.choice_to_transfer), Toast.LENGTH_SHORT).show();
            return;
        }

        if (editTextSum.getText().toString().length() == 0) {
            Toast.makeText(getContext(), getString(R.string.enter_sum_for_transfer), Toast.LENGTH_SHORT).show();
            return;
        }

        String stringSum = editTextSum.getText().toString();
        sum = 0;

        if (TextUtils.isEmpty(stringSum)) {
            tvError.setText("");
        } else {
            // Commas become dots so either decimal separator works, e.g. "12,5" parses as 12.5.
            stringSum = stringSum.replace(",", ".");

            try {
                sum = Double.valueOf(stringSum);
            } catch (Exception e) {
                Toast.makeText(getContext(), getString(R.string.number_format_incorrect), Toast.LENGTH_SHORT).show();
                editTextSum.setText("");
                return;
            }

            // A sum of zero or less is not sent.
            if (sum <= 0) {
                Toast.makeText(getContext(), getString(R.string.enter_sum_for_transfer), Toast.LENGTH_SHORT).show();
                return;
            }

            // A sum above the sender's balance shows the error text and sends nothing. A sum
            // equal to the balance is allowed.
            if (userFrom.getBalance() < sum) {
                tvError.setText(getString(R.string.dont_have_money));
                return;
            } else {
                tvError.setText("");
                bTransfer.setEnabled(true);
            }
        }

        // Only the positive button starts the transfer, using the userFrom, userTo and sum current
        // at that moment; the negative button just closes the dialog.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .title(R.string.warning)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .positiveText(R.string.ok)
                .negativeText(R.string.no)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);

                        presenter.createTransfer(userFrom, userTo, sum);
                    }
                });

        final MaterialDialog dialog;

        String currency = LocalCurrency.longCurrency();

        // If the sender is not the current user, the message names both accounts; otherwise it
        // uses the own-account wording and names only the recipient. The amount is shown exactly
        // as typed, e.g. "12,5", not as the parsed number.
        if (userFrom.getUserId() != User.getInstance(getContext()).getUserId()) {
            dialog = builder.content(String.format("%s %s %s %s %s %s %s",
                    getString(R.string.transfer),
                    editTextSum.getText().toString(),
                    currency,
                    getString(R.string.from_account),
                    userFrom.getFirstSecond(),
                    getString(R.string.to_account),
                    userTo.getFirstSecond()))
                    .build();
        } else {
            dialog = builder.content(String.format("%s %s %s %s %s %s",
                    getString(R.string.transfer),
                    editTextSum.getText().toString(),
                    currency,
                    getString(R.string.from_my_account),
                    getString(R.string.to_account),
                    userTo.getFirstSecond()))
                    .build();
        }

        dialog.show();
    }

    @Override
    public void onStop() {
        // presenter is null if the fragment stops before onViewCreated has run.
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    public void setError(String message) {
        Toast.makeText(getContext(), NetworkUtil.getErrorString(message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setError(long resId) {
        Toast.makeText(getContext(), NetworkUtil.getErrorString(resId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        progressDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.please_wait)
                .widgetColor(ContextCompat.getColor(getContext(), R.color.primaryColor))
                .progress(true, 0)
                .build();
        progressDialog.show();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setSenders(List<SenderData> senders) {
        // Replaces the stored list; the next opening of the sender picker builds its entries from
        // it.
        this.senders = senders;
    }

    @Override
    public void transferComplete() {
        // Clears the selection, labels and amount so the next transfer starts from scratch, then
        // opens ActionCompleteActivity with an empty first argument and the upper-cased processing
        // message.
        userFrom = null;
        userTo = null;

        tvNameFrom.setText(getString(R.string.name));
        tvNameTo.setText(getString(R.string.name));
        tvSumFrom.setText("");
        tvSumTo.setText("");
        editTextSum.setText("");
        ActionCompleteActivity.startIntent(getContext(), "", getString(R.string.transfer_goto_processing).toUpperCase());
    }

    @Override
    public void setRecipients(List<RecipientData> recipientData) {
        // Replaces the recipient list; the recipient picker reads it the next time it opens.
        this.recipientData = recipientData;
    }

    @Override
    public int getResTitle() {
        // Supplies the string resource used as this page's tab title.
        return R.string.tab_name_transfers;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
