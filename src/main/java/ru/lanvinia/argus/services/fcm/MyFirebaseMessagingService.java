/*
 * Receives Firebase device-token updates and push messages for the app. A new token is stored
 * locally and registered with the server when an auth token is present. When logged in, an
 * incoming message triggers a "new_event" broadcast and is parsed from its JSON "event" extra into
 * a PushNotification. It is then reported as delivered after a short delay and shown as a system
 * notification whose tap opens MainActivity with the parsed fields as extras. If parsing fails,
 * the message is dropped after the broadcast, with no delivery report and no notification.
 */
package ru.lanvinia.argus.services.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.models.PushNotification;
import ru.lanvinia.argus.services.PushRepository;
import ru.lanvinia.argus.utils.Prefs;

import rx.Observer;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token: " + token);
        sendRegistrationToServer(getApplicationContext(), token);
    }

    /**
     * Static and takes a Context, so it can be called from outside the service. The token is saved
     * before the checks, so it is kept even when the request is skipped. The request goes out only
     * when both the token and the stored auth token are non-empty, and its result is only logged.
     */
    public static void sendRegistrationToServer(Context context, String token) {
        Prefs.putString(context, "gcmToken", token);
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(Prefs.getString(context, "authToken"))) {
            RequestParams requestParams = new RequestParams();
            requestParams.add("gcmToken", token);
            // The service name comes from Config and is sent with the token and auth token as
            // request parameters.
            requestParams.add("service", Config.Companion.getPushService());
            requestParams.add("authToken", Prefs.getString(context, "authToken"));
            Log.d("GET", HTTPClient.BASE_URL + "/registerGCM");
            HTTPClient.sync_get("/registerGCM", requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    Log.d("tag", "SEND TOKEN SUCCESS");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Log.d("tag", "SEND TOKEN ERROR ");
                    error.printStackTrace();
                }
            });
        }
    }


    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Only a null auth token stops here, since an empty string still continues.
        // super.handleIntent has already run by this point.
        if (Prefs.getString(getApplicationContext(), "authToken") == null) {
            return;
        }
        // The broadcast is sent before parsing, so receivers hear of the event even when the
        // payload later fails to parse.
        updateMyActivity(getApplicationContext(), new Intent("new_event"));
        PushNotification pushNotification = new PushNotification();
        final int messageId;
        try {
            JSONObject pushResponse = new JSONObject(intent.getExtras().getString("event"));
            Log.e("Новый пуш", pushResponse.toString());
            // The id arrives as a string and is converted, e.g. "57" becomes 57; a non-numeric
            // value throws and the message is dropped.
            pushNotification.setId(Integer.parseInt(pushResponse.getString("id")));
            // subject is a JSON object nested inside the payload as a string, and it supplies the
            // student id and the owner type.
            JSONObject jsonSubject = new JSONObject(pushResponse.getString("subject"));
            pushNotification.setStudentId(jsonSubject.getInt("id"));
            pushNotification.setOwner(jsonSubject.getString("type"));
            //всплывающий текст
            if (pushResponse.has("message")) {
                String text = pushResponse.getString("message");
                // An empty message leaves the text unset, so the notification body can be empty.
                if (!text.isEmpty()) {
                    pushNotification.setText(text);
                }
            }

            //дата
            String date = pushResponse.optString("date");

            //подковыр, туда прилетает null
            pushNotification.setType(pushResponse.getString("type"));
            pushNotification.setSubtype(pushResponse.getString("subtype"));
            // optString returns "" for a missing key, and the literal text "null" is treated the
            // same way: "date":"null" leaves the date unset.
            if (!date.isEmpty() && !date.equals("null")) {
                pushNotification.setDate(date);
            }

            if (pushResponse.has("datetime")) {
                String datetime = pushResponse.getString("datetime");
                // An empty datetime is skipped, just like a missing one.
                if (!datetime.isEmpty()) {
                    pushNotification.setDatetime(datetime);
                }
            }
            messageId = pushNotification.getId();
            // Reached only if every field above parsed. Any exception skips the delivery report
            // and the notification.
            sendEventToServer(messageId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        sendNotification(pushNotification);
    }

    private void sendEventToServer(int messageId) {
        // Posting to the main looper runs the delivery report 2500 ms later on the main thread,
        // separately from this call. messageId is final so the runnable can capture it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Errors are only printed, and there is no retry.
                new PushRepository().pushDelivered(messageId).subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.d("tag", "Пуш с id " + messageId + " получен");
                    }
                });
            }
        }, 2500);

    }

    /**
     * Package-private helper that sends the given intent as an ordinary broadcast to any matching
     * receiver.
     */
    static void updateMyActivity(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    private void sendNotification(PushNotification pushNotification) {
        Intent intent = createIntent(pushNotification);

        // Using the current time as the request code gives each notification its own
        // PendingIntent, so a later notification does not overwrite an earlier one's extras. The
        // cast to int truncates the millisecond value.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelId = "my_channel_01";
        CharSequence channelName = "Школа";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Channels exist only from API 26 onward. Creating a channel with an id that already
        // exists has no further effect, so this can safely run for every notification.
        if (android.os.Build.VERSION.SDK_INT >= 26) //Oreo же
        {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Новое событие")
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(pushNotification.getText()))
                        .setContentText(pushNotification.getText())
                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        // The push id is also the notification id, so a second push with the same id replaces the
        // notification on screen instead of adding another.
        notificationManager.notify(pushNotification.getId(), notificationBuilder.build());
    }

    private Intent createIntent(PushNotification pushNotification) {
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("date", pushNotification.getDate());
        // The student id is passed as a string, e.g. 42 becomes "42".
        i.putExtra("student_id", "" + pushNotification.getStudentId());
        i.putExtra("datetime", pushNotification.getDatetime());
        i.putExtra("type", pushNotification.getType());
        i.putExtra("message", pushNotification.getText());
        i.putExtra("subtype", pushNotification.getSubtype());
        i.putExtra("owner", pushNotification.getOwner());
        // MainActivity starts in a new task, and any existing task is cleared first.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return i;
    }


}
