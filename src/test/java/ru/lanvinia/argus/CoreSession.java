package ru.lanvinia.argus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;

import rx.Subscription;

/** Test support: waits for the stand-in's answers on the main looper, signs in the way the app does. */
public final class CoreSession {
    private CoreSession() {}

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("no answer from the stand-in");
    }

    /** Signs in (AuthRepository.tryLogin + parseAuthData, as the sign-in screens do); returns the answer. */
    public static JSONObject signIn(String login, String password) {
        final JSONObject[] answer = {null};
        Subscription s = new AuthRepository().tryLogin(RuntimeEnvironment.getApplication(), login, password)
                .subscribe(json -> answer[0] = json, e -> { throw new AssertionError(e); });
        await(() -> answer[0] != null);
        s.unsubscribe();
        assertEquals(0, AuthRepository.parseAuthData(RuntimeEnvironment.getApplication(), answer[0]));
        return answer[0];
    }
}
