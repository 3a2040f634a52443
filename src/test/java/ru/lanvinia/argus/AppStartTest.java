package ru.lanvinia.argus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.my_children.view.MyChildrenMainFragment;
import ru.lanvinia.argus.parent_part.new_auth.view.AuthContainerActivity;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.EnterPasswordFragment;
import ru.lanvinia.argus.parent_part.new_auth.view.auth.NewAuthFragment;

/**
 * The start (README): the stand-in server runs (surefire listener), the launcher opens on the sign-in screen, its
 * texts are printed and its picture kept under target/screenshots/; a seeded parent signs in through the screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static AuthContainerActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AuthContainerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AuthContainerActivity.class, intent).setup().get();
    }

    @Test
    public void launcherShowsTheSignInScreen() throws Exception {
        AuthContainerActivity activity = launch();
        CoreSession.await(() -> current(activity) instanceof NewAuthFragment);
        List<String> texts = texts(activity);
        System.out.println("Screen texts: " + texts);
        assertTrue(activity.findViewById(R.id.editTextLogin).isShown());
        assertTrue(activity.findViewById(R.id.nextButton).isShown());
        screenshot(activity, "sign-in");
    }

    @Test
    public void seededParentSignsInAndReachesTheMainPage() throws Exception {
        AuthContainerActivity activity = enterPassword("parent123");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        CoreSession.await(() -> current(main) instanceof MyChildrenMainFragment
                && texts(main).stream().anyMatch(t -> t.contains("Иван")));
        System.out.println("Main page texts: " + texts(main));
        screenshot(main, "main-page");
    }

    @Test
    public void wrongPasswordStaysOnThePasswordScreenWithTheError() {
        AuthContainerActivity activity = enterPassword("wrong-password");
        assertTrue(current(activity) instanceof EnterPasswordFragment);
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Login on the first screen, then the password on the second; waits until the password screen answers. */
    private static AuthContainerActivity enterPassword(String password) {
        AuthContainerActivity activity = launch();
        ((EditText) activity.findViewById(R.id.editTextLogin)).setText("+79991234567");
        activity.findViewById(R.id.nextButton).performClick();
        CoreSession.await(() -> current(activity) instanceof EnterPasswordFragment
                && activity.findViewById(R.id.editTextPassword) != null);
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.editTextPassword)).setText(password);
        activity.findViewById(R.id.buttonNext).performClick();
        CoreSession.await(() -> ShadowToast.getTextOfLatestToast() != null
                || shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    private static Fragment current(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void screenshot(Activity activity, String name) {
        CoreSession.screenshot(activity, name);
    }
}
