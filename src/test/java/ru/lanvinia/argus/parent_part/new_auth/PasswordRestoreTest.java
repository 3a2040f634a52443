/*
 * Restores a password along the forgot-password path: NewLoginPresenter looks the login up and
 * asks for a code to it, EnterCodePresenter checks the code, and CreateNewPasswordPresenter saves
 * the new password with that code. Sign-in then refuses the old password with the full
 * wrong-password message and accepts the new one. All presenters report to one AuthScreen, read
 * one step at a time with next().
 */
package ru.lanvinia.argus.parent_part.new_auth;

import static org.junit.Assert.assertEquals;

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
import ru.lanvinia.argus.parent_part.new_auth.presenters.NewLoginPresenter;

/** Password restore by a code to the e-mail: afterwards the new password signs in and the old one no longer does. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRestoreTest {
    private static final String LOGIN = "restore.me@mail.example";
    private final Context context = RuntimeEnvironment.getApplication();
    private final AuthScreen screen = new AuthScreen();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void restoredPasswordReplacesTheOldOne() throws Exception {
        NewLoginPresenter restore = new NewLoginPresenter(context, screen);
        restore.findServer(LOGIN);
        assertEquals("licence true false", screen.next());
        // Old and new login are the same here, so the code request serves a restore rather than a
        // login change.
        restore.requestCode(LOGIN, LOGIN);
        assertEquals("code sent", screen.next());
        String code = AuthScreen.codeSentTo(LOGIN);
        new EnterCodePresenter(context, screen).checkConfirmationCode(LOGIN, code);
        assertEquals("code confirmed", screen.next());
        // The code, not a token, authorises this save, and the login-change flag stays false.
        new CreateNewPasswordPresenter(context, screen).savePassword(LOGIN, code, null, false, "Restored1");
        assertEquals("password saved", screen.next());

        EnterPasswordPresenter signIn = new EnterPasswordPresenter(context, screen);
        // The old password must now fail with the exact wording the sign-in screen shows.
        signIn.tryLogin(LOGIN, "Forgot123");
        assertEquals("error Неверный пароль. Повторите попытку или нажмите на ссылку \"Забыли пароль?\"", screen.next());
        signIn.tryLogin(LOGIN, "Restored1");
        assertEquals("signed in", screen.next());
    }
}
