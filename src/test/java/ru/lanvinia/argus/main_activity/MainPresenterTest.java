/*
 * Checks the two loads that MainPresenter makes for the main screen: the balances of the parent
 * and children, and the store settings. The presenter is built around a recording view that keeps
 * whatever the presenter hands back. Each test signs in through CoreSession, calls one presenter
 * method and waits on the recorded value or on the static StoreSettings cache. tearDown stops Koin
 * between tests.
 */
package ru.lanvinia.argus.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import android.content.Context;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models.UserBalancesResponse;
import ru.lanvinia.argus.parent_part.offers.Offer;
import ru.lanvinia.argus.parent_part.shop.core.StoreSettings;

/** What the main screen loads through MainPresenter after its re-login: the balances, the store settings. */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The recording view is created first so it can be passed to the presenter; JUnit makes a new
     * instance per test, so both are fresh each time.
     */
    private final View view = new View();
    private final MainPresenter presenter = new MainPresenter(view);

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void balancesOfTheParentAndEachChild() {
        signIn("+79990000031", "offer123");
        // The balances arrive asynchronously through setBalanceData, hence the await on the
        // recorded field.
        presenter.updateChildrenBalance();
        await(() -> view.balances != null);
        // The account's own money is compared with a tolerance because it is a double; the
        // children map is keyed by student id.
        assertEquals(200.0, view.balances.getMoney(), 0.001);
        assertTrue(view.balances.getChildren().containsKey(102));
    }

    @Test
    public void storeSettingsGiveTheShopToken() {
        signIn("+79991234567", "parent123");
        // Cleared first, so the await sees the value that this call loads.
        StoreSettings.cacheModel = null;
        presenter.getStoreSettings();
        await(() -> StoreSettings.cacheModel != null);
        assertEquals("shop-3f9a1c7e52d04b8a", StoreSettings.cacheModel.getAccount_token());
    }

    /** Records what the presenter hands to the screen. */
    private static class View implements MainActivityView {
        /**
         * Each field holds the last value its callback received and stays null until that callback
         * runs.
         */
        ArrayList<Offer> offers;
        JSONObject auth;
        UserBalancesResponse balances;
        /**
         * Receives either a numeric code, boxed as a Long, or a message, depending on which
         * setError is called.
         */
        Object error;

        @Override public void setOffers(ArrayList<Offer> offers) { this.offers = offers; }
        @Override public void setAuthData(JSONObject response) { auth = response; }
        @Override public void setBalanceData(UserBalancesResponse response) { balances = response; }
        @Override public void showEnterEmailDialog() { }
        @Override public void updateEventsComplete() { }
        @Override public void updateCartCount() { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void setError(long errorCode) { error = errorCode; }
        @Override public void setError(String message) { error = message; }
        /**
         * Always reports itself active, so the presenter delivers its results.
         */
        @Override public boolean isActive() { return true; }
    }
}
