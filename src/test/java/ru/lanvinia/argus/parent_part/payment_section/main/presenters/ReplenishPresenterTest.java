/*
 * Signs in and starts both loads of ReplenishPresenter at once against a recording View, then
 * waits until both have delivered or an error appears. The checks cover the payment info with its
 * enabled top-up types and the bank card commission. They also cover the per-user acquiring
 * settings for camp and cafeteria and the children's balances.
 */
package ru.lanvinia.argus.parent_part.payment_section.main.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Set;

import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.payment_section.main.models.PaymentInfo;
import ru.lanvinia.argus.parent_part.payment_section.main.view.PaymentContract;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.AcquiringSettingsData;

/** The top-up page: which balances can be topped up through acquiring, and the balances themselves. */
@RunWith(RobolectricTestRunner.class)
public class ReplenishPresenterTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pageShowsTheTopUpsPossibleAndTheBalances() {
        signIn("+79991234567", "parent123");
        View view = new View();
        ReplenishPresenter presenter = new ReplenishPresenter(view);
        presenter.getPaymentInfo();
        presenter.updateChildrenBalance();
        // Both calls are in flight together; && binds tighter than ||, so the wait ends on both
        // results or on the first error.
        await(() -> view.cafeteria != null && view.balances != null || view.error != null);

        assertTrue(view.info.isPrimaryTypeEnabled());
        assertTrue(view.info.isCafeteriaTypeEnabled());
        assertEquals(2.5, view.info.getPay_types().get("BankCard").getCommission(), 0.001);
        assertTrue(view.campEnabled && view.cafeteriaEnabled);
        assertEquals(Set.of(101), view.camp.keySet());
        // The cafeteria settings include the parent's own id 1 next to the children 101 and 102,
        // while the camp settings cover only 101.
        assertEquals(Set.of(1, 101, 102), view.cafeteria.keySet());
        assertEquals(Set.of(101, 102), view.balances.getChildren().keySet());
    }

    /**
     * Each callback only stores its argument; both error setters leave a non-null value, so the
     * wait stops on either form.
     */
    static class View implements PaymentContract.ReplenishView {
        PaymentInfo info;
        boolean campEnabled, cafeteriaEnabled;
        HashMap<Integer, AcquiringSettingsData> camp, cafeteria;
        UserBalancesResponse balances;
        String error;

        @Override public void setInfo(PaymentInfo info) { this.info = info; }
        @Override public void setUsers(boolean campEnabled, HashMap<Integer, AcquiringSettingsData> campSettings,
                                       boolean cafeteriaEnabled, HashMap<Integer, AcquiringSettingsData> cafeteriaSettings) {
            this.campEnabled = campEnabled;
            this.camp = campSettings;
            this.cafeteriaEnabled = cafeteriaEnabled;
            this.cafeteria = cafeteriaSettings;
        }
        @Override public void setBalanceData(UserBalancesResponse response) { balances = response; }
        @Override public void setError(String message) { error = message; }
        @Override public void setError(long resId) { error = "HTTP " + resId; }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public boolean isActive() { return true; }
    }
}
