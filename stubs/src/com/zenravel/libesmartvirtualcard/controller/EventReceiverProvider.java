/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * the one receiver of IntentActions.SERVICE_EVENT, registered and unregistered by EngineService. It passes a
 * reader's read of the card on to the host as "Activity" on IntentActions.BLE_SERVICE_EVENT.
 */
package com.zenravel.libesmartvirtualcard.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenravel.libesmartvirtualcard.external.IntentActions;

public class EventReceiverProvider {
    private static final EventReceiverProvider instance = new EventReceiverProvider();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (IntentActions.SERVICE_EVENT.equals(intent.getAction()) && intent.hasExtra("Activity")) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(IntentActions.BLE_SERVICE_EVENT)
                        .putExtra("Activity", intent.getStringExtra("Activity")));
            }
        }
    };

    public static EventReceiverProvider get() {
        return instance;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
