/*
 * Drives the parent's identifiers screen in MainActivity through the CardsScreens helpers, polling
 * with await until text appears on screen. The identifier rows live in an ExpandableListView, so
 * expandAll opens it before any action button can be found. changeStatus then taps the button and
 * answers the MaterialDialog that follows. One test blocks an identifier with a reason and then
 * unblocks it; the other orders a virtual card for a listed phone and checks the end date shown
 * after paying. Koin is stopped after each test.
 */
package ru.lanvinia.argus.parent_part.identifiers;

import static org.junit.Assert.assertTrue;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.parent_part.CardsScreens.current;
import static ru.lanvinia.argus.parent_part.CardsScreens.openMain;
import static ru.lanvinia.argus.parent_part.CardsScreens.shows;
import static ru.lanvinia.argus.parent_part.CardsScreens.tap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.identifiers.view.MainIdentifiersFragment;
import ru.lanvinia.argus.parent_part.virtual_cards.view.OrderingVirtualCardFragment;

/** The parent's identifiers section: blocking and unblocking an identifier, and a virtual card ordered for the student's phone. */
@RunWith(RobolectricTestRunner.class)
public class IdentifiersScreenTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Walks the view tree depth first and, in each ExpandableListView it finds, expands only the
     * first group.
     */
    private static void expandAll(View view) {
        if (view instanceof ExpandableListView) {
            ExpandableListView list = (ExpandableListView) view;
            // An adapter with no groups is skipped, so expandGroup(0) is never called on an empty
            // list.
            if (list.getExpandableListAdapter().getGroupCount() == 0) return;
            list.expandGroup(0);
            // the button row is the group's last
            list.setSelectedChild(0, list.getExpandableListAdapter().getChildrenCount(0) - 1, true);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) expandAll(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Taps the identifier's action button and confirms the dialog, with a reason when it asks for one. */
    private static void changeStatus(MainActivity main, String button, String reason) {
        // The expansion comes first; without it the button row would not be built and shows would
        // never find the label.
        expandAll(main.getWindow().getDecorView());
        await(() -> shows(main, button));
        tap(main, button);
        // Takes the most recent dialog Robolectric recorded, which this flow expects to be the one
        // the tap just opened.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // A null reason is passed for the unblock dialog, so its input field is left alone.
        if (reason != null) dialog.getInputEditText().setText(reason);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void anIdentifierBlockedWithAReasonThenUnblocked() {
        // Signs in as the parent with student 101 selected.
        MainActivity main = openMain("+79991234567", "parent123", 101);
        main.onChangeFragment(MainIdentifiersFragment.newInstance());
        await(() -> shows(main, "0012ab34cd"));
        changeStatus(main, "Заблокировать", "Потерян");
        await(() -> shows(main, "Заблокирован"));
        changeStatus(main, "Разблокировать", null);
        // Waits for both changes, the blocked label gone and the active label shown, so a screen
        // still holding the old status fails.
        await(() -> !shows(main, "Заблокирован") && shows(main, "Активен"));
    }

    @Test
    public void aCardOrderedForTheStudentsPhoneIsActiveForTheFreePeriod() {
        MainActivity main = openMain("+79991234567", "parent123", 101);
        main.onChangeFragment(MainIdentifiersFragment.newInstance());
        // Waits until the phone and the order button are both on screen before tapping.
        await(() -> shows(main, "Honor X8") && shows(main, "ОФОРМИТЬ КАРТУ"));
        tap(main, "ОФОРМИТЬ КАРТУ");
        await(() -> current(main) instanceof OrderingVirtualCardFragment && shows(main, "Обслуживание карты бесплатно 30 дн."));
        // The expected end date is today plus 30 days in dd.MM.yyyy format, prefixed with "до ",
        // and is built before paying.
        String until = "до " + LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        // Pay is clicked through its view id rather than its label.
        main.findViewById(ru.lanvinia.argus.R.id.buttonPay).performClick();
        // active, free until the day the app names on ordering
        await(() -> current(main) instanceof MainIdentifiersFragment && shows(main, until));
        // The phone stays listed after the card is ordered.
        assertTrue(shows(main, "Honor X8"));
    }
}
