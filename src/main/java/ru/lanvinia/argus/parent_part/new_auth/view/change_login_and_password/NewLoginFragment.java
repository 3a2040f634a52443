/*
 * Asks the user for a login in one of two flows, chosen by the restorePassword argument: restoring
 * the password of an existing login, or entering a new login when account credentials change,
 * where a license checkbox enables the Next button. getCodeClick formats and validates the input,
 * then in the restore flow clears the auth token and calls presenter.findServer, and in the change
 * flow calls presenter.requestCode with the current and new login. The view callbacks route the
 * flow on: setLicenseAccepted requests a code or opens the license screen, requestCodeSuccess
 * opens EnterCodeFragment, setEmailIsRequired limits the input to e-mail, and setError turns error
 * codes into toasts.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BrowserActivity;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.new_auth.presenters.NewLoginPresenter;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.NewAuthFragment;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class NewLoginFragment extends BaseDialogFragment implements NewLoginView {

    @BindView(R.id.tvMessage)
    RobotoRegularTextView tvMessage;
    @BindView(R.id.tfLogin)
    MaterialEditText tfLogin;
    @BindView(R.id.nextButton)
    AppCompatButton nextButton;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.licenseLabel)
    RobotoRegularTextView licenseLabel;
    @BindView(R.id.tvHint)RobotoRegularTextView tvHint;
    @BindView(R.id.licenseLayout)
    RelativeLayout licenseLayout;

    NewLoginPresenter presenter;
    /**
     * Chooses between the two flows for the whole life of the fragment, and is also passed on to
     * EnterCodeFragment.
     */
    boolean restorePassword;
    /**
     * The current login, used in the change flow; it may be null, since newInstance accepts null.
     */
    String tempLogin;
    /**
     * Stays false until setEmailIsRequired changes it, and decides both the validation rule in
     * getCodeClick and which error toast is shown.
     */
    private boolean emailIsRequired = false;

    public static NewLoginFragment newInstance(boolean restorePassword, @Nullable String tempLogin) {
        Bundle args = new Bundle();
        args.putBoolean("restorePassword", restorePassword);
        args.putString("tempLogin", tempLogin);
        NewLoginFragment fragment = new NewLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_login, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ButterKnife.bind(this, v);
        restorePassword = getArguments().getBoolean("restorePassword");

        tempLogin = getArguments().getString("tempLogin", null);

        presenter = new NewLoginPresenter(getContext(), this);

        // Next starts disabled: the restore flow enables it at once, and the change flow enables
        // it only while the checkbox is checked.
        nextButton.setEnabled(false);nextButton.setTextColor(Color.DKGRAY);nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.border_fill_disable_button));

        // For this configuration the hint is replaced and the field is prefilled with a dialing
        // prefix, and this applies to both flows.
        if (Config.Companion.isKirgiz()){
            tvHint.setText(R.string.new_login_info1);
            tfLogin.setText("+996");

        }

        // The restore flow has no license step, so the license block is hidden and Next is enabled
        // straight away.
        if (restorePassword) {
            setTitle(getString(R.string.restoring_password));
            tvMessage.setText(getString(R.string.new_login_enter_passord));
            tfLogin.setHint(getString(R.string.new_login_enter_login));
            tfLogin.setFloatingLabelText(getString(R.string.new_login_enter_login));
            licenseLayout.setVisibility(View.GONE);
            nextButton.setEnabled(true);
            nextButton.setTextColor(Color.WHITE);
            nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.border_fill_active_button));
        } else {
            if (Config.Companion.isKirgiz()){
                tvMessage.setText(R.string.fragment_new_login_tvMessage_text1);
            }

            setTitle(getString(R.string.new_login_new_login));
            tfLogin.setHint(getString(R.string.new_login_new_login));
            tfLogin.setFloatingLabelText(getString(R.string.new_login_new_login));
            tfLogin.invalidate();

            // Checking the box enables Next and unchecking disables it again, so the button always
            // follows the checkbox state.
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        nextButton.setEnabled(true);
                        nextButton.setTextColor(Color.WHITE);
                        nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.border_fill_active_button));
                    } else {
                        nextButton.setEnabled(false);
                        nextButton.setTextColor(Color.DKGRAY);
                        nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.border_fill_disable_button));
                    }
                }
            });
            // setEmailIsRequired is the view callback for the result of this check.
            presenter.checkRequiredEmail(tempLogin);// определение email логина при смене учетных данных
        }
    }

    @OnClick(R.id.nextButton)
    public void getCodeClick() {
        // An empty field is rejected before formatting, with a toast.
        if (tfLogin.getText().length() == 0) {
            showToast(getString(R.string.new_login_please_enter_login));
            return;
        }
        // Validation runs on the formatted login, and the same formatting is applied again in
        // setLicenseAccepted and requestCodeSuccess.
        String tempNewLogin = OtherUtil.formatLogin(tfLogin.getText().toString());

        if (!OtherUtil.isValidLogin(tempNewLogin, emailIsRequired)) {
            if (emailIsRequired){
                Toast.makeText(getContext(), "Логин имеет неверный формат. Введите e-mail", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "Логин имеет неверный формат", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only a valid login reaches here: the restore flow drops the stored auth token before
            // the server lookup, and the change flow sends the old login and the new one.
            if (restorePassword) {
                App.setAuthToken(null);
                presenter.findServer(tempNewLogin);
            } else {
                presenter.requestCode(tempLogin, tempNewLogin);
            }
        }
    }

    @Override
    public void onStop() {
        if (presenter != null)
            presenter.onStop();
        hideProgress();
        super.onStop();
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        onChangeFragment(NewAuthFragment.newInstance());
    }

    @Override
    public void setLicenseAccepted(boolean isLicenseAccepted, String licenseUrl, boolean recoveryDisabled) {
        // The field is read and formatted again, instead of reusing the value from getCodeClick.
        String tempNewLogin = OtherUtil.formatLogin(tfLogin.getText().toString());
        // In the restore flow, when recoveryDisabled is set, a login without "@" (a phone number)
        // is stopped here with a toast.
        if (restorePassword && recoveryDisabled && !tempNewLogin.contains("@")) {
            showToast("Восстановление пароля по номеру телефона недоступно");
            return;
        }
        // An accepted license requests a code with the new login as both arguments; otherwise the
        // license screen opens with the same login and the license URL.
        if (isLicenseAccepted) {
            presenter.requestCode(tempNewLogin, tempNewLogin);
        }else{
            onChangeFragment(CheckLicenseForPasswordFragment.newInstance(tempNewLogin, licenseUrl));
        }
    }

    @Override
    public void setError(long err) {
        // Codes 401 and 404 report that the login does not exist, 429 reports too many code
        // requests, and 406 reports that the login is taken; any other code goes to the base
        // handling.
        if (err == 401 || err == 404)
            showToast("Указанный логин не существует.");
        else if (err == 429)
            showToast("Превышен лимит запросов кода, попробуйте через 2 минуты.");
        else if (err == 406)
            showToast("Указанный логин занят другим пользователем.");
        else
            super.setError(err);
    }

    @OnClick(R.id.licenseLabel)
    public void licenseClick() {
        // Asks for the license link for the current login, which showLicenseInfo then opens.
        presenter.getLicenseUrl(tempLogin);
    }

    @Override
    public void setEmailIsRequired(boolean required) {// определение email логина при смене учетных данных
        // The flag is stored for either value, but the hint, message and field hint change only
        // when required is true; false leaves the texts as they are.
        emailIsRequired = required;
        if (required) {
            tvHint.setText(R.string.new_login_info_only_email);
            tvMessage.setText(R.string.fragment_new_login_tvMessage_only_email);
            tfLogin.setHint(R.string.new_login_new_login_only_email);
        }
    }

    @Override
    public void requestCodeSuccess() {
        // The login is formatted again from the field, and restorePassword becomes
        // EnterCodeFragment's activate flag, which that screen inverts later.
        onChangeFragment(EnterCodeFragment.newInstance(OtherUtil.formatLogin(tfLogin.getText().toString()),restorePassword));
    }

    @Override
    public void showLicenseInfo(String link) {
        // Opens the license link in BrowserActivity, with a fixed title.
        BrowserActivity.start(getContext(),link,"Пользовательское соглашение");
    }
}
