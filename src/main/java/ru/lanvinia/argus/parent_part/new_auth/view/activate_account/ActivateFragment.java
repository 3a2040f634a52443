/*
 * Shows the account activation step for a login. A boolean argument selects between a plain hint
 * and a terms checkbox that styles and enables the button. The button asks ActivatePresenter
 * either to request a confirmation code or to record the read agreement. newInstance writes the
 * arguments and onViewCreated reads them back. requestCodeSuccess moves on to EnterCodeFragment
 * and back navigation returns to NewAuthFragment, both through onChangeFragment.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.activate_account;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BrowserActivity;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.new_auth.presenters.ActivatePresenter;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.NewAuthFragment;
import ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password.EnterCodeFragment;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class ActivateFragment extends BaseDialogFragment implements ActivateView {
    @BindView(R.id.labelText)
    RobotoRegularTextView labelText;
    @BindView(R.id.buttonGetCode)
    AppCompatButton buttonGetCode;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.tvLicense)
    RobotoRegularTextView tvLicense;

    ActivatePresenter presenter;
    boolean newUser;
    String login;
    String url;

    /**
     * The existUser value is stored under the key new_user and read back as newUser; url is the
     * terms page opened from tvLicense.
     */
    public static ActivateFragment newInstance(String login, String url, boolean existUser) {
        Bundle args = new Bundle();
        args.putString("login", login);
        args.putBoolean("new_user", existUser);
        args.putString("url", url);
        ActivateFragment fragment = new ActivateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activate_account, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        presenter = new ActivatePresenter(getContext(), this);
        // Defaults to false when absent, which selects the checkbox branch below.
        newUser = getArguments().getBoolean("new_user", false);
        login = getArguments().getString("login");
        url = getArguments().getString("url");
        setTitle(getString(R.string.section_activation_account));
        // When true, only the hint text is set. When false, the button starts with the grey look,
        // and the checkbox switches it between the active style (white text, enabled) and the
        // disabled style (dark grey, not enabled).
        if (newUser) {
            labelText.setText(getString(R.string.for_activation_tap_button));
        } else {
            labelText.setText(getString(R.string.read_terms_for_activation_account));
            buttonGetCode.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_disable_button));
            buttonGetCode.setTextColor(Color.DKGRAY);
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        buttonGetCode.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_active_button));
                        buttonGetCode.setTextColor(Color.WHITE);
                        buttonGetCode.setEnabled(true);
                    } else {
                        buttonGetCode.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_disable_button));
                        buttonGetCode.setTextColor(Color.DKGRAY);
                        buttonGetCode.setEnabled(false);
                    }
                }
            });
        }
    }

    @Override
    public void onStop() {
        // presenter is created in onViewCreated, so it can still be null if the fragment stops
        // before that.
        if (presenter != null) {
            presenter.onStop();
        }
        // Runs whether or not a request is still pending.
        hideProgress();
        super.onStop();
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        onChangeFragment(NewAuthFragment.newInstance());
    }

    @OnClick(R.id.buttonGetCode)
    public void getCodeClick() {
        // An unchecked box with newUser false requests a code directly; a checked box, or newUser
        // true, clears the stored auth token and records the agreement instead. For example,
        // newUser true with an unchecked box takes the second branch.
        if (!checkbox.isChecked() && !newUser) {
            presenter.requestCode(login);
        } else {
            App.setAuthToken(null);//Clean API token.
            presenter.setReadAgreement(login);
        }
    }

    @Override
    public void requestCodeSuccess() {
        // Hands the same login to the code entry step.
        onChangeFragment(EnterCodeFragment.newInstance(login, true));
    }

    @Override
    public void setError(long errorCode) {
        // HTTP 429 gets a dedicated rate-limit message; any other code goes to the base handling.
        if (errorCode == 429) {
            showToast(getString(R.string.limit_request_incorrect));
        } else {
            super.setError(errorCode);
        }
    }

    @OnClick(R.id.tvLicense)
    public void setLicenseUrl(){
        // Opens the url argument in BrowserActivity with the terms title.
        BrowserActivity.start(getContext(), url, getString(R.string.user_terms));
    }
}
