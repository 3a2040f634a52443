/*
 * Runs the virtual-card library's BLE engine service under Robolectric, with real service binding
 * and an enabled adapter, and records every BLE_State value the service broadcasts locally. One
 * test starts the library and expects one state and the BLE flag in the Settings preferences. It
 * then expects no advertising while no group is stored, and advertising, a second state and the
 * GATT service once an enabled group is written to EsmartGroups. The other test, with App as the
 * application, imports a card, marks it initialised and checks that stopEsmart removes both the
 * flag and the group.
 */
package ru.lanvinia.argus.utils.esmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenravel.libesmartvirtualcard.controller.ble.EngineService;
import com.zenravel.libesmartvirtualcard.controller.ble.EngineServiceManager;
import com.zenravel.libesmartvirtualcard.controller.ble.GattServiceFactory;
import com.zenravel.libesmartvirtualcard.external.IntentActions;
import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.gson.Gson;

import ru.lanvinia.argus.parent_part.virtual_cards.models.VirtualCard;
import ru.lanvinia.argus.utils.App;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The virtual card: the library's BLE service, started the way the app starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ESmartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in arrival order by the receiver registered in bluetoothOn, so comparing with a list
     * checks both the number of states and their order.
     */
    private final List<Integer> bleStates = new ArrayList<>();
    /**
     * Receives whatever the library passes to the callback given to init; the test expects it to
     * stay empty.
     */
    private final List<Integer> warnings = new ArrayList<>();

    @Before
    public void bluetoothOn() {
        // Robolectric creates the services the manifest declares when they are bound
        System.setProperty("robolectric.bindRealServices", "true");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Intents without the extra are skipped, so only state events are recorded; the 0
                // is only the fallback value for getIntExtra.
                if (intent.hasExtra("BLE_State")) bleStates.add(intent.getIntExtra("BLE_State", 0));
            }
        }, new IntentFilter(IntentActions.BLE_SERVICE_EVENT));
    }

    @After
    public void tearDown() {
        LibEsmartVirtualCard.shutdown();
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void engineServiceProbesBleThenAdvertisesOnlyAnEnabledGroup() {
        LibEsmartVirtualCard.init(app, warnings::add);
        // Idling the main looper runs what init posted there before the assertions read the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        EngineService service = EngineServiceManager.getService();
        assertNotNull(service);
        assertEquals(List.of(1027), bleStates);
        assertTrue(app.getSharedPreferences("Settings", Context.MODE_PRIVATE).getBoolean("BLE", false));

        LibEsmartVirtualCard.switchAdvertiseByActiveGroupCondition();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LibEsmartVirtualCard.isAdvertisementStarted());

        // Writes one enabled group as JSON straight into the EsmartGroups preferences. apply is
        // enough here because the change is visible at once in the in-memory preferences that the
        // next call reads.
        app.getSharedPreferences("EsmartGroups", Context.MODE_PRIVATE).edit().putString("g", "{\"number\":\"563412\",\"enabled\":true}").apply();
        LibEsmartVirtualCard.switchAdvertiseByActiveGroupCondition();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LibEsmartVirtualCard.isAdvertisementStarted());
        assertEquals(List.of(1027, 1025), bleStates);
        assertNotNull(service.getGattServer().getService(UUID.fromString(GattServiceFactory.SERVICE_UUID)));
        assertTrue(warnings.isEmpty());
    }

    /** What the card screen does: the card's number written for the library, then App.initEsmart imports it. */
    private Intent importCard(String w34) {
        List<Intent> results = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter(IntentActions.IMPORT_STATUS_UPDATE));
        // Gson turns the w34 value into a VirtualCard only to get the form that getNumberForEsmart
        // gives. ESmart.writeSettings stores that form for App.initEsmart to import.
        ESmart.writeSettings(app, new Gson().fromJson("{\"w34\":\"" + w34 + "\"}", VirtualCard.class).getNumberForEsmart());
        ((App) app).initEsmart();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one import status broadcast must have arrived by the time the looper is idle.
        assertEquals(1, results.size());
        return results.get(0);
    }

    /**
     * Overrides the class's plain Application with App, because importCard casts to App to call
     * initEsmart.
     */
    @Test
    @Config(application = App.class)
    public void signOutForgetsTheCardSetUpBefore() {
        String groupId = importCard("00 3c 1f 2a").getStringExtra(LibEsmartVirtualCard.EXTRA_GROUP_ID);
        ESmart.saveInitVirtualCard(app, "003c1f2a");
        assertTrue(ESmart.virtualCardIsInit(app));
        ESmart.stopEsmart(app);
        assertFalse(ESmart.virtualCardIsInit(app));
        assertFalse(ESmart.hasGroup(app, groupId));
    }
}
