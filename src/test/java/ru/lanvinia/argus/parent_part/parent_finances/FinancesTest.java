/*
 * Reads the parent's finances for the month of a given day through CafeteriaRepository and checks
 * the order and arithmetic of the days returned. month() subscribes, waits on CoreSession.await
 * until the result arrives and returns the days as delivered. The test walks the month around a
 * day a week back, then checks that a month two years back is empty.
 */
package ru.lanvinia.argus.parent_part.parent_finances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import ru.lanvinia.argus.CoreSession;
import ru.lanvinia.argus.parent_part.StandIn;
import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaRepository;
import ru.lanvinia.argus.parent_part.models.FinancesByDay;

/** The parent's finances of a month: newest day first, each day's balance moved by its payments less its expenses. */
@RunWith(RobolectricTestRunner.class)
public class FinancesTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private ArrayList<FinancesByDay> month(DateTime day) {
        ArrayList<FinancesByDay> days = new ArrayList<>();
        // A one-element array because the lambda can capture only effectively final locals;
        // waiting on it rather than on the list lets an empty month end the wait.
        boolean[] done = {false};
        new CafeteriaRepository().getParentFinances(day.toString("dd.MM.yyyy"), true)
                .subscribe(d -> { days.addAll(d); done[0] = true; });
        CoreSession.await(() -> done[0]);
        return days;
    }

    @Test
    public void aMonthsDaysComeNewestFirstWithTheirBalances() {
        StandIn.signInParent();
        DateTime weekAgo = new DateTime().minusDays(7);
        ArrayList<FinancesByDay> days = month(weekAgo);
        FinancesByDay day = null;
        for (int i = 0; i < days.size(); i++) {
            if (i > 0) assertTrue(days.get(i - 1).getDateTime().isAfter(days.get(i).getDateTime()));
            FinancesByDay d = days.get(i);
            // E.g. 100 before, 50 paid and 30 spent must give 120 after, within 0.001 for the
            // rounding of doubles.
            assertEquals(Double.parseDouble(d.getBalancesBefore()) + d.getPayments() - d.getExpences(),
                    Double.parseDouble(d.getBalancesAfter()), 0.001);
            if (d.getDateTime().toString("yyyy-MM-dd").equals(weekAgo.toString("yyyy-MM-dd"))) day = d;
        }
        assertEquals(359.0, day.getExpences(), 0.001);
        assertEquals(2, day.getItems().size());
        assertTrue(month(weekAgo.minusYears(2)).isEmpty());
    }
}
