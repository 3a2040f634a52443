/*
 * Runs the tariffs section of the real MainActivity after a sign-in through MainScreen. It opens
 * the section from the "more" menu and the cafeteria detail from the services list, pauses the
 * tariff through a confirmation dialog and resumes it, checking the list in between. The helpers
 * poll view state through CoreSession.await and find list rows by the Service behind them. A
 * parent account with no children gets an adapter with no rows.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.view;

import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.screenshot;

import android.view.View;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.SectionScreens;
import ru.lanvinia.argus.parent_part.payment_section.MainScreen;
import ru.lanvinia.argus.parent_part.models.Service;

/** Services and tariffs: the child's cafeteria tariff is paused and resumed from its detail, the list follows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class SectionTariffMainFragmentTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void cafeteriaTariffIsPausedThenResumedAndTheListShowsThePause() {
        MainActivity activity = MainScreen.open("+79991234567", "parent123");
        MainScreen.section(activity, "Тарифы");
        openCafeteria(activity);
        screenshot(activity, "tariff");
        activity.findViewById(R.id.bStop).performClick();
        // The pause waits for a confirmation, which the positive button of the newest dialog
        // gives.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> shown(activity, R.id.bResume) && !shown(activity, R.id.bStop));

        // back on the list the cafeteria shows as paused (not as the list loaded before)
        activity.onBackPressed();
        await(() -> cafeteriaRow(activity) != null && SectionScreens.textsOf(cafeteriaRow(activity)).contains("Приостановлен"));
        screenshot(activity, "tariffs");

        openCafeteria(activity);
        activity.findViewById(R.id.bResume).performClick();
        await(() -> shown(activity, R.id.bStop) && !shown(activity, R.id.bResume));
    }

    @Test
    public void aParentWithNoChildrenGetsAnEmptyList() {
        MainActivity activity = MainScreen.open("restore.me@mail.example", "Forgot123");
        MainScreen.section(activity, "Тарифы");
        await(() -> activity.findViewById(R.id.lvServices) != null
                && ((ListView) activity.findViewById(R.id.lvServices)).getAdapter() != null
                && ((ListView) activity.findViewById(R.id.lvServices)).getAdapter().isEmpty());
    }

    private static void openCafeteria(MainActivity activity) {
        // The list can still be empty while the services load, so the rows are scanned only once
        // the adapter has some.
        await(() -> activity.findViewById(R.id.lvServices) != null
                && ((ListView) activity.findViewById(R.id.lvServices)).getAdapter() != null
                && !((ListView) activity.findViewById(R.id.lvServices)).getAdapter().isEmpty());
        ListView services = activity.findViewById(R.id.lvServices);
        for (int i = 0; i < services.getAdapter().getCount(); i++) {
            if (Service.SERVICE_TYPE_CAFETERIA.equals(((Service) services.getAdapter().getItem(i)).getType())) {
                services.performItemClick(null, i, i);
            }
        }
        // Either button will do, since the tariff may be running or paused when the detail opens.
        await(() -> shown(activity, R.id.bStop) || shown(activity, R.id.bResume));
    }

    private static View cafeteriaRow(MainActivity activity) {
        ListView services = activity.findViewById(R.id.lvServices);
        // Only laid-out rows are children of the list, so each child index is shifted by the first
        // visible position to reach its Service; the tall screen set in @Config keeps the
        // cafeteria row among them. Null comes back while the list or its adapter is missing, and
        // the caller's wait retries.
        for (int i = 0; services != null && services.getAdapter() != null && i < services.getChildCount(); i++) {
            Service service = (Service) services.getAdapter().getItem(services.getFirstVisiblePosition() + i);
            if (Service.SERVICE_TYPE_CAFETERIA.equals(service.getType())) return services.getChildAt(i);
        }
        return null;
    }

    private static boolean shown(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // GONE and INVISIBLE both count as not shown, as does a view absent from the current
        // layout.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static MaterialDialog latestDialog() {
        // Waiting until the newest dialog is a showing MaterialDialog keeps the click from landing
        // on an earlier dialog or one not yet shown.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }
}
