/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * the GATT services EngineService adds: the card service readers read, and the probe's empty service.
 */
package com.zenravel.libesmartvirtualcard.controller.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class GattServiceFactory {
    public static String SERVICE_UUID = "39d8bc7c-e6d9-438b-95bf-640b6cb3eeca";
    /** The card number of the enabled group, read by readers. */
    static final UUID CARD_UUID = UUID.fromString("c1637c13-9b92-4b3a-9600-d749ceaf4f0e");
    /** EngineService looks the probe's service up by this UUID. */
    static final String TEST_SERVICE_UUID = "D4879729-D2ED-41E2-A5DA-8BDFC196C184";

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        public BluetoothGattService build() {
            BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(CARD_UUID,
                    BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ));
            return service;
        }

        public BluetoothGattService buildTest() {
            return new BluetoothGattService(UUID.fromString(TEST_SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        }
    }
}
