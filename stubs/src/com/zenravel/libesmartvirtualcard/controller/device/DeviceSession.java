/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * the sessions of the readers connected to the card over GATT, one a device.
 */
package com.zenravel.libesmartvirtualcard.controller.device;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceSession {
    private final Map<String, Session> sessions = new LinkedHashMap<>();

    /** Advertising has started: sessions left from before are dropped. */
    public synchronized void start() {
        sessions.clear();
    }

    public synchronized Session getSessionFor(BluetoothDevice device) {
        Session session = sessions.get(device.getAddress());
        if (session == null) {
            session = new Session(device);
            sessions.put(device.getAddress(), session);
        }
        return session;
    }

    public synchronized List<Session> getSessions() {
        return new ArrayList<>(sessions.values());
    }

    public synchronized void remove(Session session) {
        sessions.remove(session.getDevice().getAddress());
    }

    public static class Session {
        private final BluetoothDevice device;

        Session(BluetoothDevice device) {
            this.device = device;
        }

        public BluetoothDevice getDevice() {
            return device;
        }
    }
}
