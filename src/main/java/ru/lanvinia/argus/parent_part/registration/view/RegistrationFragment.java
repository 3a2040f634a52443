/*
 * Registration screen: it collects a login and first, last and middle names, validates them
 * locally, submits them through RegistrationPresenter and switches fragments based on the result.
 * The allowed login kinds arrive as a "rules" string list in the arguments, holding "email" and/or
 * "phone". They choose the login hint, the input type and the message ending, and they decide
 * which validator nextButtonClick applies. The next button starts disabled and is enabled only
 * while the licence checkbox is ticked. The document URL map fetched on view creation supplies the
 * privacy link and is passed on after success. A 409 error leads to UserExistFragment with the
 * same rules.
 */
package ru.lanvinia.argus.parent_part.registration.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BrowserActivity;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.new_auth.view.activate_account.ActivateFragment;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.NewAuthFragment;
import ru.lanvinia.argus.parent_part.registration.presenters.RegistrationPresenter;
import ru.lanvinia.argus.utils.Fonts;
import ru.lanvinia.argus.utils.NetworkUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Фрагмент регистрации. Выбор логина, имени, фамилии и т.п.
 */
public class RegistrationFragment extends BaseDialogFragment implements RegistrationView {

    /**
     * Created in onViewCreated, so it is null before then. onStop therefore checks it.
     */
    RegistrationPresenter presenter;

    @BindView(R.id.editTextLogin)
    MaterialEditText editTextLogin;
    @BindView(R.id.editTextSecondName)
    MaterialEditText editTextSecondName;
    @BindView(R.id.editTextFirstName)
    MaterialEditText editTextFirstName;
    @BindView(R.id.editTextThirdName)
    MaterialEditText editTextThirdName;
    @BindView(R.id.checkboxDataLicense)
    AppCompatCheckBox checkboxDataLicense;
    @BindView(R.id.tvDataLicense)
    RobotoRegularTextView tvDataLicense;
    @BindView(R.id.nextButton)
    AppCompatButton nextButton;
    @BindView(R.id.tvMessage)
    RobotoRegularTextView tvMessage;

    /**
     * Starts as an empty map, so lookups made before setUrls arrives return null instead of
     * throwing.
     */
    HashMap<String, String> urls = new HashMap<>(); // Списка документов
    /**
     * Stays empty if the arguments carry no "rules" list. In that case no login branch matches.
     */
    HashSet<String> rules = new HashSet<>(); // Список разрешенных способов регистрации (телефон, e-mail)

    /**
     * The set is copied into an ArrayList because a Bundle stores string lists, not sets.
     * onViewCreated turns it back into a set.
     */
    public static RegistrationFragment newInstance(HashSet<String> rules) {
        Bundle args = new Bundle();
        ArrayList<String> rulesList = new ArrayList<>(rules);
        args.putStringArrayList("rules", rulesList);
        RegistrationFragment fragment = new RegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        editTextLogin.setTypeface(Fonts.getRobotoRegular(getContext()));
        editTextFirstName.setTypeface(Fonts.getRobotoRegular(getContext()));
        editTextSecondName.setTypeface(Fonts.getRobotoRegular(getContext()));
        editTextThirdName.setTypeface(Fonts.getRobotoRegular(getContext()));
        if (this.getArguments().getStringArrayList("rules") != null) {
            rules = new HashSet<>(this.getArguments().getStringArrayList("rules"));
        }
        presenter = new RegistrationPresenter(getContext(), this);


        // With empty rules, the ending stays "" and the message is still formatted with it.
        String ending = "";
        if (rules != null) {
            // When both kinds are allowed, the email keyboard is used so that "@" can be typed,
            // and phone numbers are still accepted by the checks in nextButtonClick.
            if (rules.contains("email") && rules.contains("phone")) {
                editTextLogin.setHint(R.string.registration_fragment_email_hint);
                editTextLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                ending = getString(R.string.phone_or_email);
            } else if (rules.contains("email")) {
                editTextLogin.setHint(R.string.enter_email);
                editTextLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                ending = "e-mail";
            } else if (rules.contains("phone")) {
                editTextLogin.setHint(R.string.enter_phone);
                // The signed flag allows a leading sign, which matches the 12-character "+" form
                // accepted by isValidPhone.
                editTextLogin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                ending = getString(R.string.phone).toLowerCase();
            }
            // The chosen ending fills the placeholder in the registration_fragment_hint format
            // string.
            tvMessage.setText(String.format(getString(R.string.registration_fragment_hint), ending));
        }
        // The button state is recomputed on every toggle of the licence checkbox.
        checkboxDataLicense.setOnCheckedChangeListener((compoundButton, b) -> checkLicenseAgreement());
        // Initial disabled look and state, the same as the unticked branch of
        // checkLicenseAgreement.
        nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_disable_button));
        nextButton.setTextColor(Color.DKGRAY);
        nextButton.setEnabled(false);
        // The URL map is requested as soon as the views exist. The privacy link and the success
        // transition depend on it.
        presenter.getUrlsInfo();
    }

    /**
     * Проверка состояния Лицензионного соглашения (активен/не активен)
     */
    private void checkLicenseAgreement() {
        if (checkboxDataLicense.isChecked()) {
            nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_active_button));
            nextButton.setTextColor(Color.WHITE);
            nextButton.setEnabled(true);
        } else {
            nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_disable_button));
            nextButton.setTextColor(Color.DKGRAY);
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void onStop() {
        // отмена запросов при переходе в фоновый поток
        if (presenter != null)
            presenter.onStop();
        // Progress is hidden after the presenter is stopped, so no indicator stays visible when
        // the screen returns.
        hideProgress();
        super.onStop();
    }

    @Override
    public void setUrls(HashMap<String, String> urls) {
        // Replaces the whole map with the presenter's result.
        this.urls = urls;
    }

    @OnClick(R.id.tvDataLicense)
    public void personalDataClick() {
        // If the URLs have not loaded yet, this passes null as the address.
        BrowserActivity.start(getContext(), urls.get("privacy_policy_document_url"), getString(R.string.user_terms));
    }

    @OnClick(R.id.nextButton)
    public void nextButtonClick() {
        // Checks run in order and only the first failure is shown. Rules {phone} with
        // "+79991234567": the phone check passes and the email check is skipped. Rules {email,
        // phone} with "89991234567": the email check is invalid, but the size is 2 and the phone
        // is valid, so the login is accepted. The same rules with "abc" show email_incorrect. With
        // empty rules, any login that fails isValidPhone shows phone_incorrect.
        if (editTextLogin.getText().length() == 0) {
            showToast(getString(R.string.please_enter_login));
        } else if (!presenter.isValidPhone(editTextLogin.getText().toString()) && !rules.contains("email")) {
            showToast(getString(R.string.phone_incorrect));
        } else if (!presenter.isValidEmail(editTextLogin.getText().toString()) && rules.contains("email")
                && (rules.size() == 1 || !presenter.isValidPhone(editTextLogin.getText().toString()))) {
            showToast(getString(R.string.email_incorrect));
        } else if (editTextFirstName.getText().toString().length() == 0) {
            showToast(getString(R.string.please_enter_name));
        } else if (editTextSecondName.getText().toString().length() == 0) {
            showToast(getString(R.string.please_enter_second_name));
        } else {
            // Only the login, first name and second name are required. The third name is sent even
            // when empty.
            presenter.checkRegistration(editTextLogin.getText().toString(), editTextFirstName.getText().toString(),
                    editTextSecondName.getText().toString(), editTextThirdName.getText().toString());
        }
    }

    @Override
    public void onBackNavigation() {
        onChangeFragment(NewAuthFragment.newInstance());
    }

    @Override
    public void registrationSuccess() {
        // The terms URL is null if the map never loaded.
        onChangeFragment(ActivateFragment.newInstance(editTextLogin.getText().toString(),
                urls.get("terms_of_use_document_url"), true));
    }

    @Override
    public void setError(long errorCode) {
        // 409 means a user with this email or phone already exists. The rules go along so the next
        // screen can rebuild this one unchanged. Every other code becomes a toast text from
        // NetworkUtil.
        if (errorCode == 409) {
            // Если пользователь с таким email или телефоном существует
            onChangeFragment(UserExistFragment.newInstance(rules));
        }
        else {
            showToast(NetworkUtil.getErrorString(errorCode));
        }
    }
}
