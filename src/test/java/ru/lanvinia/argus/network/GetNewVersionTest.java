/*
 * Sends the new-version request twice, once with App.version as the installed build and once with
 * it one lower, and checks versionIsNew and getMessage each time. check builds a GetNewVersion
 * with a callback that sets a flag on success and fails the test on an HTTP error, sends it and
 * waits on the flag. The static App.version is copied into a field and restored in tearDown, which
 * also stops Koin.
 */
package ru.lanvinia.argus.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.loopj.android.http.ResponseHandlerInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.lanvinia.argus.CoreSession;
import ru.lanvinia.argus.interfaces.HTTPRequestCallback;
import ru.lanvinia.argus.utils.App;

/** The new-version check MainActivity sends on start: the installed build is current, an older one is told what is new. */
@RunWith(RobolectricTestRunner.class)
public class GetNewVersionTest {
    /**
     * Read when the test instance is created, before the test lowers the static value.
     */
    private final int installed = App.version;

    @After
    public void tearDown() {
        App.version = installed;
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void onlyAnOlderBuildIsToldAboutTheNewVersion() {
        GetNewVersion current = check();
        assertFalse(current.versionIsNew());
        // An up-to-date build gets an empty message.
        assertEquals("", current.getMessage());

        // A build one below the installed one counts as older and is told what is new.
        App.version = installed - 1;
        GetNewVersion older = check();
        assertTrue(older.versionIsNew());
        assertTrue(older.getMessage().contains("Исправлены ошибки"));
    }

    private GetNewVersion check() {
        // A one-slot array, so the callback can set the flag that the await polls.
        final boolean[] done = {false};
        GetNewVersion request = new GetNewVersion(RuntimeEnvironment.getApplication(), new HTTPRequestCallback() {
            @Override
            public void httpCallbackSuccess(ResponseHandlerInterface request) {
                done[0] = true;
            }

            @Override
            public void httpCallbackError(ResponseHandlerInterface request, int statusCode, Throwable error) {
                // An HTTP error fails the test, with the status code in the message and the error
                // as its cause.
                throw new AssertionError("HTTP " + statusCode, error);
            }
        });
        request.send(RuntimeEnvironment.getApplication());
        CoreSession.await(() -> done[0]);
        return request;
    }
}
