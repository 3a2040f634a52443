/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * serves readers over GATT. A reader that reads the card characteristic gets the enabled group's card number, and
 * the read is reported with IntentActions.SERVICE_EVENT.
 */
package com.zenravel.libesmartvirtualcard.controller.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenravel.libesmartvirtualcard.controller.device.DeviceSession;
import com.zenravel.libesmartvirtualcard.controller.device.ServiceLocator;
import com.zenravel.libesmartvirtualcard.external.IntentActions;
import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;
import com.zenravel.libesmartvirtualcard.model.session.ModelRegistry;
import com.zenravel.libesmartvirtualcard.model.session.SessionModel;

import java.util.Arrays;

/**
 * Builds the GATT callback. A reader dropping the link ends its session. A read of the card
 * characteristic gets the active group's number, parsed as hex pairs, from offset on: "0A1B" read
 * at offset 1 sends only 0x1B. The read is then broadcast with the reader's address. Any other
 * read, or no active group, gets GATT_FAILURE.
 */
public class ServerCallbackFactory {
    public static BluetoothGattServerCallback create() {
        return new BluetoothGattServerCallback() {
            @Override
            public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
                DeviceSession.Session session = ServiceLocator.get(DeviceSession.class).getSessionFor(device);
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    DeviceConnectionHelper.disconnect(session, true);
                }
            }

            @Override
            public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
                EngineService service = EngineServiceManager.getService();
                BluetoothGattServer server = service != null ? service.getGattServer() : null;
                if (server == null) {
                    return;
                }
                String number = LibEsmartVirtualCard.getActiveGroupNumber(LibEsmartVirtualCard.getCurrentRuntimeContext());
                if (number == null || !GattServiceFactory.CARD_UUID.equals(characteristic.getUuid())) {
                    server.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE, offset, null);
                    return;
                }
                byte[] value = new byte[number.length() / 2];
                for (int i = 0; i < value.length; i++) {
                    value[i] = (byte) Integer.parseInt(number.substring(2 * i, 2 * i + 2), 16);
                }
                server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset,
                        Arrays.copyOfRange(value, Math.min(offset, value.length), value.length));
                SessionModel model = ModelRegistry.get(SessionModel.class);
                model.setReaderAddress(device.getAddress());
                LocalBroadcastManager.getInstance(LibEsmartVirtualCard.getCurrentRuntimeContext())
                        .sendBroadcast(new Intent(IntentActions.SERVICE_EVENT).putExtra("Activity", model.getReaderAddress()));
            }
        };
    }
}
