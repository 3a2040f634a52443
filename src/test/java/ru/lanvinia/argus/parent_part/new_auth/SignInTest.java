/*
 * Signs a parent in through NewAuthPresenter's lookup and EnterPasswordPresenter's password check,
 * both reporting to an AuthScreen, then reads back what the sign-in stored. A successful sign-in
 * leaves the token in Prefs and in App. It also stores the children as a JSON array, the user id,
 * the parent flag, the currency country and the password in Prefs, and the name and id in the User
 * instance. A refused password stores no token, and an unknown login fails already at the lookup.
 */
package ru.lanvinia.argus.parent_part.new_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.new_auth.presenters.EnterPasswordPresenter;
import ru.lanvinia.argus.parent_part.new_auth.presenters.NewAuthPresenter;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.Prefs;

/** Sign-in with login and password: the lookup, then the password, which saves what the rest of the app reads. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AuthScreen screen = new AuthScreen();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void signInSavesTokenStudentsAndProfile() throws Exception {
        new NewAuthPresenter(context, screen).findServer("+79991234567");
        assertEquals("password", screen.next());

        new EnterPasswordPresenter(context, screen).tryLogin("+79991234567", "parent123");
        assertEquals("signed in", screen.next());
        // The token read from Prefs is compared with App.getAuthToken(), so both stores must hold
        // the same value.
        String token = Prefs.getString(context, "authToken");
        assertNotNull(token);
        assertEquals(token, App.getAuthToken());
        JSONArray students = new JSONArray(Prefs.getString(context, "students"));
        assertEquals(2, students.length());
        // Children come in the order the server lists them, the first being id 101.
        assertEquals(101, students.getJSONObject(0).getInt("id"));
        assertEquals(1, Prefs.getInt(context, "userId"));
        assertTrue(Prefs.getBoolean(context, "isParent", false));
        assertEquals("RU", Prefs.getString(context, LocalCurrency.CURRENCY_COUNTRY));
        assertEquals("parent123", Prefs.getString(context, "password"));
        assertEquals("Петрова Анна Сергеевна", User.getInstance(context).getUserName());
        assertEquals(1, User.getInstance(context).getUserId());
    }

    @Test
    public void wrongPasswordAndUnknownLoginAreRefused() throws Exception {
        new EnterPasswordPresenter(context, screen).tryLogin("+79991234567", "parent124");
        assertEquals("error Неверный пароль. Повторите попытку или нажмите на ссылку \"Забыли пароль?\"", screen.next());
        // This holds because Robolectric gives each test a fresh application, so no token can
        // survive from the other test.
        assertNull(Prefs.getString(context, "authToken"));

        new NewAuthPresenter(context, screen).findServer("+79990009999");
        assertEquals("error 404", screen.next());
    }
}
