/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * the service's notification, telling whether the card can be used.
 */
package com.zenravel.libesmartvirtualcard.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenravel.libesmartvirtualcard.controller.AppStateController;
import com.zenravel.libesmartvirtualcard.controller.ble.EngineService;
import com.zenravel.libesmartvirtualcard.external.CardMode;
import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;

public class NotificationHelper {
    public static int notificationId = 7301;
    private static final String CHANNEL_ID = "esmart_virtual_card";

    public static Notification buildNotification() {
        return buildNotification(LibEsmartVirtualCard.getCurrentRuntimeContext());
    }

    public static Notification buildNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Виртуальная карта", NotificationManager.IMPORTANCE_LOW));
        }
        AppStateController state = AppStateController.getInstance();
        String text;
        if (EngineService.getAdvertiseState() == 1) {
            text = "Карта готова к использованию";
        } else if (state.isNfcEnabled() && state.getCardMode() == CardMode.TOUCH_AS_CARD) {
            text = "Карта работает через NFC";
        } else if (!state.isBluetoothEnabled()) {
            text = "Включите Bluetooth, чтобы пользоваться картой";
        } else {
            text = "Карта не активна";
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle("Виртуальная карта")
                .setContentText(text)
                .setOngoing(true)
                .build();
    }
}
