/*
 * Screen shown after a child account is activated. It receives the login and temporary password in
 * its launch intent and builds one multi-line text from them and the current student's genitive
 * name. It shows that text and lets the user share it through the system chooser or close the
 * screen. The text is built once in onCreate and kept in message, so sharing sends exactly what is
 * shown.
 */
package ru.lanvinia.argus.parent_part.main_account.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BaseActivity;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class AccountActivatedActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    RobotoRegularTextView tvTitle;
    @BindView(R.id.bShare)
    AppCompatButton bShare;
    @BindView(R.id.tvExit)
    RobotoRegularTextView tvExit;

    String login;
    String tempPassword;
    /**
     * Starts empty so the += steps in onCreate build the text from nothing.
     */
    String message = "";

    /**
     * The extra keys "login" and "tempPassword" must match the keys read in onCreate.
     */
    public static void start(Context context, String login, String tempPassword) {
        Intent intent = new Intent(context, AccountActivatedActivity.class);
        intent.putExtra("login", login);
        intent.putExtra("tempPassword", tempPassword);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activated_activity);
        ButterKnife.bind(this);
        login = getIntent().getStringExtra("login");
        tempPassword = getIntent().getStringExtra("tempPassword");
        // The result has four lines: the auto_data text, then "<genitive name>:", then "<login
        // label> <login>", then "<temp password label> <password>". There is no newline after the
        // last line.
        message += getString(R.string.auto_data) + "\n";
        message += FamilyMember.getCurrentStudent().getGenitive_name() + ":\n";
        message += getString(R.string.login) + " " + login + "\n";
        message += getString(R.string.temp_password) + " " + tempPassword;
        tvTitle.setText(message);
        bShare.setText(getString(R.string.share));
    }


    @OnClick(R.id.bShare)
    public void shareClick() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.data_for_auth));
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, getString(R.string.data_for_auth)));
    }

    @OnClick(R.id.tvExit)
    public void exitClick() {
        finish();
    }
}
