/*
 * Shows a screen where the user types a confirmation code sent to a login (a phone number or an
 * e-mail address) and sends it to EnterCodePresenter for checking, with a countdown before a new
 * code may be requested. onViewCreated reads the arguments written by newInstance, builds the
 * presenter with this fragment as its view and starts the countdown through requestCodeSuccess. A
 * java.util.Timer fires UpdateTimeTask once per second, and the task moves each tick onto the UI
 * thread, where it shares timerValue and the resend button state with requestCodeSuccess.
 * setNewPassword and onDestroyView both cancel the timer, so no tick runs after the screen is
 * left.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.new_auth.presenters.EnterCodePresenter;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.NewAuthFragment;
import ru.lanvinia.argus.utils.Fonts;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class EnterCodeFragment extends BaseDialogFragment implements EnterCodeView {

    @BindView(R.id.tvMessage)
    RobotoRegularTextView tvMessage;
    @BindView(R.id.codeSent)
    AppCompatButton codeSent;
    @BindView(R.id.tvPhone)
    RobotoRegularTextView tvPhone;
    @BindView(R.id.editTextCode)
    MaterialEditText editTextCode;
    @BindView(R.id.codeActivate)
    AppCompatButton codeActivate;

    EnterCodePresenter presenter;
    /**
     * Read from the "activateOrUpdateAccount" argument, and passed inverted to
     * CreateNewPasswordFragment in setNewPassword.
     */
    boolean activateAccount;

    /**
     * Seconds left before a new code may be requested: requestCodeSuccess sets it to 120, and each
     * timer tick lowers it by one.
     */
    int timerValue;
    String login;
    /**
     * Replaced with a new instance on every restart, because a cancelled java.util.Timer cannot
     * schedule tasks again.
     */
    Timer timer = new Timer();

    /**
     * The bundle keys written here must match the keys read in onViewCreated.
     */
    public static EnterCodeFragment newInstance(String login, boolean activateUpdate) {
        Bundle args = new Bundle();
        args.putBoolean("activateOrUpdateAccount", activateUpdate);
        args.putString("login", login);
        EnterCodeFragment fragment = new EnterCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_enter_code, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ButterKnife.bind(this, v);
        v.setBackgroundColor(Color.WHITE);
        setTitle(getString(R.string.confirm));

        // login must be present, because contains is called on it directly; a login with "@" gets
        // the e-mail prompt, and any other login gets the phone prompt.
        login = getArguments().getString("login");
        if (!login.contains("@"))
            tvPhone.setText(String.format("%s %s", getString(R.string.get_code_for_confirm),
                                                   login));
        else
            tvPhone.setText(String.format("%s %s", getString(R.string.get_code_for_confirm_email),
                                                   login));
        presenter = new EnterCodePresenter(getContext(), this);
        editTextCode.setTypeface(Fonts.getRobotoRegular(getContext()));
        activateAccount = getArguments().getBoolean("activateOrUpdateAccount");
        // The resend button is disabled before the countdown starts, and requestCodeSuccess then
        // repeats this and starts the timer.
        codeSent.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.border_fill_disable_button));
        codeSent.setTextColor(Color.DKGRAY);
        codeSent.setEnabled(false);
        requestCodeSuccess();

        // Focuses the code field and asks for the soft keyboard, so the user can type the code at
        // once.
        editTextCode.requestFocus();
        
        ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editTextCode, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void requestCodeSuccess() {
        // With 120, the first tick shows 01:59 and the button comes back after 120 ticks, about
        // two minutes.
        timerValue = 120;
        codeSent.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.border_fill_disable_button));
        codeSent.setTextColor(Color.DKGRAY);
        codeSent.setEnabled(false);
        // The old timer is cancelled before it is replaced, because two live tasks would both
        // decrement timerValue and the countdown would run twice as fast.
        timer.cancel();
        timer = new Timer();
        // A delay of 0 makes the first tick run at once, and later ticks follow every 1000 ms.
        timer.schedule(new UpdateTimeTask(), 0, 1000);
    }

    @Override
    public void setNewPassword() {
        // Stops the countdown before leaving, and then hands the typed code and the inverted
        // activateAccount flag to the next screen.
        timer.cancel();
        onChangeFragment(CreateNewPasswordFragment.newInstance(login,
                editTextCode.getText().toString(),
                null,
                !activateAccount));
    }


    @OnClick(R.id.codeSent)
    public void codeSendClick() {
        presenter.requestCodeClick(login);
    }

    @OnClick(R.id.codeActivate)
    public void activateCodeClick() {
        // An empty code is rejected here with a toast and is never sent to the presenter.
        if (editTextCode.getText().length() == 0) {
            showToast(getString(R.string.please_enter_code_confirm));
            return;
        }
        presenter.checkConfirmationCode(login, editTextCode.getText().toString());
    }

    @Override
    public void setError(long err) {
        // Code 401 means a wrong confirmation code and gets its own message; every other error
        // goes to the base handling.
        if (err == 401)
            showToast(getString(R.string.incorrect_code));
        else
            super.setError(err);
    }

    @Override
    public void onStop() {
        // presenter is only set in onViewCreated, so it can still be null if the fragment stops
        // before its view is created.
        if (presenter != null)
            presenter.onStop();
        hideProgress();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Without this cancel, the timer thread would keep posting ticks after the views are gone.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        onChangeFragment(NewAuthFragment.newInstance());
    }



    /**
     * Runs on the Timer's own thread, so it touches views only through runOnUiThread.
     */
    class UpdateTimeTask extends TimerTask {
        @Override
        public void run() {
            // getActivity() returns null once the fragment is detached, and the tick is then
            // dropped.
            if (getActivity() == null)
                return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A tick that arrives while isActive() is false returns without changing
                    // timerValue or the views.
                    if (!isActive())
                        return;
                    // The value is decremented before it is shown: for 119 the text is 119/60 = 1
                    // and 119%60 = 59, giving "01:59". Locale.ROOT keeps the digits ASCII.
                    timerValue--;
                    tvMessage.setText(String.format(Locale.ROOT, "%s %02d:%02d", getString(R.string.new_sending_will_access),
                                                                                 timerValue / 60, timerValue % 60));
                    // At zero the timer stops, the message clears and the resend button becomes
                    // active again, with the request-again text.
                    if (timerValue <= 0) {
                        timer.cancel();
                        tvMessage.setText("");
                        codeSent.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.border_fill_active_button));
                        codeSent.setTextColor(Color.WHITE);
                        codeSent.setEnabled(true);
                        codeSent.setText(getString(R.string.request_again));
                    }

                }
            });
        }
    }

}
