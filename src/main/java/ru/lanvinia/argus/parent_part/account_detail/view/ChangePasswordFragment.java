/*
 * Changes the parent's password. The current password and the new one typed twice are watched as
 * they change, and the submit button opens only when the new password meets the rules, both
 * entries match and the current one is not empty. Submitting sends the current and new passwords
 * through AccountPresenter. The presenter calls back passwordChanged, which closes the screen,
 * while a 401 error means the current password is wrong.
 */
package ru.lanvinia.argus.parent_part.account_detail.view;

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
import ru.lanvinia.argus.databinding.ChangePasswordFragmentBinding;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.account_detail.presenter.AccountPresenter;
import ru.lanvinia.argus.utils.OtherUtil;

/**
 * Changes the parent's password: the current one, and a new one of at least 8 characters with a
 * lower and an upper case Latin letter and a digit, typed twice.
 */
public class ChangePasswordFragment extends BaseDialogFragment implements AccountContract.ChangePasswordView {

    private ChangePasswordFragmentBinding binding;
    private AccountPresenter presenter;

    /**
     * The arguments Bundle is empty, since the screen needs no parameters.
     */
    public static ChangePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChangePasswordFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        setToolbar(binding.toolbar);
        binding.toolbar.setTitle("Смена пароля");
        presenter = new AccountPresenter(getContext(), this);
        // One watcher serves all three fields, so any edit runs the full check again.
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
        binding.etCurrentPass.addTextChangedListener(watcher);
        binding.etPass1.addTextChangedListener(watcher);
        binding.etPass2.addTextChangedListener(watcher);
        binding.cbShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The show-password box switches all three fields together between visible and hidden
            // password text.
            int type = InputType.TYPE_CLASS_TEXT | (isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.etCurrentPass.setInputType(type);
            binding.etPass1.setInputType(type);
            binding.etPass2.setInputType(type);
        });
        // Only the first new-password field is sent; the second only gates the button through
        // checkPassword.
        binding.bEnter.setOnClickListener(v -> presenter.changePassword(binding.etCurrentPass.getText().toString(),
                binding.etPass1.getText().toString()));
        // Running the check once at start leaves the button disabled while the fields are empty.
        checkPassword();
    }

    /**
     * Marks the rules the new password meets; the button opens when all are met, both entries
     * match and the current password is typed.
     */
    private void checkPassword() {
        String password = binding.etPass1.getText().toString();
        // markPasswordRules marks each rule's label and returns whether the password passes them
        // all.
        boolean safe = OtherUtil.markPasswordRules(getContext(), password, binding.tvLengthUp8Symbols,
                binding.tvContainsLatinDownCaseLetter, binding.tvContainsLatinUpCaseLetter, binding.tvContainsNumber);
        boolean matches = password.equals(binding.etPass2.getText().toString());
        // The "not safe" warning stays hidden while the new password is empty, so an untouched
        // form shows no error.
        binding.tvPasswordNotSafe.setVisibility(safe || password.isEmpty() ? View.GONE : View.VISIBLE);
        // The mismatch warning waits until something is typed in the second field. For example,
        // "Abcdefg1" with an empty second field shows no warning, but the button stays off.
        binding.tvPasswordNotMatches.setVisibility(matches || binding.etPass2.getText().length() == 0 ? View.GONE : View.VISIBLE);
        // The current password is only checked for being present; whether it is right is known
        // from the server's 401.
        boolean enabled = safe && matches && binding.etCurrentPass.getText().length() > 0;
        binding.bEnter.setEnabled(enabled);
        binding.bEnter.setTextColor(enabled ? Color.WHITE : Color.DKGRAY);
        binding.bEnter.setBackgroundDrawable(ContextCompat.getDrawable(getContext(),
                enabled ? R.drawable.border_fill_active_button : R.drawable.border_fill_disable_button));
    }

    @Override
    public void passwordChanged() {
        // The saved password was already updated by the presenter before this is called.
        showToast("Пароль изменён");
        removeLastFragment();
    }

    @Override
    public void setError(long errorCode) {
        // 401: the current password is wrong
        if (errorCode == 401) {
            showToast("Неверный текущий пароль");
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
    public void onBackNavigation() {
        super.onBackNavigation();
        removeLastFragment();
    }
}
