/*
 * Checks BaseRepository.checkSectionState for the dnevnik service after a parent sign-in,
 * switching the current student through FamilyMember. Student 101 gets an enabled state; student
 * 102 gets a disabled one whose message names that student. state subscribes, keeps the result in
 * a one-element array, turns any error into an AssertionError and waits for a value.
 */
package ru.lanvinia.argus.parent_part.models;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** Every section first asks whether its service is on for the current student. */
@RunWith(RobolectricTestRunner.class)
public class BaseRepositoryTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void sectionStateFollowsTheCurrentStudent() {
        signIn("+79991234567", "parent123");
        // The repository call takes no student id, so the current student set here decides the
        // answer.
        FamilyMember.setCurrentStudentId(101);
        assertTrue(state("dnevnik").isEnabled());

        FamilyMember.setCurrentStudentId(102);
        SectionState off = state("dnevnik");
        assertFalse(off.isEnabled());
        assertTrue(off.getMessage().contains("Петрова Мария"));
    }

    private static SectionState state(String service) {
        final SectionState[] state = {null};
        new BaseRepository().checkSectionState(service, true)
                .subscribe(s -> state[0] = s, e -> { throw new AssertionError(e); });
        // Polls until the subscriber has stored the emitted state.
        await(() -> state[0] != null);
        return state[0];
    }
}
