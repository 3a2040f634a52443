package ru.lanvinia.argus.ads_banner;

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

import java.util.Date;

/** The ad banner: one from the server, an interrupted one shown again for the rest of its time, then the next one. */
@RunWith(RobolectricTestRunner.class)
public class AdsPresenterTest implements AdsContainer {
    private final Context context = RuntimeEnvironment.getApplication();
    private Banner shown;
    private Object error;

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void anInterruptedBannerComesBackUntilItsTimeIsUsedUp() {
        signIn("+79991234567", "parent123");
        AdsPresenter presenter = new AdsPresenter(this);
        presenter.getBanner(context);
        await(() -> shown != null);
        Banner first = shown;

        // on screen for a second, then the screen is left (FragmentAdsContainer.onPause)
        first.setStartTime(new Date().getTime() - 1000);
        first.reCalcDuration();
        first.saveToPrefs(context);
        shown = null;
        presenter.getBanner(context);
        assertEquals(first.getAction_url(), shown.getAction_url());

        // shown for its whole timing: the server gives the next one
        shown.setStartTime(new Date().getTime() - shown.getTiming() * 1000L);
        shown.reCalcDuration();
        shown.saveToPrefs(context);
        shown = null;
        presenter.getBanner(context);
        await(() -> shown != null);
        assertNotEquals(first.getAction_url(), shown.getAction_url());
        assertNull(error);
    }

    @Override public void showBanner(Banner banner) { shown = banner; }
    @Override public void showProgress() { }
    @Override public void hideProgress() { }
    @Override public void setError(long errorCode) { error = errorCode; }
    @Override public void setError(String message) { error = message; }
    @Override public boolean isActive() { return true; }
}
