/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * ends a reader's session.
 */
package com.zenravel.libesmartvirtualcard.controller.ble;

import com.zenravel.libesmartvirtualcard.controller.device.DeviceSession;
import com.zenravel.libesmartvirtualcard.controller.device.ServiceLocator;
import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;

public class DeviceConnectionHelper {
    /** byReader: the reader dropped the link itself; otherwise the phone is about to cancel it. */
    public static void disconnect(DeviceSession.Session session, boolean byReader) {
        ServiceLocator.get(DeviceSession.class).remove(session);
        LibEsmartVirtualCard.Log("Session closed " + (byReader ? "by the reader " : "") + session.getDevice());
    }
}
