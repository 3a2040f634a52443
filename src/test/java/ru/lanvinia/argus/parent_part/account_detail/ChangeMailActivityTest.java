/*
 * Runs ChangeMailActivity under Robolectric from the signed-in state, using its real fields and
 * buttons. The address is typed and sent. Once the code layout appears, the code read from the
 * stub is typed in. The screen is then expected to finish with RESULT_OK, and its result intent
 * must carry MainActivity's request code under code. The User singleton must also hold the new
 * address.
 */
package ru.lanvinia.argus.parent_part.account_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;
import static ru.lanvinia.argus.parent_part.account.StudentAccountTest.codeSentTo;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.account_detail.view.ChangeMailActivity;
import ru.lanvinia.argus.parent_part.models.User;

/** The e-mail MainActivity asks for: entered, confirmed by its code, and the screen returns the code MainActivity checks. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMailActivityTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theConfirmedMailIsSavedAndReturned() throws Exception {
        signIn("+79990000031", "offer123");
        // setup() takes the activity through create, start and resume, so its views exist and
        // clicks on them are handled.
        ActivityController<ChangeMailActivity> controller = Robolectric.buildActivity(ChangeMailActivity.class).setup();
        Activity activity = controller.get();
        String mail = "olga.sokolova2@mail.example";
        ((EditText) activity.findViewById(R.id.etLogin)).setText(mail);
        activity.findViewById(R.id.bSend).performClick();
        // The code layout only becomes visible after sending succeeds, so this wait also waits for
        // the code to be sent.
        await(() -> activity.findViewById(R.id.layoutCode).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.etCode)).setText(codeSentTo(mail));
        activity.findViewById(R.id.bDone).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // getIntExtra falls back to 0, so a missing extra fails this check unless the request code
        // itself is 0.
        assertEquals(MainActivity.CHANGE_EMAIL_REQUEST_CODE, shadowOf(activity).getResultIntent().getIntExtra("code", 0));
        assertEquals(mail, User.getInstance(activity).getMail());
    }
}
