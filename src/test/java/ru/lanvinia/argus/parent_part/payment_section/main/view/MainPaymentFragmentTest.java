/*
 * Drives the cafeteria top-up end to end through MainActivity under Robolectric with a Russian
 * locale. It opens the payments section, taps the cafeteria row and picks the first child from a
 * list dialog. It then types a sum with a decimal comma, confirms it and presses pay. Finally it
 * checks the URL last loaded into the WebView in two pieces: everything up to the last slash, and
 * the query string. latestDialog serves both dialog steps, and tearDown restores the locale and
 * stops Koin so the next test starts from nothing.
 */
package ru.lanvinia.argus.parent_part.payment_section.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.lanvinia.argus.CoreSession.await;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.payment_section.MainScreen;

/** Topping up a child's cafeteria balance: child, sum, card, and the provider's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MainPaymentFragmentTest {
    /**
     * Captured when the test instance is built, before the test changes it, so tearDown can put
     * the JVM default back for later tests.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void topUpOfAChildOpensTheProvidersPageForTheTypedSum() {
        // Set before the activity opens, so every screen it builds parses and formats numbers the
        // Russian way, with a comma as decimal separator.
        Locale.setDefault(new Locale("ru", "RU"));
        MainActivity activity = MainScreen.open("+79991234567", "parent123");
        MainScreen.section(activity, "Пополнение и переводы");
        // the row shows once the acquiring settings say the cafeteria can be topped up
        await(() -> activity.findViewById(R.id.tvAddMoneyForFood) != null && activity.findViewById(R.id.tvAddMoneyForFood).isShown());

        activity.findViewById(R.id.tvAddMoneyForFood).performClick();
        MaterialDialog children = latestDialog();
        RecyclerView rows = children.getRecyclerView();
        // Rows are bound after the dialog shows, so holder 0 can still be null at first; clicking
        // without waiting would throw.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        MaterialDialog sum = latestDialog();
        // typed as a Russian user types it
        sum.getInputEditText().setText("150,5");
        sum.getActionButton(DialogAction.POSITIVE).performClick();

        await(() -> activity.findViewById(R.id.buttonPay) != null);
        activity.findViewById(R.id.buttonPay).performClick();
        await(() -> activity.findViewById(R.id.webView) != null
                && shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
        // Only the part up to and including the last slash is compared, so the final path segment
        // before the query is left unchecked.
        assertEquals("https://payments.example/acquiring/pay/", url.substring(0, url.lastIndexOf('/') + 1));
        // Example: the typed "150,5" has to arrive as "150.50": the comma is read as the decimal
        // separator and the sum is written with a point and two fraction digits.
        assertEquals("?service=cafeteria&accountable_id=101&sum=150.50", url.substring(url.indexOf('?')));
    }

    private static MaterialDialog latestDialog() {
        // An older dismissed dialog or one of another type does not end the wait, so the cast
        // below holds once the wait passes.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (MaterialDialog) dialog;
    }
}
