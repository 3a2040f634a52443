/*
 * Collects the login on the first sign-in screen, formats and validates it, and asks the presenter
 * to find a server for it. The presenter replies through NewAuthView and picks the next step:
 * password entry, the agreement step with a document link, account activation, or registration
 * with the allowed login types; errors arrive as numeric codes. Each next step is built from the
 * current text of the login field, which nextClick has overwritten with the formatted value. Flags
 * from Config choose the policy link and, when isKirgiz is set, a phone hint, a prefilled prefix,
 * and the layoutWhatsApp block in place of the restore label.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashSet;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.new_auth.presenters.NewAuthPresenter;
import ru.lanvinia.argus.parent_part.new_auth.view.activate_account.ActivateFragment;
import ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password.NewLoginFragment;
import ru.lanvinia.argus.parent_part.registration.view.RegistrationFragment;
import ru.lanvinia.argus.utils.Fonts;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class NewAuthFragment extends BaseDialogFragment implements NewAuthView {
    @BindView(R.id.editTextLogin)
    MaterialEditText editTextLogin;
    @BindView(R.id.registrationLabel)
    RobotoRegularTextView registrationLabel;
    @BindView(R.id.nextButton)
    AppCompatButton nextButton;
    @BindView(R.id.restorePasswordLabel)
    RobotoRegularTextView restorePasswordLabel;
    @BindView(R.id.layoutWhatsApp)
    LinearLayout layoutWhatsApp;
    @BindView(R.id.policy)
    TextView policy;

    NewAuthPresenter presenter;

    public NewAuthFragment() {

    }


    public static NewAuthFragment newInstance() {

        Bundle args = new Bundle();
        NewAuthFragment fragment = new NewAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_auth, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.color.white);
        ButterKnife.bind(this, view);
        presenter = new NewAuthPresenter(getContext(), this);
        editTextLogin.setTypeface(Fonts.getRobotoRegular(getContext()));


        // When isKirgiz is set the field starts with a prefix, so it is never empty and
        // nextClick's emptiness check passes unless the user clears the field.
        if (Config.Companion.isKirgiz()) {
            editTextLogin.setFloatingLabelText(getString(R.string.fragment_new_auth_editTex_phone_hint));
            editTextLogin.setHint(R.string.fragment_new_auth_editTex_phone_hint);
            editTextLogin.setText("+996");
            restorePasswordLabel.setVisibility(View.GONE);
            layoutWhatsApp.setVisibility(View.VISIBLE);
        }

        view.findViewById(R.id.logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @OnClick(R.id.policy)
    public void onShowPolicy() {
        // The first matching flag wins; the final branch covers every other configuration.
        String url = "";
        if (Config.Companion.isNijnii()) {
            url = "https://city-admin.example/uploads/editor/ec/63/policy_escudiop.html";
        } else if (Config.Companion.isSchoolMeals()) {
            url = "https://meals-provider.example/privacy-policy/";
        } else {
            url = "https://school-app.example/docs/policy_pd.html";
        }
        // startActivity throws if no app can handle the view intent; the catch falls back to
        // OtherUtil.openAppRating instead of letting the fragment crash.
        try {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        } catch (Exception e) {
            OtherUtil.openAppRating(getContext());
        }

    }

    /**
     * Bound to two views, so tapping either the icon or its text opens the same chat link, with
     * the same fallback as onShowPolicy.
     */
    @OnClick({R.id.vWhatApp, R.id.textViewWhatsApp})
    public void whatAppClick() {
        try {
            Uri webpage = Uri.parse("https://api.whatsapp.com/send?phone=996000000000&text=&source=&data=&app_absent=");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        } catch (Exception e) {
            OtherUtil.openAppRating(getContext());
        }

    }

    @OnClick(R.id.nextButton)
    public void nextClick() {
        if (editTextLogin.getText().length() == 0) {
            Toast.makeText(getContext(), "Пожалуйста, введите логин", Toast.LENGTH_SHORT).show();
        } else {
            // The field is rewritten with the formatted login before validation, so callbacks that
            // later read the field, such as showPasswordFragment, get the formatted value.
            String mask = OtherUtil.formatLogin(editTextLogin.getText().toString());
            editTextLogin.setText(mask);

            // An invalid login stays in the field in its formatted form and only a toast is shown;
            // no request is made.
            if (OtherUtil.isValidLogin(mask, false)) {
                presenter.findServer(mask);
            } else {
                Toast.makeText(getContext(), "Логин имеет неверный формат", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onStop() {
        // The presenter is still null if the fragment stops before onViewCreated has run.
        if (presenter != null) {
            presenter.onStop();
        }
        hideProgress();
        super.onStop();
    }

    @Override
    public void setError(long errorCode) {
        // A 404 is reported as an unregistered user; any other code is turned into text by
        // NetworkUtil.getErrorString.
        if (errorCode == 404) {
            showToast("Данный пользователь не зарегистрирован");
        } else {
            showToast(NetworkUtil.getErrorString(errorCode));
        }
    }

    @Override
    public void showPasswordFragment() {
        onChangeFragment(EnterPasswordFragment.newInstance(editTextLogin.getText().toString()));
    }


    @Override
    public void showLicenseFragment(String url) {
        // The presenter supplies the document link, and the login comes from the field, which
        // nextClick has already formatted.
        onChangeFragment(CheckAgreementFragment.newInstance(editTextLogin.getText().toString(), url));
    }


    @OnClick(R.id.registrationLabel)
    public void registrationClick() {
        presenter.getRegistrationLoginType();
    }

    @Override
    public void showRegistrationController(HashSet<String> loginTypes) {
        onChangeFragment(RegistrationFragment.newInstance(loginTypes));
    }

    @OnClick(R.id.restorePasswordLabel)
    public void restorePasswordClick() {
        onChangeFragment(NewLoginFragment.newInstance(true, null));
    }

    @Override
    public void changeLogin() {
        // Unlike EnterPasswordFragment.changeLogin, this callback continues to password entry with
        // the field's login instead of opening NewLoginFragment.
        onChangeFragment(EnterPasswordFragment.newInstance(editTextLogin.getText().toString()));
    }

    @Override
    public void activateAccount(String login) {
        // The field text is passed first and the login supplied by the presenter second, with
        // false as the last flag; the two values may differ.
        onChangeFragment(ActivateFragment.newInstance(editTextLogin.getText().toString(), login, false));
    }

}
