/*
 * Drives the two tariff presenters against one recording View after a sign-in with child 101 as
 * the current student. SectionTariffMainPresenter fills a map from student id to service type to
 * Service, from which the current cafeteria tariff of each child is checked. MainTariffsPresenter
 * loads the current and the available tariffs of one service for the current student. For child
 * 102's passage service the current tariff comes back empty, the available list has one entry, and
 * no error is reported.
 */
package ru.lanvinia.argus.parent_part.new_tariffs.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.Subscription;
import ru.lanvinia.argus.parent_part.new_tariffs.models.TariffDetail;

/** The services of each child, and the detail of a service the child has no tariff of. */
@RunWith(RobolectricTestRunner.class)
public class MainTariffsPresenterTest {
    private final View view = new View();

    @Before
    public void setUp() {
        signIn("+79991234567", "parent123");
        // The current student is global, so the second test overrides it before building its
        // presenter.
        FamilyMember.setCurrentStudentId(101);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void servicesOfEachChildShowTheirCurrentTariff() {
        new SectionTariffMainPresenter(view).getTariffs(true);
        await(() -> view.services != null);

        Service cafeteria = view.services.get(101).get(Service.SERVICE_TYPE_CAFETERIA);
        assertEquals(11, cafeteria.getCurrentTariff().getId());
        assertEquals(Subscription.STATUS_ACTIVE, cafeteria.getCurrentTariff().getSubscription().getStatus());
        assertEquals(12, view.services.get(102).get(Service.SERVICE_TYPE_CAFETERIA).getCurrentTariff().getId());
    }

    @Test
    public void aServiceWithoutATariffShowsNoneRatherThanAnError() {
        // the second child has the passage service on but no tariff of it: the server answers 404
        FamilyMember.setCurrentStudentId(102);
        new MainTariffsPresenter(view, Service.SERVICE_TYPE_ACCESS).loadTariffs(true);
        // && binds tighter than ||, so this waits for either a full result or an error; an error
        // then fails the null check below instead of leaving the wait to run out.
        await(() -> view.currentSet && view.available != null || view.error != null);

        assertNull(view.error);
        assertNull(view.current);
        assertEquals(1, view.available.size());
    }

    static class View implements SectionTariffMainPresenter.SectionTariffMainView, MainTariffsPresenter.MainTariffsView {
        HashMap<Integer, HashMap<String, Service>> services;
        TariffDetail current;
        /**
         * Set by setCurrentTariff even when it is handed null, which is how the second test tells
         * an empty current tariff from one not yet delivered.
         */
        boolean currentSet;
        ArrayList<TariffDetail> available;
        String error;

        @Override public void setContent(HashMap<Integer, HashMap<String, Service>> services, Service externalService) { this.services = services; }
        @Override public void setCurrentTariff(TariffDetail tariffDetail) { current = tariffDetail; currentSet = true; }
        @Override public void setAvailableTariffs(ArrayList<TariffDetail> tariffDetails) { available = tariffDetails; }
        @Override public void setError(String message) { error = message; }
        /**
         * Turns a resource id into a non-null message so the error checks also catch this form.
         */
        @Override public void setError(long resId) { error = "HTTP " + resId; }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public boolean isActive() { return true; }
    }
}
