package ru.lanvinia.argus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import ru.lanvinia.argus.parent_part.new_auth.models.AuthRepository;

import rx.Subscription;

/**
 * Test support: waits for the stand-in's answers on the main looper, signs in the way the app does, keeps a picture
 * of a screen.
 */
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

    /** Keeps a picture of the activity's window as target/screenshots/{name}.png (the test runs with NATIVE graphics). */
    public static void screenshot(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
