/*
 * Handles the password step of sign-in for a login passed in the arguments. The password field is
 * checked for emptiness, then sent with the login to the presenter, which answers through the
 * EnterPasswordView callbacks. authSuccess opens the main screen and finishes the host activity;
 * changeLogin and changePassword move to the login or password change steps; showDialog displays a
 * server message. setBalanceData hands balances to a shared parser together with the current
 * user's id and parent flag. The registration and restore labels open other steps, and the host
 * activity's toolbar back arrow is rewired to onBackNavigation, which returns to login entry.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashSet;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.new_auth.presenters.EnterPasswordPresenter;
import ru.lanvinia.argus.parent_part.new_auth.view.AuthContainerActivity;
import ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password.CreateNewPasswordFragment;
import ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password.NewLoginFragment;
import ru.lanvinia.argus.parent_part.registration.view.RegistrationFragment;
import ru.lanvinia.argus.utils.preferences.PreferencesManager;
import ru.lanvinia.argus.utils.preferences.PreferencesManagerImpl;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class EnterPasswordFragment extends BaseDialogFragment implements EnterPasswordView {

    @BindView(R.id.editTextPassword)
    MaterialEditText editTextPassword;
    @BindView(R.id.buttonNext)
    AppCompatButton buttonNext;
    @BindView(R.id.tvRegistration)
    RobotoRegularTextView tvRegistration;
    @BindView(R.id.tvRestorePass)
    RobotoRegularTextView tvRestorePass;
    @BindView(R.id.tvLogin)
    RobotoRegularTextView tvLogin;
    EnterPasswordPresenter presenter;
    String login;
    /**
     * Created in onViewCreated and passed to the balance parser, so setBalanceData relies on the
     * view having been created.
     */
    PreferencesManager preferencesManager;

    public EnterPasswordFragment() {
        // Required empty public constructor
    }


    public static EnterPasswordFragment newInstance(String login) {

        Bundle args = new Bundle();
        args.putString("login", login);
        EnterPasswordFragment fragment = new EnterPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_password, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        view.setBackgroundResource(R.color.white);
        preferencesManager = new PreferencesManagerImpl(requireContext());
        setTitle("Авторизация");
        view.findViewById(R.id.logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Requires creation through newInstance: the arguments and the login value are read
        // without null checks.
        login = getArguments().getString("login");
        tvLogin.setText(login);
        if (login.equalsIgnoreCase("+79990000000")) {
            editTextPassword.setText("PASSWORD_PLACEHOLDER");
        }
        // The casts that follow require the host to be AuthContainerActivity, otherwise a
        // ClassCastException is thrown. They route the toolbar's back arrow to this fragment's
        // onBackNavigation while it is shown.
        presenter = new EnterPasswordPresenter(getContext(), this);
        ((AuthContainerActivity) getActivity()).toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white);
        ((AuthContainerActivity) getActivity()).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackNavigation();
            }
        });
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




    @OnClick(R.id.buttonNext)
    public void buttonNextClick() {
        // Only an empty field is rejected here; any non-empty text is passed on exactly as typed.
        if (editTextPassword.getText().length() == 0) {
            Toast.makeText(getContext(), "Пожалуйста, введите пароль", Toast.LENGTH_SHORT).show();
        } else {
            presenter.tryLogin(login, editTextPassword.getText().toString());
        }
    }

    @Override
    public void setBalanceData(UserBalancesResponse balances) {

        // The user id and parent flag are read from User.getInstance at call time, so they reflect
        // whichever user record is current when the presenter delivers the balances.
        UserBalancesResponse.Companion.parseBalances(balances,
                User.getInstance(getContext()).getUserId(),
                User.getInstance(getContext()).isParent(),
                preferencesManager);


    }


    @OnClick(R.id.tvRegistration)
    public void registrationClick() {
        // The presenter fetches the allowed login types and answers through
        // showRegistrationController.
        presenter.getRegistrationLoginType();
    }

    @Override
    public void showRegistrationController(HashSet<String> loginTypes) {
        onChangeFragment(RegistrationFragment.newInstance(loginTypes));
    }

    @OnClick(R.id.tvRestorePass)
    public void restorePasswordClick() {
        // The restore path passes true with no login; changeLogin below passes false and the
        // current login to the same fragment.
        onChangeFragment(NewLoginFragment.newInstance(true, null));
    }


    @Override
    public void authSuccess() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        startActivity(intent);
        // Finishing the host activity removes the sign-in screens, so pressing back on the main
        // screen does not return here.
        getActivity().finish();
    }

    @Override
    public void changeLogin() {
        onChangeFragment(NewLoginFragment.newInstance(false, login));
    }

    @Override
    public void changePassword(String token) {
        // token is passed through exactly as the presenter supplied it.
        onChangeFragment(CreateNewPasswordFragment.newInstance(login, null, token, false));
    }


    @Override
    public void showDialog(String message) {
        // Html.fromHtml renders markup contained in the message. Because the dialog is not
        // cancelable, back presses and outside taps do not close it; only the OK button does.
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title(R.string.warning)
                .content(Html.fromHtml(message))
                .positiveText(R.string.ok)
                .onPositive((dialog1, which) -> {
                    dialog1.dismiss();
                })
                .cancelable(false)
                .positiveColorRes(R.color.primaryColor)
                .build();
        addAndShowDialog("message", dialog);

    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        onChangeFragment(NewAuthFragment.newInstance());
    }
}
