/*
 * Exercises the parent's events feed through EventPresenter and EventMainPresenter, with a parent
 * signed in by StandIn.signInParent before each test and Koin stopped after it. FeedView counts
 * notifyDataSetChanged calls in the shared loads field, and the tests wait on that counter to know
 * a page has arrived. The unread helper gets a fresh server count by resetting the student's
 * cached count to -1 and polling until the repository writes a value back. One test marks one
 * event read, then all of them, and checks the counts; the other checks that a short first page
 * stops further paging.
 */
package ru.lanvinia.argus.parent_part.events_section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.lanvinia.argus.CoreSession;
import ru.lanvinia.argus.parent_part.StandIn;
import ru.lanvinia.argus.parent_part.ViewStub;
import ru.lanvinia.argus.parent_part.events_section.presenters.EventMainPresenter;
import ru.lanvinia.argus.parent_part.events_section.presenters.EventPresenter;
import ru.lanvinia.argus.parent_part.events_section.view.EventMainView;
import ru.lanvinia.argus.parent_part.models.Event;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.my_children.models.ChildEventRepository;

/** The events feed: reading events lowers the unread counts the app shows; paging stops after a short page. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * Used only to hold the error that the anonymous EventMainView in the first test may report.
     */
    private final ViewStub view = new ViewStub();
    /**
     * Shared with FeedView. The tests treat two notifications as one finished first load, so they
     * wait for at least 2.
     */
    private int loads;

    private class FeedView extends ViewStub implements EventPresenter.ParentEventView {
        @Override public void notifyDataSetChanged() { loads++; }
    }

    @Before
    public void signIn() {
        StandIn.signInParent();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Asks the server for the student's unread count and returns the value it writes into
     * FamilyMember.
     */
    private int unread(int studentId) {
        // The -1 marker lets the await below tell a new answer from an old one; without it, a
        // stale count of 0 or more would pass at once.
        FamilyMember.setEventCountForStudent(studentId, -1);
        new ChildEventRepository().getUnreadEventCount(RuntimeEnvironment.getApplication()).subscribe();
        CoreSession.await(() -> FamilyMember.getStudents().get(studentId).getNewEvent() >= 0);
        return FamilyMember.getStudents().get(studentId).getNewEvent();
    }

    @Test
    public void readingAnEventAndThenAllLowersTheStudentsUnreadCount() {
        // Maria's events: the screens tests show (and so read) Ivan's
        FamilyMember.setCurrentStudentId(StandIn.MARIA);
        EventPresenter presenter = new EventPresenter(new FeedView());
        // The first page is loaded starting from tomorrow's date.
        presenter.loadEvents(new DateTime().plusDays(1), true, false);
        CoreSession.await(() -> loads >= 2);
        // Read only after the feed has loaded, so the later drop is measured against the server
        // count at this point.
        int unreadBefore = unread(StandIn.MARIA);
        // The parent's own unread count, kept to check at the end that reading the student's
        // events leaves it unchanged.
        int ownUnread = User.getInstance(RuntimeEnvironment.getApplication()).getUnreadCount();
        int position = -1;
        // Checks that every loaded event belongs to StandIn.MARIA and records the index of the
        // first unread one; if all are read, position stays -1 and the next assertion fails.
        for (int i = 0; i < presenter.getEvents().size(); i++) {
            Event event = presenter.getEvents().get(i);
            assertEquals(Integer.valueOf(StandIn.MARIA), event.getStudentId());
            if (!event.isRead() && position < 0) position = i;
        }
        assertTrue(position >= 0);
        presenter.setEventRead(position);
        // Each poll asks the server again through unread and expects exactly one fewer, for
        // example 5 before and 4 after.
        CoreSession.await(() -> unread(StandIn.MARIA) == unreadBefore - 1);

        boolean[] allRead = {false};
        // A minimal main view: setEventIsRead flips the flag the test waits on, and errors go into
        // the shared view.
        EventMainView main = new EventMainView() {
            @Override public void setEventIsRead() { allRead[0] = true; }
            @Override public void showProgress() {}
            @Override public void hideProgress() {}
            @Override public void setError(long errorCode) { view.error = errorCode; }
            @Override public void setError(String error) { view.error = error; }
            @Override public boolean isActive() { return true; }
        };
        new EventMainPresenter(main).readAllEvents(StandIn.MARIA);
        CoreSession.await(() -> allRead[0]);
        // Checks both the cached count on the current student and a fresh server count.
        assertEquals(0, FamilyMember.getCurrentStudent().getNewEvent());
        assertEquals(0, unread(StandIn.MARIA));
        assertEquals(ownUnread, User.getInstance(RuntimeEnvironment.getApplication()).getUnreadCount());
    }

    @Test
    public void aShortPageStopsPaging() {
        EventPresenter presenter = new EventPresenter(new FeedView());
        presenter.loadEvents(new DateTime().plusDays(1), true, true);
        CoreSession.await(() -> loads >= 2);
        // Fewer than 15 events counts as a short page here, for example 7, and it must leave the
        // presenter's blocked flag set.
        int own = presenter.getEvents().size();
        assertTrue(own > 0 && own < 15);
        assertTrue(presenter.blocked);

        // The second call is made with blocked already set.
        presenter.loadEvents(new DateTime().plusDays(1), false, true);
        // Checked at once rather than awaited: a blocked presenter must not notify, so loads stays
        // at the 2 from the first page.
        assertEquals(2, loads);
    }
}
