/*
 * Walks the two credential changes the server can demand at sign-in through the auth presenters,
 * all reporting to one AuthScreen whose next() yields the step the previous call led to. The login
 * change runs the lookup and the sign-in, then a code request to the new login, the code check and
 * the new password. It then checks that the new login signs in and the old one is no longer found.
 * The password change takes the token out of the sign-in step and sets a new password with it,
 * after which only the new password works.
 */
package ru.lanvinia.argus.parent_part.new_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.lanvinia.argus.parent_part.new_auth.presenters.CreateNewPasswordPresenter;
import ru.lanvinia.argus.parent_part.new_auth.presenters.EnterCodePresenter;
import ru.lanvinia.argus.parent_part.new_auth.presenters.EnterPasswordPresenter;
import ru.lanvinia.argus.parent_part.new_auth.presenters.NewAuthPresenter;
import ru.lanvinia.argus.parent_part.new_auth.presenters.NewLoginPresenter;

/** Changes the server asks for at sign-in: a new login (confirmed by a code) with a new password, or a new password. */
@RunWith(RobolectricTestRunner.class)
public class CredentialsChangeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AuthScreen screen = new AuthScreen();

    /**
     * Koin is stopped after each test so the application started for the next test does not find
     * it already running.
     */
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void requiredLoginChangeMovesTheAccountToTheNewLogin() throws Exception {
        String old = "old.login@mail.example", login = "fresh.login@mail.example";
        NewAuthPresenter lookup = new NewAuthPresenter(context, screen);
        lookup.findServer(old);
        assertEquals("change login", screen.next());
        EnterPasswordPresenter signIn = new EnterPasswordPresenter(context, screen);
        // Signing in with the old login and its password also ends in the login change, not in a
        // session.
        signIn.tryLogin(old, "Old12345");
        assertEquals("change login", screen.next());

        new NewLoginPresenter(context, screen).requestCode(old, login);
        assertEquals("code sent", screen.next());
        String code = AuthScreen.codeSentTo(login);
        new EnterCodePresenter(context, screen).checkConfirmationCode(login, code);
        assertEquals("code confirmed", screen.next());
        // No token is passed because the confirmed code authorises the save; the fourth argument
        // is true only on this login-change path among these tests.
        new CreateNewPasswordPresenter(context, screen).savePassword(login, code, null, true, "Newpass12");
        assertEquals("password saved", screen.next());

        signIn.tryLogin(login, "Newpass12");
        assertEquals("signed in", screen.next());
        lookup.findServer(old);
        assertEquals("error 404", screen.next());
    }

    @Test
    public void requiredPasswordChangeTakesTheTokenOfTheSignIn() throws Exception {
        String login = "+79990003344";
        EnterPasswordPresenter signIn = new EnterPasswordPresenter(context, screen);
        signIn.tryLogin(login, "Temp1234");
        String step = screen.next();
        assertTrue(step, step.startsWith("change password "));

        // The prefix "change password " is 16 characters long, so substring(16) leaves just the
        // token, e.g. "change password abc" gives "abc".
        new CreateNewPasswordPresenter(context, screen).savePassword(login, null, step.substring(16), false, "Fresh1234");
        assertEquals("password saved", screen.next());
        signIn.tryLogin(login, "Temp1234");
        // Only the start of the refusal is checked, so the rest of its wording is not pinned here.
        assertTrue(screen.next().startsWith("error Неверный пароль"));
        signIn.tryLogin(login, "Fresh1234");
        assertEquals("signed in", screen.next());
    }
}
