/*
 * Shows the user agreement step of sign-in. The login and document link arrive as fragment
 * arguments and are read back in onViewCreated, and the agreement can be opened in a browser
 * screen from the license label. Pressing next proceeds only when the checkbox is ticked; the
 * presenter is then asked to record the agreement for that login. Its success callback,
 * agreementSuccess, moves on to the password step for the same login. Back navigation returns to
 * the login entry screen, and onStop halts the presenter and hides any progress indicator.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BrowserActivity;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.parent_part.new_auth.presenters.CheckAgreementPresenter;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CheckAgreementFragment extends BaseDialogFragment implements CheckAgreementView {

    @BindView(R.id.nextButton)
    AppCompatButton nextButton;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.licenseLabel)
    RobotoRegularTextView licenseLabel;
    CheckAgreementPresenter presenter;
    /**
     * Both values stay null until onViewCreated copies them from the arguments, so the click
     * handlers depend on the view having been created first.
     */
    String login;
    String documentUrl;

    public CheckAgreementFragment() {
    }


    /**
     * Stores the values under the keys "login" and "documentUrl", which onViewCreated reads back.
     * Keeping them in the arguments Bundle, rather than in constructor parameters, lets them
     * survive the framework recreating the fragment with its empty constructor.
     */
    public static CheckAgreementFragment newInstance(String login, String documentUrl) {

        Bundle args = new Bundle();
        args.putString("login", login);
        args.putString("documentUrl", documentUrl);
        CheckAgreementFragment fragment = new CheckAgreementFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_agreement, container, false);
        ButterKnife.bind(this, view);



        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle("Пользовательское соглашение");
        presenter = new CheckAgreementPresenter(getContext(), this);
        login = getArguments().getString("login");
        documentUrl = getArguments().getString("documentUrl");


        // The button is styled as active and enabled from the start; acceptance is checked when it
        // is clicked, not by keeping the button disabled.
        nextButton.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.border_fill_active_button));
        nextButton.setTextColor(Color.WHITE);
        nextButton.setEnabled(true);

    }


    @OnClick(R.id.nextButton)
    public void nextButtonClick() {
        // An unticked box only shows a warning dialog and makes no presenter call.
        if (!checkbox.isChecked()) {
            showMessage("Внимание", "Необходимо принять пользовательское соглашение");
        } else {
            presenter.setReadAgreement(login);
        }
    }


    private void showMessage(String title, String message) {
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title(title)
                .content(message)
                .positiveText("OK")
                .build();

        addAndShowDialog("message_key", dialog);
    }

    @OnClick(R.id.licenseLabel)
    public void licenseLabelClick() {
        BrowserActivity.start(getContext(), documentUrl, "Пользовательское соглашение");
    }

    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        onChangeFragment(new NewAuthFragment());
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
    public void agreementSuccess() {


        onChangeFragment(EnterPasswordFragment.newInstance(login));
    }
}
