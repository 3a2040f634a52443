/*
 * Asks for a new phone or e-mail, sends a code to it through AccountPresenter, and then makes the
 * change with the code the user types. The arguments pick phone or e-mail, and whether the screen
 * sits inside ChangeMailActivity. The presenter calls back codeSent, which shows the code field
 * and starts a countdown that locks the send button. loginChanged then either tells
 * ChangeMailActivity or removes this fragment. Error codes 409, 401 and 429 get their own
 * messages.
 */
package ru.lanvinia.argus.parent_part.account_detail.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.databinding.ChangeLogPassFragmentBinding;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.account_detail.presenter.AccountPresenter;

/**
 * Changes the parent's phone or e-mail: a code goes to the new one, and the change is made with
 * that code. Inside ChangeMailActivity (inActivity) it asks for the e-mail and closes that screen
 * once it is saved.
 */
public class ChangeLogEmailFragment extends BaseDialogFragment implements AccountContract.ChangeLoginView {

    /**
     * The binding is set in onCreateView and used by the timer callbacks, so the timer is
     * cancelled in onDestroyView.
     */
    private ChangeLogPassFragmentBinding binding;
    private AccountPresenter presenter;
    /**
     * At most one countdown runs at a time: a new code cancels the old one before starting again.
     */
    private CountDownTimer timer;
    private boolean isPhone;
    private boolean inActivity;
    /** The phone or e-mail the last code was sent to. */
    private String login;

    /**
     * Both flags travel in the arguments, so they are read back in onViewCreated and survive the
     * fragment being recreated.
     */
    public static ChangeLogEmailFragment newInstance(boolean isPhone, boolean inActivity) {
        Bundle args = new Bundle();
        args.putBoolean("isPhone", isPhone);
        args.putBoolean("inActivity", inActivity);
        ChangeLogEmailFragment fragment = new ChangeLogEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChangeLogPassFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        isPhone = getArguments().getBoolean("isPhone");
        inActivity = getArguments().getBoolean("inActivity");
        presenter = new AccountPresenter(getContext(), this);
        String title = getString(isPhone ? R.string.new_phone_number : R.string.new_electronic_mail);
        if (inActivity) {
            // ChangeMailActivity has its own toolbar
            binding.toolbar.setVisibility(View.GONE);
        } else {
            setToolbar(binding.toolbar);
            binding.toolbar.setTitle(title);
        }
        binding.etLogin.setHint(title);
        // The phone keyboard is used for phones and the e-mail text keyboard for e-mails, matching
        // the check in checkLogin.
        binding.etLogin.setInputType(isPhone ? InputType.TYPE_CLASS_PHONE
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.tvInfo.setText(getString(R.string.for_confirm) + " " + getString(R.string.press_button_get_code));
        // The country-code hint is shown only for phones in the Kirgiz setup, where numbers start
        // with +996.
        if (isPhone && Config.Companion.isKirgiz()) {
            binding.tvInfoForKirgiz.setText("Номер вводится с кодом страны: +996XXXXXXXXX");
            binding.tvInfoForKirgiz.setVisibility(View.VISIBLE);
        }
        binding.bSend.setOnClickListener(v -> sendClick());
        binding.bDone.setOnClickListener(v -> doneClick());
    }

    /**
     * Nothing is sent when checkLogin rejects the text, and the login from any earlier code is
     * kept.
     */
    private void sendClick() {
        String checked = AccountPresenter.checkLogin(isPhone, binding.etLogin.getText().toString());
        if (checked == null) {
            showToast(getString(R.string.login_has_bad_format));
            return;
        }
        // The checked value is kept, so changeLogin and the text in codeSent use the login the
        // code went to, not whatever is in the field later.
        login = checked;
        presenter.requestCode(isPhone, login);
    }

    /**
     * Only an empty code is refused here; the presenter and server handle everything else, with a
     * wrong code coming back as 401.
     */
    private void doneClick() {
        if (binding.etCode.getText().length() == 0) {
            showToast(getString(R.string.please_enter_code_confirm));
        } else {
            presenter.changeLogin(isPhone, login, binding.etCode.getText().toString());
        }
    }

    @Override
    public void codeSent(long timeout) {
        binding.layoutCode.setVisibility(View.VISIBLE);
        binding.tvCodeInfo.setText(getString(isPhone ? R.string.get_code_for_confirm : R.string.get_code_for_confirm_email) + " " + login);
        binding.etCode.requestFocus();
        setSendEnabled(false);
        // Without this, a repeated request would leave two timers writing to the same label.
        if (timer != null) {
            timer.cancel();
        }
        // The timeout is in seconds, and the timer counts in milliseconds with one tick per
        // second. For example, 120 gives 120000 ms.
        timer = new CountDownTimer(timeout * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the part of a second, so 119500 ms shows as 119 s, which
                // is "01:59".
                long seconds = millisUntilFinished / 1000;
                binding.tvWaitSMS.setText(String.format(Locale.ROOT, getString(R.string.new_sending_will_access) + " %02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // When the wait ends, the label is cleared and the send button opens again, now
                // labelled as a repeat request.
                binding.tvWaitSMS.setText("");
                binding.bSend.setText(getString(R.string.request_again));
                setSendEnabled(true);
            }
        }.start();
    }

    /**
     * Enabled state, text colour and background change together, so the button looks the way it
     * behaves.
     */
    private void setSendEnabled(boolean enabled) {
        binding.bSend.setEnabled(enabled);
        binding.bSend.setTextColor(enabled ? Color.WHITE : Color.DKGRAY);
        binding.bSend.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),
                enabled ? R.drawable.border_fill_active_button : R.drawable.border_fill_disable_button));
    }

    @Override
    public void loginChanged(String login) {
        // The countdown is stopped because the screen is about to close or hand over to the
        // activity.
        if (timer != null) {
            timer.cancel();
        }
        showToast(isPhone ? "Номер телефона изменён" : "Электронная почта изменена");
        // The activity is told only when it really is a ChangeMailActivity; otherwise the fragment
        // removes itself, as it does outside an activity.
        if (inActivity && getActivity() instanceof ChangeMailActivity) {
            ((ChangeMailActivity) getActivity()).mailChanged();
        } else {
            removeLastFragment();
        }
    }

    @Override
    public void setError(long errorCode) {
        // 409: the phone or e-mail is someone else's login, 401: wrong code, 429: too many codes
        if (errorCode == 409) {
            showToast(getString(isPhone ? R.string.this_phone_is_busy : R.string.this_email_is_busy));
        } else if (errorCode == 401) {
            showToast(getString(R.string.incorrect_code));
        } else if (errorCode == 429) {
            showToast(getString(R.string.limit_request_incorrect));
        } else {
            super.setError(errorCode);
        }
    }

    @Override
    public void onStop() {
        // presenter is null if the view was never created, so it is checked before being stopped.
        if (presenter != null) {
            presenter.onStop();
        }
        hideProgress();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps ticks from writing to a binding whose views are gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        removeLastFragment();
    }
}
