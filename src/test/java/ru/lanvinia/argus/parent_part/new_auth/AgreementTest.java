/*
 * Signs up a new e-mail login that has not accepted the user agreement. The first lookup shows the
 * agreement, CheckAgreementPresenter records acceptance, and a second lookup for the same login
 * leads to the password screen.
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

import ru.lanvinia.argus.parent_part.new_auth.presenters.CheckAgreementPresenter;
import ru.lanvinia.argus.parent_part.new_auth.presenters.NewAuthPresenter;

/** An account that has not accepted the user agreement is sent to it, and once it has, to the password. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AuthScreen screen = new AuthScreen();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void acceptingTheAgreementLeadsToThePassword() throws Exception {
        // Kept for the second lookup, whose answer changes once the agreement has been accepted.
        NewAuthPresenter lookup = new NewAuthPresenter(context, screen);
        lookup.findServer("new.parent@mail.example");
        assertEquals("agreement https://api.service.example/docs/terms_of_use.html", screen.next());

        new CheckAgreementPresenter(context, screen).setReadAgreement("new.parent@mail.example");
        assertEquals("agreed", screen.next());
        lookup.findServer("new.parent@mail.example");
        assertEquals("password", screen.next());
    }
}
