/*
 * Screen where the parent enters the confirmation code sent to the student's new phone or e-mail.
 * The login comes from the arguments, and whether it contains "@" decides the type everywhere: the
 * sent-to text, the resend request and the success message. The resend button stays disabled
 * during a 120 second countdown. A java.util.Timer drives the countdown, its ticks are posted to
 * the UI thread, and a successful resend restarts it. A valid code updates the student in
 * FamilyMember, starts a completion screen and opens the account profile.
 */
package ru.lanvinia.argus.parent_part.account.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.ActionCompleteActivity;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.account.presenter.EnterCodeStudentAccountPresenter;
import ru.lanvinia.argus.parent_part.main_account.view.AccountMainFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.utils.Fonts;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class EnterCodeStudentAccountFragment extends BaseDialogFragment  implements EnterCodeStudentAccountPresenter.EnterCodeStudentAccountView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    EnterCodeStudentAccountPresenter presenter;
    /**
     * Replaced on every restart of the countdown, because a cancelled Timer cannot be scheduled
     * again.
     */
    Timer timer = new Timer();
    /**
     * Seconds left before a resend is allowed. requestCodeSuccess sets it to 120 and each tick
     * lowers it by one.
     */
    int timerValue;
    Unbinder unbinder;
    String login;

    public static EnterCodeStudentAccountFragment newInstance(String login){
        Bundle args = new Bundle();
        args.putString("login",login);
        EnterCodeStudentAccountFragment account = new EnterCodeStudentAccountFragment();
        account.setArguments(args);
        return account;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_enter_code, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        setToolbar(toolbar);
        toolbar.setTitle(getString(R.string.confirm));
        toolbar.setNavigationOnClickListener(v -> onBackNavigation());
        presenter = new EnterCodeStudentAccountPresenter(this,getContext());
        login = getArguments().getString("login");
        // A login without "@" counts as a phone number, so the phone wording is used; the login
        // itself is inserted into the text.
        if(!login.contains("@"))
            tvPhone.setText(getString(R.string.get_code_for_student,login));
        else
            tvPhone.setText(getString(R.string.get_code_for_student_email,login));

        editTextCode.setTypeface(Fonts.getRobotoRegular(getContext()));
        codeSent.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_disable_button));
        codeSent.setTextColor(Color.DKGRAY);
        codeSent.setEnabled(false);
        // The previous screen has just requested a code, so the countdown starts at once without a
        // new request.
        requestCodeSuccess();
        editTextCode.requestFocus();
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editTextCode, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void requestCodeSuccess() {
        timerValue = 120;
        codeSent.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_disable_button));
        codeSent.setTextColor(Color.DKGRAY);
        codeSent.setEnabled(false);
        // Cancelling first stops any countdown still running, so two timers never tick the same
        // counter.
        timer.cancel();
        timer = new Timer();
        // The task runs at once and then every 1000 ms. The first tick already shows 01:59, and
        // the button unlocks on the 120th tick.
        timer.schedule(new UpdateTimeTask(), 0, 1000);
    }

    class UpdateTimeTask extends TimerTask{

        @Override
        public void run() {
            // The Timer runs on its own thread, and views may only be touched on the UI thread.
            // The fragment may also have been detached in the meantime, hence the check here and
            // again inside the posted task.
            if(getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity() == null) return;
                        timerValue--;
                        // For example, timerValue 75 shows 01:15, from 75 / 60 = 1 and 75 % 60 =
                        // 15.
                        tvMessage.setText(String.format(Locale.ROOT, getString(R.string.new_sending_will_access) + " %02d:%02d", (timerValue / 60), (timerValue % 60)));
                        if(timerValue <= 0){
                            timer.cancel();
                            tvMessage.setText("");
                            codeSent.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_active_button));
                            codeSent.setTextColor(Color.WHITE);
                            codeSent.setEnabled(true);
                            codeSent.setText(getString(R.string.request_again));
                        }
                    }
                });
            }

        }
    }

    @Override
    public void codeValid() {
        timer.cancel();
        boolean changeLogin = false;
        // Whether the student already had a value must be read before it is overwritten, because
        // it picks the added or the changed message.
        if(login.contains("@")){
            changeLogin = !TextUtils.isEmpty(FamilyMember.getCurrentStudent().getEmail());
            FamilyMember.getCurrentStudent().setEmail(login);
        } else {
            changeLogin = !TextUtils.isEmpty(FamilyMember.getCurrentStudent().getPhone());
            FamilyMember.getCurrentStudent().setPhone(login);
        }

        // The added message is the default; when an old value existed, the changed message
        // replaces it. Both use the student's dative name.
        String message = getString(login.contains("@") ? R.string.electronic_mail_added : R.string.phone_added, FamilyMember.getCurrentStudent().getDative_name());
        if (changeLogin)
            message = getString(login.contains("@") ? R.string.electronic_mail_changed : R.string.phone_changed,FamilyMember.getCurrentStudent().getDative_name());

        ActionCompleteActivity.startIntent(getContext(),"",message);
        // Last: the profile replaces this screen, which then has no context for the texts above.
        navigateTo(AccountMainFragment.newInstance(true), true);
    }

    @Override
    public void onDestroyView() {
        timer.cancel();
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.codeSent)
    public void codeSendClick(){
        // The flag passed is phoneEditing, which is true for a login without "@".
        presenter.requestCodeClick(!login.contains("@"),login);
    }

    @OnClick(R.id.codeActivate)
    public void activateCodeClick(){
        // An empty field shows a prompt and sends nothing; any other text goes to the server as
        // is.
        if(editTextCode.getText().length() == 0)
            showToast(getString(R.string.please_enter_code_confirm));
        else
            presenter.checkConfirmationCode(login,editTextCode.getText().toString());
    }


    @Override
    public void setError(long code) {
        // A 401 from the check is shown as a wrong code; other codes use the base handling.
        if(code == 401){
            showToast(getString(R.string.incorrect_code));
        }
        else
            super.setError(code);
    }

    @Override
    public void onStop() {
        if(presenter != null) presenter.onStop();
        // The progress indicator is hidden on stop, regardless of any request still running.
        hideProgress();
        super.onStop();
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        // Back goes to the previous screen (the phone or e-mail entry).
        removeLastFragment(true);
    }
}
