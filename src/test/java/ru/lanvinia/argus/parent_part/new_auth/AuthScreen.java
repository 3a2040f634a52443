/*
 * Implements every view interface the sign-in presenters use and records each callback as a short
 * text line in calls. Progress, balances and isActive record nothing, so only results and errors
 * appear. next waits until a new line is added and returns the newest one, and tests compare it
 * with the expected text. codeSentTo fetches the latest confirmation code for a login over HTTP
 * and reads its code field.
 */
package ru.lanvinia.argus.parent_part.new_auth;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

import ru.lanvinia.argus.CoreSession;
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.new_auth.presenters.CreateNewPasswordPresenter;
import ru.lanvinia.argus.parent_part.new_auth.view.activate_account.ActivateView;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.CheckAgreementView;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.EnterPasswordView;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.NewAuthView;
import ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password.EnterCodeView;
import ru.lanvinia.argus.parent_part.new_auth.view.change_login_and_password.NewLoginView;
import ru.lanvinia.argus.parent_part.registration.view.RegistrationView;

/** The sign-in screens as the presenters see them: every call they make, in order, as text. */
class AuthScreen implements NewAuthView, EnterPasswordView, CheckAgreementView, ActivateView, EnterCodeView,
        NewLoginView, RegistrationView, CreateNewPasswordPresenter.CreateNewPasswordView {

    /**
     * Append-only, and shared by every presenter given this screen.
     */
    final List<String> calls = new ArrayList<>();

    /** Runs the main looper until the presenter has reported a result other than progress. */
    String next() {
        // Only lines added after this call starts count. If several arrive before the wait ends,
        // only the last is returned.
        int seen = calls.size();
        CoreSession.await(() -> calls.size() > seen);
        return calls.get(calls.size() - 1);
    }

    /** The last code the stand-in sent to this login (what the SMS or e-mail carries). */
    static String codeSentTo(String login) throws Exception {
        // The login is URL-encoded so a leading + in phone logins is not read as a space in the
        // query.
        URL url = new URL("https://api.service.example/stub/codes?login=" + URLEncoder.encode(login, "UTF-8"));
        // try-with-resources closes the stream; the whole body is read as UTF-8 JSON.
        try (InputStream in = url.openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("code");
        }
    }

    private void add(String call) {
        calls.add(call);
    }

    /**
     * Progress and isActive leave calls untouched, so next never returns a progress step.
     */
    @Override public void showProgress() {}
    @Override public void hideProgress() {}
    @Override public boolean isActive() { return true; }
    /**
     * Both overloads write the same "error " prefix, so a numeric 401 and a string one read alike.
     */
    @Override public void setError(long errorCode) { add("error " + errorCode); }
    @Override public void setError(String error) { add("error " + error); }

    @Override public void showPasswordFragment() { add("password"); }
    @Override public void showLicenseFragment(String url) { add("agreement " + url); }
    /**
     * Copied into a TreeSet so the recorded order is sorted and stable, since HashSet order is
     * not.
     */
    @Override public void showRegistrationController(HashSet<String> loginTypes) { add("registration " + new java.util.TreeSet<>(loginTypes)); }
    @Override public void changeLogin() { add("change login"); }
    @Override public void activateAccount(String url) { add("activate " + url); }

    @Override public void authSuccess() { add("signed in"); }
    /**
     * Balances are ignored and add no line.
     */
    @Override public void setBalanceData(UserBalancesResponse balances) {}
    @Override public void changePassword(String token) { add("change password " + token); }
    @Override public void showDialog(String message) { add("dialog " + message); }

    @Override public void agreementSuccess() { add("agreed"); }
    @Override public void requestCodeSuccess() { add("code sent"); }
    @Override public void setNewPassword() { add("code confirmed"); }
    @Override public void setLicenseAccepted(boolean accepted, String url, boolean recoveryOnMailOnly) {
        add("licence " + accepted + " " + recoveryOnMailOnly);
    }
    @Override public void showLicenseInfo(String link) { add("licence " + link); }
    @Override public void setEmailIsRequired(boolean required) { add("email required " + required); }
    /**
     * Copied into a TreeMap so the keys print in sorted order.
     */
    @Override public void setUrls(HashMap<String, String> urls) { add("documents " + new java.util.TreeMap<>(urls)); }
    @Override public void registrationSuccess() { add("registered"); }
    @Override public void passwordSaved() { add("password saved"); }
}
