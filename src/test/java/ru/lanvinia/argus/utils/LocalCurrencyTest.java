/*
 * Checks that the currency set from a country code drives both longCurrency and formatPrice under
 * a Russian default locale. The code kg gives сом and the short sign с, while an unknown code
 * falls back to руб. and ₽. Prices always show two decimals, with thousands grouped as in 1
 * 234.50.
 */
package ru.lanvinia.argus.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

import ru.lanvinia.argus.core.UtilsKtKt;

/** Amounts are shown with the currency of the account's country (countryIsoCode of the sign-in answer). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LocalCurrencyTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        // The default locale and the chosen currency are both process-wide, so they are restored
        // here for other tests.
        Locale.setDefault(locale);
        LocalCurrency.setCurrency(null);
    }

    @Test
    public void currencyFollowsTheCountryAndPricesAreFormatted() {
        Locale.setDefault(new Locale("ru", "RU"));
        LocalCurrency.setCurrency("kg");
        assertEquals("сом", LocalCurrency.longCurrency());
        // The grouping separator may be a no-break space, so it is replaced before the comparison.
        assertEquals("1 234.50 с", UtilsKtKt.formatPrice(1234.5).replace('\u00a0', ' '));
        LocalCurrency.setCurrency("XX");
        assertEquals("руб.", LocalCurrency.longCurrency());
        assertEquals("0.50 ₽", UtilsKtKt.formatPrice(0.5));
        assertEquals("0.00 ₽", UtilsKtKt.formatPrice(0.0));
    }
}
