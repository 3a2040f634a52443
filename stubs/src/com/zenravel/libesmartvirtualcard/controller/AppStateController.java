/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * the state the service and the notification read. Settings live in the prefs "Settings" that the host and
 * EngineService also write ("Notifications", "BLE"); this keeps "CardMode" there.
 */
package com.zenravel.libesmartvirtualcard.controller;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.zenravel.libesmartvirtualcard.external.CardMode;
import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;

public class AppStateController {
    private static AppStateController instance;
    private boolean bluetoothEnabled;
    private boolean nfcEnabled;

    public static synchronized AppStateController getInstance() {
        if (instance == null) {
            instance = new AppStateController();
        }
        return instance;
    }

    public void setBluetoothEnabled(boolean enabled) {
        bluetoothEnabled = enabled;
    }

    public boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public void setNfcEnabled(boolean enabled) {
        nfcEnabled = enabled;
    }

    public boolean isNfcEnabled() {
        return nfcEnabled;
    }

    /** The host allows the library's notification with "Notifications" in the settings. */
    public boolean canShowNotification() {
        return settings().getBoolean("Notifications", false);
    }

    public CardMode getCardMode() {
        return CardMode.valueOf(settings().getString("CardMode", CardMode.TOUCH_AS_CARD.name()));
    }

    public void setCardMode(CardMode mode) {
        settings().edit().putString("CardMode", mode.name()).apply();
    }

    /** The screen is locked. */
    public boolean isLocked() {
        KeyguardManager keyguard = (KeyguardManager) LibEsmartVirtualCard.getCurrentRuntimeContext().getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    private SharedPreferences settings() {
        return LibEsmartVirtualCard.getCurrentRuntimeContext().getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }
}
