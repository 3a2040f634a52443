/*
 * Tests IdentifiersPresenter directly. The nested View collects what it reports: identifiers
 * grouped by type name, the last updated identifier, and the last error as text. load clears the
 * map, asks for a student's identifiers, waits, and picks one by id, failing if it is absent. The
 * tests reload after each change, so they check the state the server sends back rather than the
 * object they passed in. One account blocks and then unblocks a card; another blocks a Брелок, and
 * its unblock is refused with 403 while the identifier stays blocked.
 */
package ru.lanvinia.argus.parent_part.identifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

import ru.lanvinia.argus.parent_part.identifiers.models.Identifier;
import ru.lanvinia.argus.parent_part.identifiers.presenters.IdentifiersPresenter;
import ru.lanvinia.argus.parent_part.identifiers.view.IdentifiersContract;

/** The student's identifiers by type, and blocking and unblocking one (IdentifiersPresenter). */
@RunWith(RobolectricTestRunner.class)
public class IdentifiersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final View view = new View();
    /**
     * The same View serves as the presenter's list view and, in the block and enable calls, as the
     * update target.
     */
    private final IdentifiersPresenter presenter = new IdentifiersPresenter(view);

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private Identifier load(int studentId, String type, int id) {
        // Cleared first so the await below waits for a fresh answer instead of the previous one.
        view.identifiers = null;
        presenter.getIdentifiers(context, studentId, true);
        await(() -> view.identifiers != null);
        // Looks only among identifiers of the given type and matches by id.
        for (Identifier identifier : view.identifiers.get(type)) {
            if (identifier.getId() == id) return identifier;
        }
        throw new AssertionError("no identifier " + id);
    }

    @Test
    public void blockThenUnblockChangesTheIdentifierState() {
        // Each test signs in with its own account, which decides the unlock right.
        signIn("+79991234567", "parent123");
        Identifier card = load(101, "Карта", 701);
        assertEquals(Identifier.STATUS_ACTIVE, card.getStatus());

        presenter.blockedIdentifier(card, view, "Потерян");
        // updateIdentifier serves as the completion signal for the block call.
        await(() -> view.updated != null);
        Identifier blocked = load(101, "Карта", 701);
        assertEquals(Identifier.STATUS_BLOCKED, blocked.getStatus());
        assertEquals("Потерян", blocked.getReason());
        // this account may unlock: a blocked identifier keeps its button row
        assertEquals(Identifier.Option.TYPE_BUTTON, blocked.getOptions().get(blocked.getOptions().size() - 1).getType());

        // Reset so the next await waits for the enable result, not the leftover block result.
        view.updated = null;
        presenter.enableIdentifier(blocked, view);
        await(() -> view.updated != null);
        assertEquals(Identifier.STATUS_ACTIVE, load(101, "Карта", 701).getStatus());
    }

    @Test
    public void withoutTheUnlockRightABlockedIdentifierHasNoButtonAndStaysBlocked() {
        signIn("+79990000031", "offer123");
        // Blocks Брелок 704 of student 102 under the account without the unlock right.
        presenter.blockedIdentifier(load(102, "Брелок", 704), view, "Сломан");
        await(() -> view.updated != null);
        Identifier blocked = load(102, "Брелок", 704);
        // No option of button type may remain on the blocked identifier for this account.
        for (Identifier.Option option : blocked.getOptions()) {
            assertNotEquals(Identifier.Option.TYPE_BUTTON, option.getType());
        }

        view.updated = null;
        presenter.enableIdentifier(blocked, view);
        // Waits on the error instead, since a refused unblock never calls updateIdentifier.
        await(() -> view.error != null);
        // Both setError overloads store text, so a numeric 403 and a string "403" compare the
        // same.
        assertEquals("403", view.error);
        assertNull(view.updated);
        assertEquals(Identifier.STATUS_BLOCKED, load(102, "Брелок", 704).getStatus());
    }

    /**
     * Stores each callback's argument in a field the tests poll. It always reports itself active,
     * and it ignores progress.
     */
    private static class View implements IdentifiersContract.IdentifiersView, IdentifiersContract.UpdateIdentifier {
        HashMap<String, ArrayList<Identifier>> identifiers;
        Identifier updated;
        String error;

        @Override public void setIdentifiers(HashMap<String, ArrayList<Identifier>> identifiers, boolean isUseBankCard) { this.identifiers = identifiers; }
        @Override public void updateIdentifier(Identifier identifier) { updated = identifier; }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public boolean isActive() { return true; }
        @Override public void setError(String error) { this.error = error; }
        @Override public void setError(long error) { this.error = String.valueOf(error); }
    }
}
