/*
 * Drives the parent-side presenters for a student's account against the stub server and reads
 * their callbacks through one recording view. The shared View turns each callback into a string in
 * calls. After each action, next() waits for a new entry and returns it, so every step asserts the
 * outcome of the action it just started. codeSentTo fetches the code the stub delivered, so a test
 * can enter the real code or one guaranteed to be wrong. Koin is stopped after each test.
 */
package ru.lanvinia.argus.parent_part.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ru.lanvinia.argus.parent_part.account.presenter.ActivateStudentAccountPresenter;
import ru.lanvinia.argus.parent_part.account.presenter.EnterCodeStudentAccountPresenter;
import ru.lanvinia.argus.parent_part.main_account.presenters.ChildProfilePresenter;
import ru.lanvinia.argus.parent_part.models.FamilyMember;

/** The student's account, set up by the parent: its phone confirmed by a code, then its login and temporary password. */
@RunWith(RobolectricTestRunner.class)
public class StudentAccountTest {
    private final View view = new View();

    @After
    public void tearDown() {
        // Stops the global Koin container so the next test can start its own, since starting one
        // while another is still running fails.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The last code the stand-in sent to this phone or e-mail (what the SMS or e-mail carries). */
    public static String codeSentTo(String to) throws Exception {
        // The address is URL-encoded because a phone starts with + and an e-mail holds @, both of
        // which would break the query unescaped.
        URL url = new URL("https://api.service.example/stub/account/codes?to=" + URLEncoder.encode(to, "UTF-8"));
        try (InputStream in = url.openStream()) {
            // The whole response is read as UTF-8 JSON and only its code field is returned; if the
            // field is missing, getString throws and the test fails.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("code");
        }
    }

    private String next() {
        // The size is taken before waiting, so only an entry added after this call ends the wait,
        // and that newest entry is returned. For example, with two calls recorded it waits for a
        // third and returns it.
        int seen = view.calls.size();
        await(() -> view.calls.size() > seen);
        return view.calls.get(view.calls.size() - 1);
    }

    @Test
    public void aStudentWithAConfirmedPhoneGetsThatLoginAndCanSignIn() throws Exception {
        signIn("+79991234567", "parent123");
        FamilyMember.setCurrentStudentId(102);
        ChildProfilePresenter profile = new ChildProfilePresenter(view);
        profile.activateOrUpdateAccount(102);
        // Before the student's phone is confirmed, activation is expected to be refused with HTTP
        // 409.
        assertEquals("error 409", next());

        String phone = "+79995550102";
        new ActivateStudentAccountPresenter(view).requestCode(true, phone);
        assertEquals("code requested", next());
        EnterCodeStudentAccountPresenter enterCode = new EnterCodeStudentAccountPresenter(view, RuntimeEnvironment.getApplication());
        String code = codeSentTo(phone);
        // The wrong code is chosen so it always differs from the real one: if the stub sent 0000,
        // the test sends 1111, otherwise 0000.
        enterCode.checkConfirmationCode(phone, code.equals("0000") ? "1111" : "0000");
        assertEquals("error 401", next());
        enterCode.checkConfirmationCode(phone, code);
        assertEquals("code valid", next());

        profile.activateOrUpdateAccount(102);
        // The view records "activated", the login and the password separated by spaces, so index 1
        // is the login and index 2 the temporary password. This split only works while neither
        // value contains a space.
        String[] activated = next().split(" ");
        assertEquals(phone, activated[1]);
        assertEquals(8, activated[2].length());
        // Signing in with the new login and temporary password must return JSON holding authToken,
        // which shows the account is usable.
        assertTrue(signIn(phone, activated[2]).has("authToken"));
    }

    @Test
    public void aPhoneThatIsSomeonesLoginIsRefused() {
        signIn("+79991234567", "parent123");
        FamilyMember.setCurrentStudentId(101);
        // This phone is the login AccountPresenterTest signs in with, so requesting a code for it
        // is expected to fail with 409.
        new ActivateStudentAccountPresenter(view).requestCode(true, "+79990000031");
        assertEquals("error 409", next());
    }

    private static class View implements ActivateStudentAccountPresenter.ActivateStudentAccountView,
            EnterCodeStudentAccountPresenter.EnterCodeStudentAccountView, ChildProfilePresenter.ChildProfileView {
        /**
         * Every callback is appended here as a string, in the order it arrives.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * Both code-request callbacks record the same text, so the assertion holds whichever of
         * them the presenter calls.
         */
        @Override public void codeRequested() { calls.add("code requested"); }
        @Override public void requestCodeSuccess() { calls.add("code requested"); }
        @Override public void codeValid() { calls.add("code valid"); }
        @Override public void accountActivated(String login, String tempPassword) { calls.add("activated " + login + " " + tempPassword); }
        @Override public void infoRemoved(boolean removePhone) { calls.add("removed " + removePhone); }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public boolean isActive() { return true; }
        /**
         * Both setError forms print as "error" plus the value, so a numeric HTTP code and a text
         * message are compared as plain strings.
         */
        @Override public void setError(String error) { calls.add("error " + error); }
        @Override public void setError(long error) { calls.add("error " + error); }
    }
}
