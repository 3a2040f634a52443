/*
 * Runs a parent-to-child transfer on the transfers tab of MainActivity under Robolectric with a
 * Russian locale. It picks sender and recipient from list dialogs and notes the parent's balance.
 * It tries a sum that is too large, checks the error, then sends 150,5 with the same button,
 * confirms it and waits for ActionCompleteActivity to start. Reopening the sender list, it expects
 * the balance lowered by 150.5 and formatted with two decimals and the long currency name. row,
 * latestDialog and awaitNoProgress all read ShadowDialog.getLatestDialog, so each depends on the
 * dialog the last action opened.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.lanvinia.argus.CoreSession.await;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import ru.lanvinia.argus.activity.ActionCompleteActivity;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.payment_section.MainScreen;
import ru.lanvinia.argus.utils.LocalCurrency;

/** A transfer from the parent's balance to a child's on the transfers tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TransfersPageTest {
    /**
     * Captured before the test switches to Russian, so tearDown can restore the JVM default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void transferFromParentToChildAfterASumPastTheBalance() {
        Locale.setDefault(new Locale("ru", "RU"));
        MainActivity activity = MainScreen.open("+79991234567", "parent123");
        MainScreen.section(activity, "Пополнение и переводы");
        await(() -> activity.findViewById(R.id.viewPager) != null && activity.findViewById(R.id.layoutFrom) != null);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The tab's first request has to finish before the sender list is opened.
        awaitNoProgress();

        activity.findViewById(R.id.layoutFrom).performClick();
        TextView parentRow = row(0).findViewById(R.id.tvBalance);
        // Takes the first space-separated token and turns its comma into a point, e.g. "1234,50"
        // becomes 1234.50.
        double before = Double.parseDouble(parentRow.getText().toString().split(" ")[0].replace(",", "."));
        row(0).performClick();
        // Choosing a sender starts another request shown with progress; the recipient list is
        // opened only after that dialog closes.
        awaitNoProgress();
        activity.findViewById(R.id.layoutTo).performClick();
        row(0).performClick();

        EditText sum = activity.findViewById(R.id.editTextSum);
        sum.setText("100000");
        activity.findViewById(R.id.bTransfer).performClick();
        // The check follows the click with no wait, so the page sets this error while handling the
        // click itself.
        assertEquals("Недостаточно средств", ((TextView) activity.findViewById(R.id.tvError)).getText().toString());

        // a corrected sum goes through the same button
        sum.setText("150,5");
        // Runs whatever the text change posted to the main looper before the button's enabled
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.bTransfer).isEnabled());
        activity.findViewById(R.id.bTransfer).performClick();
        // The confirmation dialog's positive button is what sends the transfer.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        // the page opens the "transfer in processing" screen (the main screen also asks for permissions)
        await(() -> {
            // Each call takes the next recorded start, so other started activities are passed over
            // until the ActionCompleteActivity intent comes up.
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(ActionCompleteActivity.class.getName());
        });

        activity.findViewById(R.id.layoutFrom).performClick();
        // Example: a balance of 1000.00 before gives "849,50" followed by the currency, since
        // String.format uses the Russian default locale.
        assertEquals(String.format("%.2f %s", before - 150.5, LocalCurrency.longCurrency()),
                ((TextView) row(0).findViewById(R.id.tvBalance)).getText().toString());
        // Closes the sender list opened only for this check.
        latestDialog().dismiss();
    }

    private static android.view.View row(int position) {
        RecyclerView rows = latestDialog().getRecyclerView();
        // Rows bind after the dialog shows, so the holder can still be null at first.
        await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page shows a progress dialog while it asks the server. */
    private static void awaitNoProgress() {
        // A null latest dialog does not end the wait, so it holds until a progress dialog has
        // appeared and then closed.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static MaterialDialog latestDialog() {
        // An older dismissed dialog or one of another type does not end the wait, so the cast
        // below holds once it passes.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }
}
