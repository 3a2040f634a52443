/*
 * Exercises three virtual-card presenters against one recording View that implements all three
 * view interfaces and stores what each callback receives. The devices helper lists the current
 * student's devices through a fresh VirtualCardsPresenter, and device picks one of them by id. The
 * first test has a parent order a card for device 502 and checks the card's status, cost and
 * expiry, then expects a second order to fail with 409. The second test signs in as the student,
 * loads the current card, reports this phone, and expects the last listed device to carry this
 * phone's name.
 */
package ru.lanvinia.argus.parent_part.virtual_cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.virtual_cards.models.FreePeriodData;
import ru.lanvinia.argus.parent_part.virtual_cards.models.StudentDevice;
import ru.lanvinia.argus.parent_part.virtual_cards.models.VirtualCard;
import ru.lanvinia.argus.parent_part.virtual_cards.models.VirtualCardsRepository;
import ru.lanvinia.argus.parent_part.virtual_cards.presenters.OrderingVirtualCardPresenter;
import ru.lanvinia.argus.parent_part.virtual_cards.presenters.StudentVirtualCardPresenter;
import ru.lanvinia.argus.parent_part.virtual_cards.presenters.VirtualCardsPresenter;
import ru.lanvinia.argus.utils.OtherUtil;

/** The student's devices and their virtual cards: the student's own card, this phone reported, a card ordered by the parent. */
@RunWith(RobolectricTestRunner.class)
public class VirtualCardsTest {
    /**
     * One View is shared by every presenter in a test, so a field set by one call stays set; a
     * wait on a field only means something while that field still holds null or false.
     */
    private final View view = new View();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Resets listed before the request so that the wait sees the new answer rather than one from
     * an earlier call.
     */
    private List<StudentDevice> devices() {
        VirtualCardsPresenter devices = new VirtualCardsPresenter(view);
        view.listed = false;
        devices.getDevices(true);
        await(() -> view.listed);
        return devices.getItems();
    }

    /**
     * Lists the devices again on every call and throws an AssertionError if none has the given id,
     * so each card is read from a fresh list.
     */
    private StudentDevice device(int id) {
        for (StudentDevice device : devices()) {
            if (device.getId() == id) return device;
        }
        throw new AssertionError("no device " + id);
    }

    @Test
    public void anOrderedCardIsActiveAndFreeForTheFreePeriodAndASecondOrderIsRefused() throws Exception {
        signIn("+79991234567", "parent123");
        FamilyMember.setCurrentStudentId(101);
        assertNull(device(502).getCard());

        OrderingVirtualCardPresenter ordering = new OrderingVirtualCardPresenter(view);
        ordering.getInfo();
        await(() -> view.tariff != null);
        assertTrue(view.tariff.isPresent());
        assertEquals(30, view.tariff.getFree_period());

        ordering.orderCard(502);
        await(() -> view.ordered);
        VirtualCard card = device(502).getCard();
        // as the app tells the user: connected, free for the 30 days
        assertEquals(VirtualCard.STATUS_ACTIVE, card.getStatus());
        // Parses the expiry with a numeric zone offset and takes the milliseconds left from now.
        // Dividing by 86,400,000 ms per day and rounding turns, for example, 29.99 days into 30,
        // so the seconds the test takes do not matter.
        long left = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(card.getExpired_at()).getTime() - System.currentTimeMillis();
        assertEquals(30, Math.round(left / 86400000.0));
        assertEquals(500f, card.getCost(), 0.001);

        ordering.orderCard(502);
        // A numeric code such as 409 arrives through setError(long) and is stored as its decimal
        // text, which is why a string is compared.
        await(() -> view.error != null);
        assertEquals("409", view.error);
    }

    @Test
    public void theStudentSeesItsCardUntilThisPhoneIsReported() {
        signIn("ivan.petrov", "student123");
        StudentVirtualCardPresenter presenter = new StudentVirtualCardPresenter(view);
        presenter.loadCurrentVirtualCard();
        await(() -> view.current != null);
        assertEquals("2a1f3c00", view.current.getCard().getNumberForEsmart());

        Object[] reported = {null};
        new VirtualCardsRepository().sendDeviceInfo().subscribe(o -> reported[0] = o);
        await(() -> reported[0] != null);
        presenter.loadCurrentVirtualCard();
        await(() -> view.notActivated);
        FamilyMember.setCurrentStudentId(101);
        List<StudentDevice> devices = devices();
        // The reported phone is expected to be the last entry of the list.
        StudentDevice phone = devices.get(devices.size() - 1);
        assertEquals(OtherUtil.getDeviceName(), phone.getName());
    }

    private static class View implements VirtualCardsPresenter.VirtualCardsView, OrderingVirtualCardPresenter.OrderingVirtualCardView,
            StudentVirtualCardPresenter.StudentVirtualCardView {
        StudentDevice current;
        boolean notActivated;
        boolean listed;
        FreePeriodData tariff;
        boolean ordered;
        String error;

        @Override public void setCurrentVirtualCard(StudentDevice studentDevice) { current = studentDevice; }
        @Override public void virtualCardNotActivated() { notActivated = true; }
        @Override public void notifyDataSetChanged() { listed = true; }
        @Override public void setFreePeriodData(FreePeriodData freePeriodData) { tariff = freePeriodData; }
        @Override public void cardOrdered() { ordered = true; }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public boolean isActive() { return true; }
        @Override public void setError(String error) { this.error = error; }
        @Override public void setError(long error) { this.error = String.valueOf(error); }
    }
}
