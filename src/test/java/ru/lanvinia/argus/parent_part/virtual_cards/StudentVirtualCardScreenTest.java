/*
 * Drives the student's virtual-card screen under Robolectric. The test enables Bluetooth, fixes
 * the phone's manufacturer and model, opens the main activity signed in, reports this device and
 * waits for the card screen to show that name. Pressing the start button must leave the card
 * initialised, record the active group, hide the start layout and, once advertising begins, show
 * the success dialog. Teardown shuts the library down, clears the binding property and stops Koin
 * so that none of this leaks into other tests.
 */
package ru.lanvinia.argus.parent_part.virtual_cards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.screenshot;
import static ru.lanvinia.argus.parent_part.CardsScreens.openMain;
import static ru.lanvinia.argus.parent_part.CardsScreens.shows;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenravel.libesmartvirtualcard.external.LibEsmartVirtualCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.virtual_cards.models.VirtualCardsRepository;
import ru.lanvinia.argus.parent_part.virtual_cards.view.StudentVirtualCardFragment;
import ru.lanvinia.argus.utils.Prefs;
import ru.lanvinia.argus.utils.esmart.ESmart;

/** The student's virtual card set up on this phone: the card screen, Start, the library's import, the main screen's answer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StudentVirtualCardScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        LibEsmartVirtualCard.shutdown();
        // This is a JVM-wide system property, so leaving it set would make later tests bind real
        // services too.
        System.clearProperty("robolectric.bindRealServices");
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startSetsTheCardUpAndTheLibraryPresentsIt() {
        // Robolectric creates the library's service (declared in the manifest) when it is bound
        System.setProperty("robolectric.bindRealServices", "true");
        // Grants the Bluetooth permissions and turns on the shadow adapter, as ESmartTest does
        // before starting the library's service.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // this phone is the student's Samsung, reported at sign-in
        ShadowBuild.setManufacturer("Samsung");
        ShadowBuild.setModel("Galaxy A52");
        MainActivity main = openMain("ivan.petrov", "student123", 101);
        Object[] reported = {null};
        // The one-element array lets the lambda record the reply. Waiting for a non-null value
        // makes the device report finish before the card screen is opened.
        new VirtualCardsRepository().sendDeviceInfo().subscribe(o -> reported[0] = o);
        await(() -> reported[0] != null);

        main.onChangeFragment(StudentVirtualCardFragment.newInstance());
        await(() -> shows(main, "Samsung Galaxy A52"));
        screenshot(main, "virtual-card");
        main.findViewById(R.id.bStartUse).performClick();
        await(() -> ESmart.virtualCardIsInit(app));
        assertEquals("2A1F3C00", LibEsmartVirtualCard.getActiveGroupNumber(app));
        // The group id is read back from the app's preferences under ESMART_GROUP_ID, and ESmart
        // must find a group with that id.
        assertEquals(true, ESmart.hasGroup(app, Prefs.getString(app, "ESMART_GROUP_ID")));
        assertEquals(View.GONE, main.findViewById(R.id.layoutStartUse).getVisibility());
        // the service's probe passed (1027): the main screen has the enabled group advertised
        await(LibEsmartVirtualCard::isAdvertisementStarted);
        assertEquals(app.getString(R.string.esmart_init_success),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }
}
