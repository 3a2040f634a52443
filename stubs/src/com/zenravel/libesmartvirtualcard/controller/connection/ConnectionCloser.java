/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * closes the sessions of the readers connected to the card and cancels their links.
 */
package com.zenravel.libesmartvirtualcard.controller.connection;

import android.bluetooth.BluetoothGattServer;

import com.zenravel.libesmartvirtualcard.controller.ble.DeviceConnectionHelper;
import com.zenravel.libesmartvirtualcard.controller.ble.EngineService;
import com.zenravel.libesmartvirtualcard.controller.ble.EngineServiceManager;
import com.zenravel.libesmartvirtualcard.controller.device.DeviceSession;
import com.zenravel.libesmartvirtualcard.controller.device.ServiceLocator;

public class ConnectionCloser {
    public void close() {
        EngineService service = EngineServiceManager.getService();
        BluetoothGattServer server = service != null ? service.getGattServer() : null;
        for (DeviceSession.Session session : ServiceLocator.get(DeviceSession.class).getSessions()) {
            DeviceConnectionHelper.disconnect(session, false);
            if (server != null) {
                server.cancelConnection(session.getDevice());
            }
        }
    }
}
