package ru.lanvinia.argus.parent_part.identifiers;

import static org.junit.Assert.assertTrue;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.parent_part.CardsScreens.current;
import static ru.lanvinia.argus.parent_part.CardsScreens.openMain;
import static ru.lanvinia.argus.parent_part.CardsScreens.shows;
import static ru.lanvinia.argus.parent_part.CardsScreens.tap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.identifiers.view.MainIdentifiersFragment;
import ru.lanvinia.argus.parent_part.virtual_cards.view.OrderingVirtualCardFragment;

/** The parent's identifiers section: the student's phones on the virtual card tab, and a card ordered for one. */
@RunWith(RobolectricTestRunner.class)
public class IdentifiersScreenTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aCardOrderedForTheStudentsPhoneWaitsForPayment() {
        MainActivity main = openMain("+79991234567", "parent123", 101);
        main.onChangeFragment(MainIdentifiersFragment.newInstance());
        await(() -> shows(main, "Honor X8") && shows(main, "ОФОРМИТЬ КАРТУ"));
        tap(main, "ОФОРМИТЬ КАРТУ");
        await(() -> current(main) instanceof OrderingVirtualCardFragment && shows(main, "Обслуживание карты бесплатно 30 дн."));
        main.findViewById(ru.lanvinia.argus.R.id.buttonPay).performClick();
        await(() -> current(main) instanceof MainIdentifiersFragment && shows(main, "Ожидает оплаты"));
        assertTrue(shows(main, "Honor X8"));
    }
}
