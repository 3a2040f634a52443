/*
 * Walks an account through activation with five presenters that share one AuthScreen, checking the
 * text of each view call in turn. The flow accepts the terms, has a code sent, rejects a wrong
 * code, accepts the right one, saves a first password and signs in with it. The code is read back
 * through AuthScreen.codeSentTo.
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

import ru.lanvinia.argus.parent_part.new_auth.presenters.ActivatePresenter;
import ru.lanvinia.argus.parent_part.new_auth.presenters.CreateNewPasswordPresenter;
import ru.lanvinia.argus.parent_part.new_auth.presenters.EnterCodePresenter;
import ru.lanvinia.argus.parent_part.new_auth.presenters.EnterPasswordPresenter;
import ru.lanvinia.argus.parent_part.new_auth.presenters.NewAuthPresenter;

/** Activation: agreement, a code to the phone, the code checked, a first password, then sign-in with it. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private static final String LOGIN = "+79990001122";
    private final Context context = RuntimeEnvironment.getApplication();
    private final AuthScreen screen = new AuthScreen();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void activatedAccountSignsInWithItsFirstPassword() throws Exception {
        // An account that is not yet activated is sent to activation, together with the terms page
        // address.
        new NewAuthPresenter(context, screen).findServer(LOGIN);
        assertEquals("activate https://api.service.example/docs/terms_of_use.html", screen.next());

        new ActivatePresenter(context, screen).setReadAgreement(LOGIN);
        assertEquals("code sent", screen.next());
        String code = AuthScreen.codeSentTo(LOGIN);
        EnterCodePresenter codes = new EnterCodePresenter(context, screen);
        // A wrong code is built as the real one plus 1, modulo 10000, padded to four digits:
        // "0417" becomes "0418" and "9999" becomes "0000", so it always differs from a four-digit
        // code.
        codes.checkConfirmationCode(LOGIN, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        assertEquals("error 401", screen.next());
        // The same presenter then gets the real code.
        codes.checkConfirmationCode(LOGIN, code);
        assertEquals("code confirmed", screen.next());

        // The confirmed code is passed again when the password is saved.
        new CreateNewPasswordPresenter(context, screen).savePassword(LOGIN, code, null, false, "Active123");
        assertEquals("password saved", screen.next());
        new EnterPasswordPresenter(context, screen).tryLogin(LOGIN, "Active123");
        assertEquals("signed in", screen.next());
    }
}
