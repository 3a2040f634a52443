/*
 * Runs an Android service, both bound and started, that keeps a BLE GATT server open, advertises
 * it, and reacts when the Bluetooth or NFC adapter turns on or off. Each bind or start command
 * posts the foreground notification and runs a short non-connectable test advertisement. When that
 * succeeds, beaconReady is set and the test is stopped at once, and only then does
 * tryStartAdvertising start the real connectable advertisement. The callbacks and receivers all
 * read and write the static advertiseState (1 or 0), and advertisePending blocks a second start
 * until a start result arrives. Results go out through the "BLE" shared preference, the
 * notification and BLE_SERVICE_EVENT local broadcasts, and onUnbind tears the server and receivers
 * down.
 */
package com.zenravel.libesmartvirtualcard.controller.ble;

import android.Manifest;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenravel.libesmartvirtualcard.R;
import com.zenravel.libesmartvirtualcard.controller.AppStateController;
import com.zenravel.libesmartvirtualcard.controller.EventReceiverProvider;
import com.zenravel.libesmartvirtualcard.controller.connection.ConnectionCloser;
import com.zenravel.libesmartvirtualcard.controller.device.DeviceSession;
import com.zenravel.libesmartvirtualcard.controller.device.ServiceLocator;
import com.zenravel.libesmartvirtualcard.external.CardMode;
import com.zenravel.libesmartvirtualcard.external.IntentActions;
import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;
import com.zenravel.libesmartvirtualcard.model.session.ModelRegistry;
import com.zenravel.libesmartvirtualcard.model.session.SessionModel;
import com.zenravel.libesmartvirtualcard.notification.NotificationHelper;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;

public class EngineService extends Service {
    /**
     * Returns true only when both BLUETOOTH and BLUETOOTH_ADMIN are granted to the library's
     * current runtime context; several adapter and advertiser calls below check it first.
     */
    public static boolean hasBluetoothPermission() {
        boolean hasBluetooth = ContextCompat.checkSelfPermission(LibEsmartVirtualCard.getCurrentRuntimeContext(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
        hasBluetooth = hasBluetooth && ContextCompat.checkSelfPermission(LibEsmartVirtualCard.getCurrentRuntimeContext(), Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED;

        return hasBluetooth;
    }

    public static boolean hasNfcPermission() {
        boolean hasNfc = ContextCompat.checkSelfPermission(LibEsmartVirtualCard.getCurrentRuntimeContext(), Manifest.permission.NFC) == PackageManager.PERMISSION_GRANTED;

        return hasNfc;
    }

    /**
     * Sets cardModeActive from the current advertiseState. While advertising, it marks card mode
     * active and cancels the start request, which also stops advertising. When idle, it clears the
     * flag and closes connections through ConnectionCloser.
     */
    private final BroadcastReceiver modeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (advertiseState == 1) {
                EngineService.this.cardModeActive = true;
                cancelStartRequest();
            } else if (advertiseState == 0) {
                cardModeActive = false;
                new ConnectionCloser().close();
            }

            // Sent on every receipt, even when advertiseState matched neither branch.
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }

    };
    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                // Every adapter state is relayed, including the TURNING_ON and TURNING_OFF states,
                // though the switch below only acts on STATE_ON and STATE_OFF.
                LocalBroadcastManager.getInstance(LibEsmartVirtualCard.getCurrentRuntimeContext()).sendBroadcast(new Intent(IntentActions.BLE_SERVICE_EVENT).putExtra("State", state));

                switch (state) {
                    case BluetoothAdapter.STATE_ON: {
                        AppStateController.getInstance().setBluetoothEnabled(true);

                        // Nothing is rebuilt while advertising is already marked active.
                        if (advertiseState == 0) {

                            // STATE_OFF nulls gattServer, so the server has to be reopened before
                            // any test or real advertisement can run.
                            ensureGattServer();

                            // Until one test advertisement has succeeded, the probe runs again.
                            // Its success callback sets beaconReady, and real advertising then
                            // needs a later STATE_ON or a call to tryStartAdvertising.
                            if (!beaconReady) {
                                startTestAdvertising();
                            } else {
                                NotificationManager notificationManager = (NotificationManager) LibEsmartVirtualCard.getCurrentRuntimeContext().getSystemService(Context.NOTIFICATION_SERVICE);

                                if (notificationManager != null) {
                                    if (AppStateController.getInstance().canShowNotification()) {
                                        notificationManager.notify(NotificationHelper.notificationId, NotificationHelper.buildNotification(context));
                                    }
                                }

                                // Advertising resumes only if tryStartAdvertising actually started
                                // it earlier and cancelStartRequest has not cleared the request
                                // since.
                                if (startRequested) {
                                    tryStartAdvertising();
                                }
                            }
                        }
                        break;
                    }
                    case BluetoothAdapter.STATE_OFF: {
                        AppStateController.getInstance().setBluetoothEnabled(false);

                        // Advertising ends with the adapter and no stop callback runs, so the
                        // state is reset here. The server is closed and dropped so that
                        // ensureGattServer opens a new one on STATE_ON.
                        advertiseState = 0;

                        if (gattServer != null) {
                            gattServer.clearServices();
                            gattServer.close();
                            gattServer = null;

                        }

                        // Clears a start whose result callback may never arrive; while it is set,
                        // tryStartAdvertising returns false.
                        advertisePending = false;

                        ModelRegistry.get(SessionModel.class).reset();
                        break;
                    }
                }
            }
        }
    };
    /**
     * Keeps the NFC enabled flag, the BLE session and the notification in step with the NFC
     * adapter, and relays every NFC state as an "NFCState" extra.
     */
    private final BroadcastReceiver nfcStateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(intent.getAction())) {
                // A missing extra defaults to STATE_OFF and is handled as NFC turning off.
                int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
                NotificationManager notificationManager = (NotificationManager) LibEsmartVirtualCard.getCurrentRuntimeContext().getSystemService(Context.NOTIFICATION_SERVICE);

                LocalBroadcastManager.getInstance(LibEsmartVirtualCard.getCurrentRuntimeContext()).sendBroadcast(new Intent(IntentActions.BLE_SERVICE_EVENT).putExtra("NFCState", state));

                switch (state) {
                    case NfcAdapter.STATE_OFF: {
                        AppStateController.getInstance().setNfcEnabled(false);
                        // In TOUCH_AS_CARD mode, the session is reset only when BLE advertising is
                        // not running.
                        if (AppStateController.getInstance().getCardMode() == CardMode.TOUCH_AS_CARD && !EngineService.this.isAdvertising()) {
                            ModelRegistry.get(SessionModel.class).reset();
                        }

                        // Connections are closed on every NFC off, whatever the card mode.
                        new ConnectionCloser().close();
                        if (notificationManager != null) {
                            if (AppStateController.getInstance().canShowNotification()) {
                                notificationManager.notify(NotificationHelper.notificationId, NotificationHelper.buildNotification(context));
                            }
                        }
                        break;
                    }
                    case NfcAdapter.STATE_ON: {
                        AppStateController.getInstance().setNfcEnabled(true);
                        // When NFC comes back on in TOUCH_AS_CARD mode while BLE is advertising,
                        // advertising is stopped and the session reset. The TURNING states only
                        // get the relay broadcast above.
                        if (AppStateController.getInstance().getCardMode() == CardMode.TOUCH_AS_CARD && EngineService.this.isAdvertising()) {
                            stopAdvertising();
                            ModelRegistry.get(SessionModel.class).reset();
                        }

                        if (notificationManager != null) {
                            if (AppStateController.getInstance().canShowNotification()) {
                                notificationManager.notify(NotificationHelper.notificationId, NotificationHelper.buildNotification(context));
                            }
                        }
                        break;
                    }
                }
            }
        }
    };
    /**
     * Package-private flag written by modeReceiver and read through isCardModeActive.
     */
    boolean cardModeActive;
    /**
     * Starts true and stays true until onCreate registers the three receivers. It lets onDestroy
     * skip receivers that teardownGattServer already unregistered.
     */
    private boolean receiversUnregistered = true;
    private BluetoothGattServer gattServer;
    private final IBinder binder = new EngineBinder();
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeAdvertiser bleAdvertiser;
    private BluetoothManager bluetoothManager;
    /**
     * Set by startAdvertising and cleared by the result callback, by the no-advertiser path, by
     * stopAdvertising, by teardown or by STATE_OFF; tryStartAdvertising refuses while it is set.
     */
    private boolean advertisePending;
    /**
     * Set only by a successful test advertisement and never cleared here. Both tryStartAdvertising
     * and disconnectDevices do nothing until it is true.
     */
    private boolean beaconReady = false;
    /**
     * Set when tryStartAdvertising really starts and cleared by cancelStartRequest; it decides
     * whether STATE_ON resumes advertising.
     */
    private boolean startRequested = false;

    /**
     * Result of the test advertisement started by startTestAdvertising.
     */
    private AdvertiseCallback testAdvertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            beaconReady = true;
            // Records in the "Settings" preferences that BLE advertising works; reportBleFailure
            // writes false to the same "BLE" key.
            LibEsmartVirtualCard.getCurrentRuntimeContext().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putBoolean("BLE", true).apply();

            LocalBroadcastManager.getInstance(LibEsmartVirtualCard.getCurrentRuntimeContext()).sendBroadcast(new Intent(IntentActions.BLE_SERVICE_EVENT).putExtra("BLE_State", 1027));

            NotificationManager notificationManager = (NotificationManager) LibEsmartVirtualCard.getCurrentRuntimeContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                if (AppStateController.getInstance().canShowNotification()) {
                    notificationManager.notify(NotificationHelper.notificationId, NotificationHelper.buildNotification(EngineService.this));
                }
            }

            LibEsmartVirtualCard.Log("Advertising [test] started");

            // The test only proves the advertiser works, so it is stopped right away. That stop
            // also clears every GATT service on the server.
            stopTestAdvertising();
        }

        @Override
        public void onStartFailure(int errorCode) {
            // beaconReady stays false here, so tryStartAdvertising keeps returning false until a
            // later probe succeeds.
            reportBleFailure();

            LocalBroadcastManager.getInstance(LibEsmartVirtualCard.getCurrentRuntimeContext()).sendBroadcast(new Intent(IntentActions.BLE_SERVICE_EVENT).putExtra("BLE_State", 1026));

            LibEsmartVirtualCard.Log("Advertising [test] failed:" + errorCode);
        }
    };

    /**
     * Result of the real connectable advertisement started by startAdvertising.
     */
    private AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            super.onStartSuccess(settingsInEffect);
            // This is the only place advertiseState becomes 1; isAdvertising and all the receivers
            // rely on it.
            advertiseState = 1;

            LibEsmartVirtualCard.getCurrentRuntimeContext().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putBoolean("BLE", true).apply();

            // The device session starts only once advertising is confirmed.
            ServiceLocator.get(DeviceSession.class).start();

            NotificationManager notificationManager = (NotificationManager) LibEsmartVirtualCard.getCurrentRuntimeContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                if (AppStateController.getInstance().canShowNotification()) {
                    notificationManager.notify(NotificationHelper.notificationId, NotificationHelper.buildNotification(EngineService.this));
                }
            }

            LocalBroadcastManager.getInstance(LibEsmartVirtualCard.getCurrentRuntimeContext()).sendBroadcast(new Intent(IntentActions.BLE_SERVICE_EVENT).putExtra("BLE_State", 1025));

            LibEsmartVirtualCard.Log("Advertising started");

            advertisePending = false;
        }

        @Override
        public void onStartFailure(int errorCode) {
            super.onStartFailure(errorCode);
            advertisePending = false;

            // Error code 0 and ADVERTISE_FAILED_ALREADY_STARTED are not reported as failures, so
            // the preference, the delegate warning and the broadcast are skipped and only the log
            // runs. advertiseState is left unchanged on any failure.
            if (errorCode != 0 && errorCode != AdvertiseCallback.ADVERTISE_FAILED_ALREADY_STARTED) {
                reportBleFailure();

                LocalBroadcastManager.getInstance(LibEsmartVirtualCard.getCurrentRuntimeContext()).sendBroadcast(new Intent(IntentActions.BLE_SERVICE_EVENT).putExtra("BLE_State", 1026).putExtra("BLE_State_Code", errorCode));
            }

            LibEsmartVirtualCard.Log("Advertising failed:" + errorCode);
        }
    };
    // 1 while advertising, 0 otherwise
    private static int advertiseState;

    /**
     * Static, so the advertising state can be read without a bound service; the value also
     * outlives onDestroy.
     */
    public static int getAdvertiseState() {
        return advertiseState;
    }

    /**
     * For each device connected over GATT, ends its library session through DeviceConnectionHelper
     * and then cancels the server-side connection. Does nothing before the test advertisement has
     * succeeded or without Bluetooth permission. Both callers reach it only while gattServer is
     * non-null.
     */
    private void disconnectDevices() {
        if (beaconReady) {
            if (hasBluetoothPermission()) {
                List<BluetoothDevice> remoteDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT);
                for (BluetoothDevice remoteDevice : remoteDevices) {
                    LibEsmartVirtualCard.Log("canceling connections on device: " + remoteDevice);
                    DeviceConnectionHelper.disconnect(ServiceLocator.get(DeviceSession.class).getSessionFor(remoteDevice), false);
                    gattServer.cancelConnection(remoteDevice);
                }
            }
        }
    }

    /**
     * Called from onUnbind. The whole body runs only when a server exists, so with no server the
     * receivers stay registered and onDestroy removes them later.
     */
    private void teardownGattServer() {
        if (gattServer != null) {
            unregisterReceiver(bluetoothStateReceiver);
            unregisterReceiver(nfcStateReceiver);

            LocalBroadcastManager.getInstance(this).unregisterReceiver(EventReceiverProvider.get().getReceiver());

            LibEsmartVirtualCard.Log("receivers unregistered");

            // Lets onDestroy skip a second unregister, which would throw IllegalArgumentException
            // for receivers no longer registered.
            receiversUnregistered = true;

            if (advertiseState == 1 && bleAdvertiser != null) {
                LibEsmartVirtualCard.Log("advertising stop");

                bleAdvertiser.stopAdvertising(advertiseCallback);
            }

            // Clients are dropped while the server is still open, because cancelConnection needs
            // it.
            disconnectDevices();

            advertiseState = 0;

            gattServer.clearServices();

            LibEsmartVirtualCard.Log("Advertising services cleaned");
            gattServer.close();
            LibEsmartVirtualCard.Log("gatt server closed");
            gattServer = null;
            advertiseCallback = null;
        }

        // Reset even when no server existed.
        advertisePending = false;
    }

    /**
     * When notifications may not be shown, the service is not promoted to the foreground at all.
     */
    private void startForegroundNotification() {
        if (AppStateController.getInstance().canShowNotification()) {
            startForeground(NotificationHelper.notificationId, NotificationHelper.buildNotification(this));
        }
    }

    /**
     * Marks BLE unusable in the "Settings" preferences and passes warning code 4 to the
     * application delegate.
     */
    private void reportBleFailure() {
        LibEsmartVirtualCard.getCurrentRuntimeContext().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putBoolean("BLE", false).apply();

        LibEsmartVirtualCard.getApplicationDelegate().onLibraryInitWarning(4);
    }

    /**
     * Returns true when a server already exists or has just been opened with callbacks from
     * ServerCallbackFactory. It returns false without reporting when permission is missing or the
     * adapter is absent or disabled. It reports a failure and returns false when bluetoothManager
     * is null or opening throws.
     */
    private boolean ensureGattServer() {
        // If gatt server was closed due to bluetooth disable, or was not yet created
        if (gattServer == null) {
            try {
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                if ((EngineService.hasBluetoothPermission()) && defaultAdapter != null && defaultAdapter.isEnabled()) {
                    // Syncs the app's Bluetooth flag as a side effect of finding the adapter
                    // enabled.
                    AppStateController.getInstance().setBluetoothEnabled(true);
                    if (bluetoothManager != null) {
                        gattServer = bluetoothManager.openGattServer(this, ServerCallbackFactory.create());
                        return true;
                    } else {
                        reportBleFailure();
                    }
                }
            } catch (Exception exc) {
                exc.printStackTrace();
                reportBleFailure();
            }
        } else {
            return true;
        }

        return false;
    }

    /**
     * Called from onCreate. The NFC receiver only sees later changes, so this seeds the NFC flag
     * from the adapter's current state; it also opens the GATT server if possible.
     */
    private void updateNfcState() {
        ensureGattServer();

        NfcManager nfcManager = (NfcManager) LibEsmartVirtualCard.getCurrentRuntimeContext().getSystemService(Context.NFC_SERVICE);
        NfcAdapter nfcAdapter = nfcManager != null ? nfcManager.getDefaultAdapter() : null;
        AppStateController.getInstance().setNfcEnabled(nfcAdapter != null && nfcAdapter.isEnabled());
    }

    /**
     * Replaces the main GATT service with a fresh one from GattServiceFactory and starts
     * connectable, balanced-mode, high-power advertising; the outcome arrives on
     * advertiseCallback. Does nothing when there is no server.
     */
    private void startAdvertising() {
        if (gattServer != null) {
            advertisePending = true;

            AdvertiseSettings settings = new AdvertiseSettings.Builder().setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED).setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH).setConnectable(true).build();

            AdvertiseData.Builder builder = new AdvertiseData.Builder().setIncludeTxPowerLevel(false).setIncludeDeviceName(false);

            // Manufacturer data is added only when the beaconServiceId resource is non-empty, and
            // the string must then parse as a UUID or UUID.fromString throws.
            String constBeaconId = getResources().getString(R.string.beaconServiceId);
            if (constBeaconId.length() > 0) {
                // iBeacon payload: type/length, proximity UUID, major, minor, measured power
                byte[] manufacturerData = new byte[23];
                manufacturerData[0] = 0x02;
                manufacturerData[1] = 0x15;
                UUID uuid = UUID.fromString(constBeaconId);
                // ByteBuffer writes big-endian by default, so the UUID's 16 bytes go into indices
                // 2 to 17 in most-to-least significant order, leaving 18 to 22 for the trailing
                // fields.
                ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
                bb.putLong(uuid.getMostSignificantBits());
                bb.putLong(uuid.getLeastSignificantBits());
                System.arraycopy(bb.array(), 0, manufacturerData, 2, bb.array().length);
                manufacturerData[18] = (byte) 0x00;
                manufacturerData[19] = (byte) 0x01;
                manufacturerData[20] = (byte) 0x00;
                manufacturerData[21] = (byte) 0x00;
                manufacturerData[22] = (byte) 0xbc;

                builder.addManufacturerData(0x004c, manufacturerData);

            }

            final AdvertiseData data = builder.build();

            // The service left by an earlier start is looked up so it can be removed before the
            // new one is added, and repeated starts do not stack copies.
            BluetoothGattService previousService = gattServer.getService(UUID.fromString(GattServiceFactory.SERVICE_UUID));

            // The advertiser is obtained lazily here when onCreate lacked permission for it.
            if (bleAdvertiser == null && bluetoothAdapter != null) {
                if (EngineService.hasBluetoothPermission()) {
                    bleAdvertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
                } else {
                    bleAdvertiser = null;
                }
            }

            if (previousService != null) {
                // A running advertisement is stopped before its service is removed; this stop does
                // not reset advertiseState.
                if (isAdvertising()) {
                    LibEsmartVirtualCard.Log("Try to stop advertisement ...");
                    bleAdvertiser.stopAdvertising(advertiseCallback);
                }

                LibEsmartVirtualCard.Log("Remove previous service: " + previousService);
                boolean rem = gattServer.removeService(previousService);
                LibEsmartVirtualCard.Log("Previous service removal result:" + rem);

                // If removing the single service fails, every service on the server is cleared,
                // including any test service.
                if (!rem) {
                    LibEsmartVirtualCard.Log("Try to cleanup all services...");
                    gattServer.clearServices();
                }
            } else {
                LibEsmartVirtualCard.Log("No previous services found");
            }

            gattServer.addService(GattServiceFactory.create().build());

            // Without an advertiser no callback will arrive, so the pending flag is released and
            // the failure reported right here.
            if (bleAdvertiser != null) {
                LibEsmartVirtualCard.Log("Try start advertising");
                bleAdvertiser.startAdvertising(settings, data, advertiseCallback);
            } else {
                advertisePending = false;
                reportBleFailure();

                LocalBroadcastManager.getInstance(LibEsmartVirtualCard.getCurrentRuntimeContext()).sendBroadcast(new Intent(IntentActions.BLE_SERVICE_EVENT).putExtra("BLE_State", 1026));
            }
        }
    }

    /**
     * Disconnects clients and stops the advertiser only when permission is held, the adapter is on
     * and advertising is marked active. Whenever both a server and an advertiser exist it clears
     * all GATT services. It always resets the flags and refreshes the notification, so it can also
     * be called when nothing is advertising.
     */
    private void stopAdvertising() {
        if (gattServer != null && bleAdvertiser != null) {
            if (EngineService.hasBluetoothPermission() && bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON && isAdvertising()) {
                disconnectDevices();
                bleAdvertiser.stopAdvertising(advertiseCallback);

                LibEsmartVirtualCard.Log("Advertising stop");
                LocalBroadcastManager.getInstance(LibEsmartVirtualCard.getCurrentRuntimeContext()).sendBroadcast(new Intent(IntentActions.BLE_SERVICE_EVENT).putExtra("BLE_State", 1028));
            }

            gattServer.clearServices();
        }

        // No callback reports a stop, so the state is reset here directly.
        advertiseState = 0;
        advertisePending = false;

        NotificationManager notificationManager = (NotificationManager) LibEsmartVirtualCard.getCurrentRuntimeContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (AppStateController.getInstance().canShowNotification()) {
                notificationManager.notify(NotificationHelper.notificationId, NotificationHelper.buildNotification(this));
            }
        }
    }

    /**
     * Probe run on each bind or start command, and on STATE_ON until one succeeds. It swaps in
     * GattServiceFactory's test service and starts a non-connectable, low-latency advertisement
     * with an empty payload; testAdvertiseCallback then decides beaconReady.
     */
    private void startTestAdvertising() {
        if (gattServer != null) {
            AdvertiseSettings settings = new AdvertiseSettings.Builder().setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY).setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH).setConnectable(false).build();

            final AdvertiseData data = new AdvertiseData.Builder().setIncludeTxPowerLevel(false).build();

            // Fixed UUID of the test service; a leftover copy from an earlier probe is removed
            // before a new one is added.
            BluetoothGattService testService = gattServer.getService(UUID.fromString("D4879729-D2ED-41E2-A5DA-8BDFC196C184"));
            if (testService != null) {
                LibEsmartVirtualCard.Log("Remove previous [test] service: " + testService);
                boolean rem = gattServer.removeService(testService);
                LibEsmartVirtualCard.Log("Previous [test] service removal result:" + rem);

                if (!rem) {
                    LibEsmartVirtualCard.Log("Try to cleanup all [test] services...");
                    gattServer.clearServices();
                }
            } else {
                LibEsmartVirtualCard.Log("No previous [test] services found");
            }

            gattServer.addService(GattServiceFactory.create().buildTest());

            if (bleAdvertiser == null) {
                bleAdvertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
            }

            if (bleAdvertiser != null) {
                LibEsmartVirtualCard.Log("Try start advertising [test]");
                bleAdvertiser.startAdvertising(settings, data, testAdvertiseCallback);
            } else {
                // No callback will come, so the failure is reported here and beaconReady stays
                // false.
                reportBleFailure();

                LocalBroadcastManager.getInstance(LibEsmartVirtualCard.getCurrentRuntimeContext()).sendBroadcast(new Intent(IntentActions.BLE_SERVICE_EVENT).putExtra("BLE_State", 1026));
            }
        }
    }

    /**
     * Called from the test success callback. It clears all services, and startAdvertising later
     * adds the main service again.
     */
    private void stopTestAdvertising() {
        if (gattServer != null && bleAdvertiser != null) {
            if (EngineService.hasBluetoothPermission() && bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                bleAdvertiser.stopAdvertising(testAdvertiseCallback);

                LibEsmartVirtualCard.Log("Advertising [test] stop");
            }

            gattServer.clearServices();
        }
    }

    public boolean isAdvertising() {
        return advertiseState == 1;
    }

    /**
     * Returns false when a start is pending, no GATT server can be had, or the probe has not yet
     * succeeded. Otherwise it returns true even if nothing starts: advertising begins only when
     * the app is unlocked or the card mode is HANDS_FREE. A locked call in another mode returns
     * true without setting startRequested, and the real outcome comes later through
     * advertiseCallback.
     */
    public boolean tryStartAdvertising() {
        if (advertisePending || !ensureGattServer() || !beaconReady) {
            return false;
        }

        if (!AppStateController.getInstance().isLocked() || AppStateController.getInstance().getCardMode() == CardMode.HANDS_FREE) {
            this.startRequested = true;

            startAdvertising();
        }

        return true;
    }

    /**
     * Clearing startRequested keeps a later Bluetooth STATE_ON from restarting advertising.
     */
    public void cancelStartRequest() {
        this.startRequested = false;

        stopAdvertising();
    }

    public BluetoothGattServer getGattServer() {
        return gattServer;
    }

    public boolean isCardModeActive() {
        return cardModeActive;
    }

    /**
     * Binding also promotes the service to the foreground and launches the probe, so a bind alone
     * is enough to reach beaconReady.
     */
    @Override
    public IBinder onBind(Intent intent) {
        startForegroundNotification();

        startTestAdvertising();

        return binder;
    }

    /**
     * All setup needs a BluetoothManager and an adapter. Without them no receivers are registered
     * and receiversUnregistered stays true, so nothing is unregistered later.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

        if ((bluetoothManager != null) && ((bluetoothAdapter = bluetoothManager.getAdapter()) != null)) {
            // Without permission the advertiser stays null here; startAdvertising fetches it
            // later.
            bleAdvertiser = EngineService.hasBluetoothPermission() ? bluetoothAdapter.getBluetoothLeAdvertiser() : null;

            IntentFilter bluetoothStateFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            registerReceiver(bluetoothStateReceiver, bluetoothStateFilter);

            IntentFilter nfcStateFilter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
            registerReceiver(nfcStateReceiver, nfcStateFilter);

            // The shared receiver from EventReceiverProvider listens for SERVICE_EVENT local
            // broadcasts while the service is alive.
            LocalBroadcastManager.getInstance(this).registerReceiver(EventReceiverProvider.get().getReceiver(), new IntentFilter(IntentActions.SERVICE_EVENT));

            receiversUnregistered = false;

            advertisePending = false;

            updateNfcState();
        }
    }

    /**
     * Drops the Bluetooth references and unregisters the receivers only if teardownGattServer has
     * not done so. The GATT server is closed only in teardownGattServer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        this.bleAdvertiser = null;
        this.bluetoothAdapter = null;
        this.bluetoothManager = null;

        if (!receiversUnregistered) {
            unregisterReceiver(bluetoothStateReceiver);            unregisterReceiver(nfcStateReceiver);            LocalBroadcastManager.getInstance(this).unregisterReceiver(EventReceiverProvider.get().getReceiver());

            receiversUnregistered = true;
        }

        stopForeground(true);
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, and each start
     * command runs the probe again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundNotification();

        startTestAdvertising();

        return START_STICKY;
    }

    /**
     * Returning true asks the system to call onRebind when clients bind again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        LibEsmartVirtualCard.Log("Unbind from service");

        teardownGattServer();

        return true;
    }

    /**
     * getService is package-private, so only classes in this package, such as
     * EngineServiceManager, can reach the service instance.
     */
    public class EngineBinder extends Binder {

        EngineService getService() {
            return EngineService.this;
        }
    }
}
