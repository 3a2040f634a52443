/*
 * Screen where a parent types a new phone number or e-mail for the current student and asks for a
 * confirmation code. The changePhone argument, set by newInstance, selects the title, the message,
 * the hint and the request type. The button formats and validates the input, then calls the
 * presenter, whose success callback pushes EnterCodeStudentAccountFragment. Server codes 409 and
 * 429 get their own messages; any other code goes to the base class.
 */
package ru.lanvinia.argus.parent_part.account.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.account.presenter.ActivateStudentAccountPresenter;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class ActivateStudentAccountFragment extends BaseDialogFragment implements ActivateStudentAccountPresenter.ActivateStudentAccountView{
    ActivateStudentAccountPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvMessage)
    RobotoRegularTextView tvMessage;
    @BindView(R.id.tfLogin)
    MaterialEditText tfLogin;
    @BindView(R.id.nextButton)
    AppCompatButton nextButton;
    @BindView(R.id.tvHint)
    RobotoRegularTextView tvHint;
    /**
     * Read from the arguments in onViewCreated: true means phone and false means e-mail. False is
     * also the default when the argument is missing.
     */
    boolean changePhone;

    /**
     * The flag is stored in the arguments Bundle rather than in a field, so it survives when the
     * system recreates the fragment.
     */
    public static ActivateStudentAccountFragment newInstance(boolean changePhone){
        Bundle args = new Bundle();
        args.putBoolean("changePhone", changePhone);
        ActivateStudentAccountFragment account = new ActivateStudentAccountFragment();
        account.setArguments(args);
        return account;
    }
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activate_student_account, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.color.white);
        setToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackNavigation();
            }
        });
        changePhone = getArguments().getBoolean("changePhone",false);
        toolbar.setTitle(getString(changePhone ? R.string.new_phone_number : R.string.new_electronic_mail));
        presenter = new ActivateStudentAccountPresenter(this);
        String loginType = changePhone ? getString(R.string.phone_number) : getString(R.string.accusative_electronic_mail);
        // The sentence is assembled from the setting text, the login type and the current
        // student's genitive name, joined by spaces and ending with a period.
        tvMessage.setText(getString(R.string.setting) + " " + loginType + " " + FamilyMember.getCurrentStudent().getGenitive_name() + ".");
        tfLogin.setHint(changePhone ? R.string.phone_number : R.string.electronic_mail);
        tvHint.setText(getString(R.string.for_confirm) + " " + getString(changePhone ?  R.string.phone_number_genetive : R.string.genetive_electronic_mail) + " " + getString(R.string.press_button_get_code));
    }

    @OnClick(R.id.nextButton)
    public void nextButtonClick(){
        // codeRequested applies the same formatLogin again, so the next screen sees the login in
        // the form that was sent. An invalid login only shows a toast and sends nothing.
        String login = OtherUtil.formatLogin(tfLogin.getText().toString());
        if(OtherUtil.isValidLogin(login,false))
            presenter.requestCode(changePhone,login);
        else
            Toast.makeText(getContext(),getString(R.string.login_has_bad_format),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void codeRequested() {
        // The next screen gets the normalized login and decides between email and phone by whether
        // it contains "@".
        addToBackStack(EnterCodeStudentAccountFragment.newInstance(OtherUtil.formatLogin(tfLogin.getText().toString())));
    }

    @Override
    public void setError(long code) {
        // 409 shows the busy message for the current login type and 429 shows the request limit
        // message.
        if (code == 409) {
            if(changePhone)
                Toast.makeText(getContext(),getString(R.string.this_phone_is_busy),Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(getContext(),getString(R.string.this_email_is_busy),Toast.LENGTH_SHORT).show();

        } else if (code == 429) {
            Toast.makeText(getContext(),getString(R.string.limit_request_incorrect),Toast.LENGTH_SHORT).show();
        } else {
            super.setError(code);
        }
    }

    @Override
    public void onBackNavigation() {
        // The keyboard is hidden before this screen is removed; the cast requires the host
        // activity to be MainActivity.
        super.onBackNavigation();
        ((MainActivity)getActivity()).hideKeyboard();
        removeLastFragment(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
