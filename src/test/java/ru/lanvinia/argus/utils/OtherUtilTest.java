/*
 * Checks login normalisation, login validation and date re-formatting in OtherUtil. Phone logins
 * written with spaces, brackets, dashes, a leading 8 or +7 all become +7 followed by ten digits,
 * while other logins are only trimmed. With true as the second argument an e-mail passes and a
 * plain login fails; with false a short number and text with a space fail.
 */
package ru.lanvinia.argus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Logins are normalised and checked before every sign-in step; server dates are shown re-formatted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OtherUtilTest {
    @Test
    public void phoneLoginsAreNormalisedAndLoginsChecked() {
        assertEquals("+79991234567", OtherUtil.formatLogin(" 8 (999) 123-45-67 "));
        assertEquals("+79991234567", OtherUtil.formatLogin("+7 999 123 45 67"));
        assertEquals("ivan.petrov", OtherUtil.formatLogin(" ivan.petrov"));
        assertTrue(OtherUtil.isValidLogin("+79991234567", false));
        assertTrue(OtherUtil.isValidLogin("ivan.petrov", false));
        assertFalse(OtherUtil.isValidLogin("ivan.petrov", true));
        assertTrue(OtherUtil.isValidLogin("anna@mail.example", true));
        assertFalse(OtherUtil.isValidLogin("+7999", false));
        assertFalse(OtherUtil.isValidLogin("иван петров", false));
    }

    @Test
    public void datesChangeFormatAndUnparsableOnesStay() {
        // changeFormat parses with the first pattern and prints with the second, quoted and
        // literal text included. Text the pattern cannot parse comes back unchanged, and null
        // gives an empty string.
        assertEquals("01.03.2024", OtherUtil.changeFormat("2024-03-01", "yyyy-MM-dd", "dd.MM.yyyy"));
        assertEquals("от 05.11.2023", OtherUtil.changeFormat("2023-11-05T10:15:00", "yyyy-MM-dd'T'HH:mm:ss", "от dd.MM.yyyy"));
        assertEquals("вчера", OtherUtil.changeFormat("вчера", "yyyy-MM-dd", "dd.MM.yyyy"));
        assertEquals("", OtherUtil.changeFormat(null, "yyyy-MM-dd", "dd.MM.yyyy"));
    }
}
