/*
 * Exercises TransferPagePresenter on a signed-in session through a hand-written View that stores
 * each callback in a field. sender and recipient ask the presenter for its lists and build a
 * PickableUser from the matching entry. balanceOf reuses sender to read a balance from the server
 * again. transfer clears the outcome fields and then waits for any one of the three outcomes, so
 * each call sees only its own result. The test asks for one cent more than the child holds and
 * expects the refusal text, with neither balance changed.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters.PickableUser;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.RecipientData;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.SenderData;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.view.PayProcessContract;

/** A transfer the server refuses (the transfers tab checks the balance too, but the server decides). */
@RunWith(RobolectricTestRunner.class)
public class TransferPagePresenterTest {
    /**
     * One instance serves both the presenter and the helpers: the presenter writes its fields
     * through callbacks and the awaits read them.
     */
    private final View view = new View();
    private TransferPagePresenter presenter;

    @Before
    public void setUp() {
        signIn("+79991234567", "parent123");
        presenter = new TransferPagePresenter(view);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void transferPastTheSendersBalanceIsRefusedAndMovesNothing() {
        PickableUser child = sender("Student", 101);
        PickableUser parent = recipient(child, "Parent", 1);
        double parentBefore = balanceOf("Parent", 1);

        // Example: with a balance of 200.00 the request is for 200.01, one cent over.
        transfer(child, parent, child.getBalance() + 0.01);

        // Asserts that transferComplete was never called, so completed stayed null.
        assertFalse(view.completed != null);
        assertEquals("Недостаточно средств", view.error);
        // child.getBalance() still holds the value read before the transfer, so it is compared
        // with a fresh read; the 0.001 tolerance absorbs double rounding.
        assertEquals(child.getBalance(), balanceOf("Student", 101), 0.001);
        assertEquals(parentBefore, balanceOf("Parent", 1), 0.001);
    }

    private void transfer(PickableUser from, PickableUser to, double sum) {
        // All three are reset so that an outcome left by an earlier call cannot end the wait
        // below.
        view.completed = null;
        view.error = null;
        view.code = null;
        presenter.createTransfer(from, to, sum);
        // The wait ends on success, on an error given as text, or on an error given as a resource
        // id.
        await(() -> view.completed != null || view.error != null || view.code != null);
    }

    private PickableUser sender(String type, int id) {
        // Cleared so the wait sees the list this call asked for; balanceOf depends on this to get
        // a fresh balance rather than a stale one.
        view.senders = null;
        presenter.getSenders();
        await(() -> view.senders != null);
        for (SenderData s : view.senders) {
            // An entry matches only on both type and id; the fourth argument is true only for the
            // "Parent" type.
            if (s.getType().equals(type) && s.getId() == id) return new PickableUser(id, s.getTitle(), Double.valueOf(s.getBalance()), type.equals("Parent"), type);
        }
        // Fails the test when the server lists no such sender.
        throw new AssertionError("no sender " + type + " " + id);
    }

    private PickableUser recipient(PickableUser from, String type, int id) {
        view.recipients = null;
        presenter.getRecipients(from.getType(), from.getUserId());
        await(() -> view.recipients != null);
        for (RecipientData r : view.recipients) {
            // Only enabled entries count, so a disabled match is skipped and ends in the
            // AssertionError below.
            if (r.getType().equals(type) && r.getId() == id && r.getEnabled()) return new PickableUser(id, r.getTitle(), Double.valueOf(r.getBalance()), type.equals("Parent"), type);
        }
        throw new AssertionError("no recipient " + type + " " + id);
    }

    private double balanceOf(String type, int id) {
        return sender(type, id).getBalance();
    }

    /**
     * Progress calls are ignored, and isActive always answers true, so a presenter that checks it
     * always sees the view as active.
     */
    static class View implements PayProcessContract.TransferView {
        List<SenderData> senders;
        List<RecipientData> recipients;
        Boolean completed;
        String error;
        Long code;

        @Override public void setSenders(List<SenderData> data) { senders = data; }
        @Override public void setRecipients(List<RecipientData> data) { recipients = data; }
        @Override public void transferComplete() { completed = true; }
        @Override public void setError(String message) { error = message; }
        /**
         * The resource-id overload writes code, a field apart from the text error, and transfer
         * waits on both.
         */
        @Override public void setError(long resId) { code = resId; }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public boolean isActive() { return true; }
    }
}
