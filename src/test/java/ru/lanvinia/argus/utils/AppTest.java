/*
 * Checks what App.onCreate restores from preferences. A token and a server URL are stored under
 * authToken and CURRENT_SERVER, and onCreate runs again. Afterwards the static token and
 * HTTPClient.BASE_URL must equal the stored values, and the static fingerPrint must keep the value
 * it had before the call.
 */
package ru.lanvinia.argus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.lanvinia.argus.network.HTTPClient;

/** After a restart the app calls the server found at sign-in, with the saved token and the same installation id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppTest {
    @Test
    public void restartRestoresTokenServerAndInstallationId() {
        App app = (App) RuntimeEnvironment.getApplication();
        String id = App.fingerPrint;
        assertNotNull(id);
        Prefs.putString(app, "authToken", "t0k3n");
        Prefs.putString(app, "CURRENT_SERVER", "https://api.app-server.example/mobile/v3");
        app.onCreate();
        assertEquals("t0k3n", App.getAuthToken());
        assertEquals("https://api.app-server.example/mobile/v3", HTTPClient.BASE_URL);
        assertEquals(id, App.fingerPrint);
    }
}
