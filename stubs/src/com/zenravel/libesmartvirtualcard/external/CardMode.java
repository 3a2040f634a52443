/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard).
 */
package com.zenravel.libesmartvirtualcard.external;

public enum CardMode {
    /** The phone is touched to the reader: NFC and BLE advertising exclude each other. */
    TOUCH_AS_CARD,
    /** The reader finds the phone by BLE, also while the screen is locked. */
    HANDS_FREE
}
