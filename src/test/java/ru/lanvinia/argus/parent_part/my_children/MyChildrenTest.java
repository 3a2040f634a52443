package ru.lanvinia.argus.parent_part.my_children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import ru.lanvinia.argus.CoreSession;
import ru.lanvinia.argus.parent_part.StandIn;
import ru.lanvinia.argus.parent_part.ViewStub;
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.my_children.models.ChildEventRepository;
import ru.lanvinia.argus.parent_part.my_children.models.Event;
import ru.lanvinia.argus.parent_part.my_children.models.PinCodeSettingsData;
import ru.lanvinia.argus.parent_part.my_children.presenters.ChildEventPresenter;
import ru.lanvinia.argus.parent_part.my_children.presenters.MyChildrenPresenter;
import ru.lanvinia.argus.parent_part.my_children.view.MyChildEventView;

/** The main page after sign-in: the seeded children's sections, balances and PIN, and a day's passages of the current child. */
@RunWith(RobolectricTestRunner.class)
public class MyChildrenTest {
    private final HashMap<String, SectionState> states = new HashMap<>();
    private UserBalancesResponse balances;
    private PinCodeSettingsData pin;

    private class Page extends ViewStub implements MyChildrenPresenter.MyChildrenView {
        @Override public void setSectionState(SectionState state, boolean fromServer) { states.put(state.getKind(), state); }
        @Override public void setPinCodeData(PinCodeSettingsData data) { pin = data; }
        @Override public void setBalanceData(UserBalancesResponse response) { balances = response; }
    }

    @Before
    public void signIn() {
        StandIn.signInParent();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void mainPageLoadsTheSeededChildrensSectionsBalancesAndPin() {
        MyChildrenPresenter presenter = new MyChildrenPresenter(new Page());
        for (String kind : new String[]{Service.SERVICE_TYPE_DIARY, Service.SERVICE_TYPE_CAFETERIA, Service.SERVICE_TYPE_ACCESS}) {
            presenter.loadSectionsState(kind, "" + FamilyMember.getCurrentStudentId(), true);
        }
        presenter.getPinCodeSettings(FamilyMember.getCurrentStudentId());
        presenter.updateChildrenBalance();
        CoreSession.await(() -> states.size() == 4 && balances != null);
        for (String kind : new String[]{Service.SERVICE_TYPE_DIARY, Service.SERVICE_TYPE_CAFETERIA, Service.SERVICE_TYPE_ACCESS}) {
            assertTrue(kind, states.get(kind).isEnabled());
        }
        assertTrue(pin.getEnabled() && pin.getHasCards());
        assertTrue(states.get(SectionState.PIN_CODE_SECTION).isEnabled());
        assertEquals(Set.of(StandIn.IVAN, StandIn.MARIA), balances.getChildren().keySet());

        FamilyMember.setCurrentStudentId(StandIn.MARIA);
        states.clear();
        presenter.loadSectionsState(Service.SERVICE_TYPE_DIARY, "" + StandIn.MARIA, true);
        CoreSession.await(() -> states.size() == 1);
        SectionState diary = states.get(Service.SERVICE_TYPE_DIARY);
        assertFalse(diary.isEnabled());
        assertTrue(diary.getMessage().contains("Петрова Мария"));
        assertNotNull(diary.getAction_title());
    }

    @Test
    public void aDaysPassagesComeForTheCurrentChildFoldedAfterThree() throws Exception {
        HashMap<String, ArrayList<Event>> shown = new HashMap<>();
        MyChildEventView day = new MyChildEventView() {
            @Override public void setEvents(String type, ArrayList<Event> events) { shown.put(type, events); }
            @Override public void showError(long code) { throw new AssertionError(code); }
            @Override public void showError(String message) { throw new AssertionError(message); }
        };
        ChildEventPresenter presenter = new ChildEventPresenter(day, RuntimeEnvironment.getApplication());
        presenter.loadContent(Service.SERVICE_TYPE_ACCESS, "2025-03-03", true);
        CoreSession.await(() -> shown.containsKey(Service.SERVICE_TYPE_ACCESS));
        ArrayList<Event> ivan = shown.remove(Service.SERVICE_TYPE_ACCESS);
        assertEquals(4, ivan.size());
        assertEquals("Вошёл в 08:12", ivan.get(0).getTitle());
        assertTrue(ivan.get(1).isToPassages());
        assertTrue(ivan.get(1).getTitle().startsWith("Ещё 3"));
        assertEquals("Вошёл в 12:30", ivan.get(2).getTitle());
        assertEquals("Вышел в 14:35", ivan.get(3).getTitle());

        FamilyMember.setCurrentStudentId(StandIn.MARIA);
        presenter.loadContent(Service.SERVICE_TYPE_ACCESS, "2025-03-03", true);
        CoreSession.await(() -> shown.containsKey(Service.SERVICE_TYPE_ACCESS));
        ArrayList<Event> maria = shown.get(Service.SERVICE_TYPE_ACCESS);
        assertEquals(2, maria.size());
        assertEquals("Вошёл в 08:20", maria.get(0).getTitle());
        assertEquals("Вышел в 12:50", maria.get(1).getTitle());

        // the passages tab reads the same day unfolded
        JSONArray[] tab = {null};
        new ChildEventRepository().loadPassagesJsonContent("" + StandIn.IVAN, "2025-03-03", true).subscribe(a -> tab[0] = a);
        CoreSession.await(() -> tab[0] != null);
        assertEquals(6, tab[0].getJSONObject(0).getJSONArray("passages").length());
    }
}
