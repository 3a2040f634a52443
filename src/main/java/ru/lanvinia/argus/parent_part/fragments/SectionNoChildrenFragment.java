/*
 * Inflates the no-children layout, binds its phone view with ButterKnife once the view exists, and
 * fills that view with the project phone held by the User profile.
 */
package ru.lanvinia.argus.parent_part.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Page for an account with no children attached yet, with the project's phone to call.
 */
public class SectionNoChildrenFragment extends BaseFragment {

    @BindView(R.id.tvPhone)
    RobotoRegularTextView tvPhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section_no_children, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the next line, because until then tvPhone is still null and
        // setText would throw.
        ButterKnife.bind(this, view);
        // The phone is read from the User singleton, which AuthRepository.parseAuthData fills from
        // the "projectPhone" field at sign-in.
        tvPhone.setText(User.getInstance(getContext()).getProjectPhone());
    }
}
