/*
 * Shows the personal account number, phone and e-mail held by the User singleton on a profile
 * page, and opens the editing screens for them. onCreateView inflates the view-binding layout.
 * onViewCreated wires three click handlers that push ChangeLogEmailFragment (phone or mail mode)
 * or ChangePasswordFragment onto the back stack, then calls onUpdate to fill the fields. onUpdate
 * reads every value from User again each time it runs, so calling it refreshes the page. The
 * AccountView error callbacks show a short toast.
 */
package ru.lanvinia.argus.parent_part.account_detail.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.databinding.ParentAccountFragmentBinding;
import ru.lanvinia.argus.parent_part.fragments.ParentPageFragment;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.NetworkUtil;

public class ParentAccountFragment extends ParentPageFragment
        implements AccountContract.AccountView {
    private ParentAccountFragmentBinding binding;

    /**
     * The fragment takes no parameters, so it gets an empty arguments bundle.
     */
    public static ParentAccountFragment newInstance() {
        Bundle args = new Bundle();
        ParentAccountFragment fragment = new ParentAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned root itself. The binding
        // is stored because onViewCreated and onUpdate both use it, so neither may run before
        // this.
        binding = ParentAccountFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        view.setBackgroundColor(Color.WHITE);
        binding.tvPhone.setOnClickListener(v -> {
            // A first flag of true opens the editor in phone mode and the mail handler below
            // passes false. The second flag is false for both.
            ChangeLogEmailFragment dialog = ChangeLogEmailFragment.newInstance(true, false);
            addToBackStack(dialog);
        });
        binding.tvMail.setOnClickListener(v -> {
            ChangeLogEmailFragment dialog = ChangeLogEmailFragment.newInstance(false, false);
            addToBackStack(dialog);
        });
        binding.tvChangePassword.setOnClickListener(v -> {
            ChangePasswordFragment dialog = ChangePasswordFragment.newInstance();
            addToBackStack(dialog);
        });
        // Fills the fields only after the listeners are in place.
        onUpdate();
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        String pan = User.getInstance(getContext()).getPersonalAccountNumber();
        // A null or empty account number is shown as "-" rather than a blank field.
        binding.tvPersonalAccount.setText(TextUtils.isEmpty(pan) ? "-" : pan);
        // Phone and mail are written first and then replaced by the "add" prompt strings when
        // empty, so an empty value ends up showing the prompt instead of a blank row.
        binding.tvPhone.setText(User.getInstance(getContext()).getPhone());
        binding.tvMail.setText(User.getInstance(getContext()).getMail());
        if (TextUtils.isEmpty(User.getInstance(getContext()).getPhone()))
            binding.tvPhone.setText(getString(R.string.add_phone));
        if (TextUtils.isEmpty(User.getInstance(getContext()).getMail()))
            binding.tvMail.setText(getString(R.string.add_email));
        // The Kirgiz flag hides the whole e-mail row, and nothing in this class makes it visible
        // again.
        if (Config.Companion.isKirgiz())
            binding.layoutEmail.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setError(String result) {
        // This String overload and the long overload below both turn the error into a readable
        // message through NetworkUtil.getErrorString.
        Toast.makeText(getContext(), NetworkUtil.getErrorString(result), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setError(long errorCode) {
        Toast.makeText(getContext(), NetworkUtil.getErrorString(errorCode), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is attached, so the contract's caller can check before
        // touching the view.
        return isAdded();
    }

    @Override
    public int getResTitle() {
        // Title resource the page host shows for this page.
        return R.string.section_my_profile;
    }
}
