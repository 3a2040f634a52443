/*
 * Collects and checks a new password, then hands it to CreateNewPasswordPresenter along with the
 * login, code, token and changeLogin flag passed in through newInstance. Every edit in either
 * field reruns checkPassword, which updates the rule labels, the two warnings and the save button.
 * A show-password box switches both fields between hidden and visible text. On passwordSaved the
 * screen moves to password entry for the same login, and setError maps error codes to messages.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.databinding.FragmentCreateNewPasswordBinding;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.new_auth.presenters.CreateNewPasswordPresenter;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.EnterPasswordFragment;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.NewAuthFragment;
import ru.lanvinia.argus.utils.OtherUtil;

/**
 * New password: at least 8 characters, a lower-case and an upper-case Latin letter, a digit, and
 * both fields the same. Once it is saved, sign-in goes on with the new password.
 */
public class CreateNewPasswordFragment extends BaseDialogFragment implements CreateNewPasswordPresenter.CreateNewPasswordView {

    FragmentCreateNewPasswordBinding binding;
    CreateNewPasswordPresenter presenter;
    String login;
    String code;
    String token;
    boolean changeLogin;

    /**
     * @param code        the confirmed code (null for a forced password change)
     * @param token       the token of the sign-in response for a forced password change, otherwise null
     * @param changeLogin true when the login changes: login is the new login
     */
    public static CreateNewPasswordFragment newInstance(String login, String code, String token, boolean changeLogin) {
        // A null code or token is stored as null and read back as null, which is what lets the
        // presenter choose its branch by testing token != null.
        Bundle args = new Bundle();
        args.putString("login", login);
        args.putString("code", code);
        args.putString("token", token);
        args.putBoolean("changeLogin", changeLogin);
        CreateNewPasswordFragment fragment = new CreateNewPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreateNewPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        setTitle("Новый пароль");
        login = getArguments().getString("login");
        code = getArguments().getString("code");
        token = getArguments().getString("token");
        changeLogin = getArguments().getBoolean("changeLogin");
        presenter = new CreateNewPasswordPresenter(getContext(), this);

        // One watcher serves both fields, because the match check depends on both texts.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkPassword();
            }
        };
        binding.etPasswordText1.addTextChangedListener(watcher);
        binding.etPasswordText2.addTextChangedListener(watcher);
        binding.cbShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The class bits are kept and only the variation changes: visible-password when
            // checked, password when not.
            int type = InputType.TYPE_CLASS_TEXT | (isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.etPasswordText1.setInputType(type);
            binding.etPasswordText2.setInputType(type);
        });
        // Only the first field's text is sent; the button can be enabled only when the second
        // field equals it.
        binding.bEnter.setOnClickListener(v -> presenter.savePassword(login, code, token, changeLogin,
                binding.etPasswordText1.getText().toString()));
        // Runs once before any typing so the labels, warnings and button match the initial text.
        checkPassword();
    }

    /**
     * Marks the rules that are met and enables the button once all of them are.
     */
    private void checkPassword() {
        String password = binding.etPasswordText1.getText().toString();
        // markPasswordRules receives the four rule labels to mark and returns whether the password
        // passes all of them.
        boolean safe = OtherUtil.markPasswordRules(getContext(), password, binding.tvLengthUp8Symbols,
                binding.tvContainsLatinDownCaseLetter, binding.tvContainsLatinUpCaseLetter, binding.tvContainsNumber);
        boolean matches = password.equals(binding.etPasswordText2.getText().toString());
        // The not-safe warning stays hidden while the first field is empty, so a blank form shows
        // no error.
        binding.tvPasswordNotSafe.setVisibility(safe || password.isEmpty() ? View.GONE : View.VISIBLE);
        // The mismatch warning waits until something is typed in the second field: "Abcdefg1"
        // against "Abcdefg" shows it, but against an empty field it stays hidden.
        binding.tvPasswordNotMatches.setVisibility(matches || binding.etPasswordText2.getText().length() == 0 ? View.GONE : View.VISIBLE);
        // Both must hold; a strong password with a differing repeat leaves the button disabled and
        // dark grey.
        boolean enabled = safe && matches;
        binding.bEnter.setEnabled(enabled);
        binding.bEnter.setTextColor(enabled ? Color.WHITE : Color.DKGRAY);
        binding.bEnter.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),
                enabled ? R.drawable.border_fill_active_button : R.drawable.border_fill_disable_button));
    }

    @Override
    public void passwordSaved() {
        showToast("Пароль сохранен");
        // With changeLogin true, the login here is the new login, so password entry opens for that
        // login.
        onChangeFragment(EnterPasswordFragment.newInstance(login));
    }

    @Override
    public void setError(long errorCode) {
        // 401: the code is not confirmed, 406: the new login is taken.
        if (errorCode == 401) {
            showToast(getString(R.string.incorrect_code));
        } else if (errorCode == 406) {
            showToast("Указанный логин занят другим пользователем.");
        } else {
            super.setError(errorCode);
        }
    }

    @Override
    public void onStop() {
        // Guards against onStop running before onViewCreated has created the presenter.
        if (presenter != null) {
            presenter.onStop();
        }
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
