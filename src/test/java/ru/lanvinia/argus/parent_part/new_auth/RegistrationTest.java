/*
 * Registers a parent through RegistrationPresenter, with NewAuthPresenter for the lookups. The
 * test first checks the offered login types and the document links, then registers a new login,
 * which the lookup afterwards sends to activation with the terms of use, then tries a login
 * already in use. Both presenters report to one AuthScreen, read step by step with next().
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

import ru.lanvinia.argus.parent_part.new_auth.presenters.NewAuthPresenter;
import ru.lanvinia.argus.parent_part.registration.presenters.RegistrationPresenter;

/** Registration of a parent: the ways to register and the documents, a new login, then the same login again. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private static final String LOGIN = "+79990007788";
    private final Context context = RuntimeEnvironment.getApplication();
    private final AuthScreen screen = new AuthScreen();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void newLoginIsRegisteredAndAnExistingOneIsRefused() throws Exception {
        NewAuthPresenter lookup = new NewAuthPresenter(context, screen);
        lookup.getRegistrationLoginType();
        assertEquals("registration [email, phone]", screen.next());
        RegistrationPresenter registration = new RegistrationPresenter(context, screen);
        registration.getUrlsInfo();
        assertEquals("documents {privacy_policy_document_url=https://api.service.example/docs/privacy_policy.html, "
                + "terms_of_use_document_url=https://api.service.example/docs/terms_of_use.html}", screen.next());

        // The login must not exist yet, since the assertion below expects a registration rather
        // than a refusal.
        registration.checkRegistration(LOGIN, "Игорь", "Сидоров", "Павлович");
        assertEquals("registered", screen.next());
        lookup.findServer(LOGIN);
        assertEquals("activate https://api.service.example/docs/terms_of_use.html", screen.next());
        // This login is the one the sign-in tests use, so registering it again is answered with a
        // 409 conflict, even with an empty third name part.
        registration.checkRegistration("+79991234567", "Анна", "Петрова", "");
        assertEquals("error 409", screen.next());
    }
}
