/*
 * Drives the child profile page inside AccountMainFragment on a MainActivity opened by
 * CardsScreens.openMain, with native graphics at a fixed 360x640dp xhdpi size for the screenshot
 * taken. profile finds the ChildProfileFragment's view among the account fragment's children, and
 * openProfile waits for it. toCodeScreen then clicks a phone or e-mail row, types a login and
 * waits for the code entry screen. Codes come from StudentAccountTest.codeSentTo, and started
 * drains Robolectric's record of started activities to find one of a given class. The tests cover
 * an e-mail confirmed and then the child's sign-in created, a phone typed with a trunk prefix, and
 * going back from the code screen.
 */
package ru.lanvinia.argus.parent_part.main_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.screenshot;
import static ru.lanvinia.argus.parent_part.CardsScreens.current;
import static ru.lanvinia.argus.parent_part.CardsScreens.openMain;
import static ru.lanvinia.argus.parent_part.account.StudentAccountTest.codeSentTo;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.ActionCompleteActivity;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.account.views.ActivateStudentAccountFragment;
import ru.lanvinia.argus.parent_part.account.views.EnterCodeStudentAccountFragment;
import ru.lanvinia.argus.parent_part.main_account.view.AccountActivatedActivity;
import ru.lanvinia.argus.parent_part.main_account.view.AccountMainFragment;
import ru.lanvinia.argus.parent_part.main_account.view.ChildProfileFragment;

/** The child's profile: an e-mail added with its code, then the child's login and temporary password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChildProfileScreenTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Returns null until AccountMainFragment is current and its profile child has a view; callers
     * poll it through await.
     */
    private static View profile(MainActivity main) {
        Fragment account = current(main);
        if (!(account instanceof AccountMainFragment)) return null;
        for (Fragment page : account.getChildFragmentManager().getFragments()) {
            if (page instanceof ChildProfileFragment && page.getView() != null) return page.getView();
        }
        return null;
    }

    /** The parent's main screen on this child's account, its profile shown. */
    private static MainActivity openProfile(int studentId) {
        MainActivity main = openMain("+79991234567", "parent123", studentId);
        main.onChangeFragment(AccountMainFragment.newInstance(false));
        await(() -> profile(main) != null);
        return main;
    }

    /** From the profile, the phone or e-mail row, the login typed, Next: the code screen. */
    private static void toCodeScreen(MainActivity main, int row, String login) {
        // row is a view id inside the profile, R.id.tvPhone or R.id.tvMail.
        profile(main).findViewById(row).performClick();
        await(() -> current(main) instanceof ActivateStudentAccountFragment);
        ((EditText) main.findViewById(R.id.tfLogin)).setText(login);
        main.findViewById(R.id.nextButton).performClick();
        await(() -> current(main) instanceof EnterCodeStudentAccountFragment);
    }

    /** The next activity this screen started of this class (other intents are passed over). */
    private static Intent started(MainActivity main, Class<?> type) {
        // A one-element array, because the lambda below can only capture an effectively final
        // variable.
        Intent[] found = {null};
        await(() -> {
            // Each poll drains every queued intent, and the last match wins. Intents for other
            // classes are thrown away, so a later call cannot find them.
            for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
                // An intent without a component is skipped, which avoids a null dereference.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void anEmailConfirmedByItsCodeThenTheChildsSignIn() throws Exception {
        MainActivity main = openProfile(102);
        screenshot(main, "child-profile");
        String mail = "maria.petrova@mail.example";
        // The e-mail row leads to the code screen for this address.
        toCodeScreen(main, R.id.tvMail, mail);
        ((EditText) main.findViewById(R.id.editTextCode)).setText(codeSentTo(mail));
        main.findViewById(R.id.codeActivate).performClick();
        // Only the start of ActionCompleteActivity is awaited; its intent is not inspected.
        started(main, ActionCompleteActivity.class);

        // The profile view is fetched again after the completion screen, not reused from before
        // the change.
        await(() -> profile(main) != null);
        View profile = profile(main);
        // Uses bActivate when it is shown and bUpdate otherwise, so the test passes whether or not
        // the child already had a sign-in.
        View activate = profile.findViewById(R.id.bActivate).isShown() ? profile.findViewById(R.id.bActivate) : profile.findViewById(R.id.bUpdate);
        activate.performClick();
        Intent activated = started(main, AccountActivatedActivity.class);
        assertNotNull(activated.getStringExtra("login"));
        // The temporary password handed to the next screen must be exactly 8 characters long.
        assertEquals(8, activated.getStringExtra("tempPassword").length());
    }

    @Test
    public void aPhoneTypedWithItsTrunkPrefixIsConfirmedByTheCodeSentToIt() throws Exception {
        MainActivity main = openProfile(102);
        // The login is typed with a leading 8 and punctuation; the code is then fetched for the +7
        // form, and that form is what the profile must show at the end.
        toCodeScreen(main, R.id.tvPhone, "8 (999) 555-01-02");
        ((EditText) main.findViewById(R.id.editTextCode)).setText(codeSentTo("+79995550102"));
        main.findViewById(R.id.codeActivate).performClick();
        started(main, ActionCompleteActivity.class);
        // contentEquals is used because getText returns a CharSequence, not a String.
        await(() -> profile(main) != null && "+79995550102".contentEquals(((TextView) profile(main).findViewById(R.id.tvPhone)).getText()));
    }

    @Test
    public void backOnTheCodeScreenReturnsToTheEntryAndTheCountdownStops() throws Exception {
        MainActivity main = openProfile(101);
        toCodeScreen(main, R.id.tvMail, "ivan.back@school.example");
        Thread.sleep(1500); // a tick of the countdown waits on the main looper
        main.onBackPressed();
        // Three rounds of one real second each, every one followed by running the main looper,
        // give any countdown tick still posted the chance to run before the screen is checked.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The entry screen must still be current after those rounds.
        assertTrue(current(main) instanceof ActivateStudentAccountFragment);
    }
}
