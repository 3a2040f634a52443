/*
 * Feeds the messaging service intents the way a push would arrive and checks what it produces.
 * With a parent signed in, an intent whose event extra holds a JSON event must yield a new_event
 * broadcast and a notification under the event's id with the title and message. The notification's
 * content intent must open MainActivity with the subject's id as a text extra. After the main
 * looper advances, a delivery log line naming the id must appear. An intent without an event extra
 * must post no notification.
 */
package ru.lanvinia.argus.services.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ru.lanvinia.argus.main_activity.MainActivity;

/** A push about a new event: a notification that opens the main screen, a "new_event" broadcast, and the delivery reported. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aPushIsShownAndReportedDelivered() {
        signIn("+79991234567", "parent123");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The subject field is itself a JSON string inside the event, hence the doubled escaping;
        // its id 102 becomes the student_id extra checked below.
        service.handleIntent(new Intent().putExtra("event", "{\"id\": \"505\", \"subject\": \"{\\\"id\\\": 102, \\\"type\\\": \\\"student\\\"}\","
                + " \"message\": \"Мария вошла в школу в 08:20\", \"type\": \"access\", \"subtype\": \"alert\", \"date\": \"null\"}"));

        assertEquals("new_event", shadowOf(app).getBroadcastIntents().get(0).getAction());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(505);
        assertEquals("Новое событие", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Мария вошла в школу в 08:20", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("102", open.getStringExtra("student_id"));

        // the delivery is reported 2.5 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // The idleFor call runs the tasks posted on the main looper up to 2500 ms ahead; the log
        // line is then awaited rather than asserted at once.
        await(() -> ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> l.msg.equals("Пуш с id 505 получен")));
    }

    @Test
    public void anIntentWithoutAnEventShowsNothing() {
        signIn("+79991234567", "parent123");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.handleIntent(new Intent());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
