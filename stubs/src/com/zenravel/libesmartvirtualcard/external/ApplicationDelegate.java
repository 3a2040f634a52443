/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (no registry serves it; only
 * its EngineService and EngineServiceManager came with the app): the host's callback, given to LibEsmartVirtualCard.init.
 */
package com.zenravel.libesmartvirtualcard.external;

public interface ApplicationDelegate {
    /** A part of the card cannot work; 4: BLE cannot advertise on this phone. */
    void onLibraryInitWarning(int code);
}
