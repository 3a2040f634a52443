/*
 * Singleton that binds the library's runtime context to EngineService and forwards advertising
 * requests to it. onServiceConnected stores the service reference statically, and a disconnect or
 * unbind clears it. Each forwarding method checks both bound and that reference, so calls made
 * before the connection callback do nothing and report false.
 */
package com.zenravel.libesmartvirtualcard.controller.ble;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zenravel.libesmartvirtualcard.controller.AppStateController;
import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;
import com.zenravel.libesmartvirtualcard.notification.NotificationHelper;

public class EngineServiceManager {
    private static EngineServiceManager instance;
    /**
     * Static, so getService can be called without an instance of the manager.
     */
    private static EngineService service;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            EngineService.EngineBinder binder = (EngineService.EngineBinder)iBinder;
            service = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public static EngineServiceManager getInstance() {
        if (instance == null) {
            instance = new EngineServiceManager();
        }

        return instance;
    }

    public static EngineService getService() {
        return service;
    }

    /**
     * bindService returns before onServiceConnected runs, so the notification refresh here happens
     * only while a service reference from an earlier connection is still held.
     */
    public void bind() {
        Context context = LibEsmartVirtualCard.getCurrentRuntimeContext();
        bound = context.bindService(new Intent(context, EngineService.class), instance.connection, Context.BIND_AUTO_CREATE);

        if (bound) {
            if (service != null) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (notificationManager != null) {
                    if (AppStateController.getInstance().canShowNotification()) {
                        notificationManager.notify(NotificationHelper.notificationId, NotificationHelper.buildNotification());
                    }
                }
            }
        }
    }

    /**
     * Also stops the service, because onStartCommand may have started it. The reference is cleared
     * here since a client-initiated unbind does not call onServiceDisconnected.
     */
    public void unbind() {
        if (bound) {
            Context context = LibEsmartVirtualCard.getCurrentRuntimeContext();
            Intent intent = new Intent(context, EngineService.class);
            context.unbindService(instance.connection);
            bound = false;
            service = null;
            context.stopService(intent);
        }
    }

    /**
     * Returns true when the service is already advertising, otherwise whatever tryStartAdvertising
     * returns; returns false when not connected.
     */
    public boolean requestAdvertising() {
        if (bound && service != null) {
            if (!service.isAdvertising()) {
                return service.tryStartAdvertising();
            }

            return true;
        }

        return false;
    }

    public void cancelStartRequest() {
        if (bound && service != null) {
            service.cancelStartRequest();
        }
    }

    public boolean isAdvertising() {
        if (bound && service != null) {
            return service.isAdvertising();
        }

        return false;
    }
}
