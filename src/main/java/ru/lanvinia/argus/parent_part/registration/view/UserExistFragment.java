/*
 * Shown when registration reports an existing user, which RegistrationFragment.setError does for
 * code 409. It keeps the login rules it was created with, so that back navigation rebuilds
 * RegistrationFragment with the same allowed login kinds. The next button opens NewLoginFragment
 * instead.
 */
package ru.lanvinia.argus.parent_part.registration.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashSet;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password.NewLoginFragment;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Фрагмент, показываемый при регистрации уже существующего пользователя.
 */

public class UserExistFragment extends BaseDialogFragment {

    @BindView(R.id.tvMessage)
    RobotoRegularTextView tvMessage;
    @BindView(R.id.nextButton)
    AppCompatButton nextButton;

    /**
     * Filled from the arguments in onViewCreated, and onBackNavigation turns it back into a set.
     */
    ArrayList<String> rules;

    /**
     * Same argument packing as RegistrationFragment.newInstance, so both screens pass the rules
     * back and forth under the "rules" key.
     */
    public static UserExistFragment newInstance(HashSet<String> rules) {
        Bundle args = new Bundle();
        ArrayList<String> rulesList = new ArrayList<>(rules);
        args.putStringArrayList("rules", rulesList);
        UserExistFragment fragment = new UserExistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_user_exist, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        rules = this.getArguments().getStringArrayList("rules");
    }

    @Override
    public void onBackNavigation() {
        // The base back handling runs first, then this screen is replaced by a fresh
        // RegistrationFragment.
        super.onBackNavigation();
        onChangeFragment(RegistrationFragment.newInstance(new HashSet<>(rules)));
    }

    @OnClick(R.id.nextButton)
    public void restoreClick() {
        onChangeFragment(NewLoginFragment.newInstance(true, null));
    }
}
