/*
 * Shows the agreement checkbox for password recovery and, once the agreement is accepted on the
 * server, moves on to code entry. The login and the agreement link travel in the arguments bundle
 * from newInstance and are read back in onViewCreated. The get-code button calls
 * ActivatePresenter.setReadAgreement, whose success chains into a code request and ends in
 * requestCodeSuccess, which opens EnterCodeFragment.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BrowserActivity;
import ru.lanvinia.argus.databinding.FragmentCheckLicenseForPasswordBinding;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.new_auth.presenters.ActivatePresenter;
import ru.lanvinia.argus.parent_part.new_auth.view.activate_account.ActivateView;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.NewAuthFragment;

/**
 * Password recovery for a login that has not accepted the agreement: the code is requested once
 * the agreement is ticked.
 */
public class CheckLicenseForPasswordFragment extends BaseDialogFragment implements ActivateView {

    FragmentCheckLicenseForPasswordBinding binding;
    ActivatePresenter presenter;
    String login;
    String licenseUrl;

    /**
     * The keys written here must match the ones read back in onViewCreated.
     */
    public static CheckLicenseForPasswordFragment newInstance(String login, String licenseUrl) {
        Bundle args = new Bundle();
        args.putString("login", login);
        args.putString("licenseUrl", licenseUrl);
        CheckLicenseForPasswordFragment fragment = new CheckLicenseForPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckLicenseForPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        setTitle(getString(R.string.restoring_password));
        login = getArguments().getString("login");
        licenseUrl = getArguments().getString("licenseUrl");
        presenter = new ActivatePresenter(getContext(), this);
        // The code can be requested only once the agreement is ticked.
        setButtonEnabled(false);
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> setButtonEnabled(isChecked));
        // Opens licenseUrl through BrowserActivity with a fixed title; reading the agreement does
        // not tick the box.
        binding.licenseLabel.setOnClickListener(v ->
                BrowserActivity.start(getContext(), licenseUrl, "Пользовательское соглашение"));
        binding.bGetCode.setOnClickListener(v -> presenter.setReadAgreement(login));
    }

    /**
     * Keeps the enabled state, text colour and background in step: white on the active drawable,
     * dark grey on the disabled one.
     */
    private void setButtonEnabled(boolean enabled) {
        binding.bGetCode.setEnabled(enabled);
        binding.bGetCode.setTextColor(enabled ? Color.WHITE : Color.DKGRAY);
        binding.bGetCode.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),
                enabled ? R.drawable.border_fill_active_button : R.drawable.border_fill_disable_button));
    }

    @Override
    public void requestCodeSuccess() {
        // Code entry replaces this screen, and the boolean passed is true on this recovery path.
        onChangeFragment(EnterCodeFragment.newInstance(login, true));
    }

    @Override
    public void setError(long errorCode) {
        // A 429 shows the request-limit message; every other code falls through to the base
        // handling.
        if (errorCode == 429) {
            showToast(getString(R.string.limit_request_incorrect));
        } else {
            super.setError(errorCode);
        }
    }

    @Override
    public void onStop() {
        // presenter stays null until onViewCreated runs, so it is checked before being stopped.
        if (presenter != null) {
            presenter.onStop();
        }
        // Progress is hidden here as well, so a screen stopped mid-request does not come back with
        // it still showing.
        hideProgress();
        super.onStop();
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        // After the base back handling, the first sign-in screen is shown.
        onChangeFragment(NewAuthFragment.newInstance());
    }
}
