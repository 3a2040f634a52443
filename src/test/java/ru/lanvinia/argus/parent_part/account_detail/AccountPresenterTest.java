/*
 * Checks changes to the parent's own login and password through AccountPresenter against the stub
 * server. One recording View implements both change views and turns each callback into a string.
 * After each presenter call, next() waits for the new entry. Codes are read back from the stub
 * with codeSentTo, and Koin is stopped after each test.
 */
package ru.lanvinia.argus.parent_part.account_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;
import static ru.lanvinia.argus.parent_part.account.StudentAccountTest.codeSentTo;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ru.lanvinia.argus.parent_part.account_detail.presenter.AccountPresenter;
import ru.lanvinia.argus.parent_part.account_detail.view.AccountContract;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.Prefs;

/** The parent's own e-mail (confirmed by a code sent to it) and password. */
@RunWith(RobolectricTestRunner.class)
public class AccountPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final View view = new View();
    /**
     * Built once per test instance with the application context, and it reports to the recording
     * view above.
     */
    private final AccountPresenter presenter = new AccountPresenter(context, view);

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private String next() {
        int seen = view.calls.size();
        await(() -> view.calls.size() > seen);
        return view.calls.get(view.calls.size() - 1);
    }

    @Test
    public void aNewEmailIsSavedOnlyWithTheCodeSentToIt() throws Exception {
        signIn("+79990000031", "offer123");
        presenter.requestCode(false, "new.parent@mail.example");
        // An address already used by another account is expected to be refused with 409 before any
        // code is sent.
        assertEquals("error 409", next());

        String mail = "olga.new@mail.example";
        presenter.requestCode(false, mail);
        // On success the presenter reports codeSent with a timeout, which this stub is expected to
        // give as 120.
        assertEquals("code sent 120", next());
        String code = codeSentTo(mail);
        // A code that always differs from the real one (1111 if the real one is 0000, otherwise
        // 0000) must be rejected with 401.
        presenter.changeLogin(false, mail, code.equals("0000") ? "1111" : "0000");
        assertEquals("error 401", next());
        presenter.changeLogin(false, mail, code);
        assertEquals("changed " + mail, next());
        // The confirmed address must be stored both in the User singleton and in Prefs under the
        // key mail.
        assertEquals(mail, User.getInstance(context).getMail());
        assertEquals(mail, Prefs.getString(context, "mail"));
    }

    @Test
    public void thePasswordChangesOnlyWithTheCurrentOne() {
        signIn("+79991234567", "parent123");
        presenter.changePassword("wrong123", "Newpass123");
        // A wrong current password is rejected with 401, and the password is left unchanged.
        assertEquals("error 401", next());
        presenter.changePassword("parent123", "Newpass123");
        assertEquals("password changed", next());
        // The new password must now sign in, which shows as authToken in the response.
        assertTrue(signIn("+79991234567", "Newpass123").has("authToken"));
    }

    private static class View implements AccountContract.ChangeLoginView, AccountContract.ChangePasswordView {
        final List<String> calls = new ArrayList<>();

        /**
         * The timeout is kept in the recorded text so the test can assert the exact value the
         * presenter passed.
         */
        @Override public void codeSent(long timeout) { calls.add("code sent " + timeout); }
        @Override public void loginChanged(String login) { calls.add("changed " + login); }
        @Override public void passwordChanged() { calls.add("password changed"); }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public boolean isActive() { return true; }
        @Override public void setError(String error) { calls.add("error " + error); }
        @Override public void setError(long error) { calls.add("error " + error); }
    }
}
