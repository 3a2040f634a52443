/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * the actions of its local broadcasts.
 */
package com.zenravel.libesmartvirtualcard.external;

public final class IntentActions {
    /** From EngineService to the host: "BLE_State" (1025-1028), "State", "NFCState", "Activity". */
    public static final String BLE_SERVICE_EVENT = "com.zenravel.libesmartvirtualcard.BLE_SERVICE_EVENT";
    /** Inside the library, to the service: a reader read the card ("Activity": the reader's address). */
    public static final String SERVICE_EVENT = "com.zenravel.libesmartvirtualcard.SERVICE_EVENT";
    /** The result of an import: Intent.EXTRA_RETURN_RESULT and, on success, LibEsmartVirtualCard.EXTRA_GROUP_ID. */
    public static final String IMPORT_STATUS_UPDATE = "com.zenravel.libesmartvirtualcard.IMPORT_STATUS_UPDATE";

    private IntentActions() {
    }
}
