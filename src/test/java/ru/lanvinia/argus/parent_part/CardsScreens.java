package ru.lanvinia.argus.parent_part;

import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.Prefs;

/** Test support for the screens of the cards and account area: the main screen after sign-in, its texts, taps on them. */
public final class CardsScreens {
    private CardsScreens() {}

    /** Signs in and opens the main screen on this student, as after the sign-in screens. */
    public static MainActivity openMain(String login, String password, int studentId) {
        Context context = RuntimeEnvironment.getApplication();
        signIn(login, password);
        // what the password screen keeps for the main screen's sign-in on resume
        User.getInstance(context).setLogin(login);
        User.getInstance(context).setPassword(password);
        Prefs.putString(context, "studentId", String.valueOf(studentId));
        // Picasso's provider comes with its library's manifest, which the build does not merge
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static Fragment current(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** The texts shown on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        find(activity.getWindow().getDecorView(), null, out, new ArrayList<>());
        return out;
    }

    public static boolean shows(Activity activity, String text) {
        return texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    /** Taps the shown text view with this text. */
    public static void tap(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, new ArrayList<>(), found);
        if (found.isEmpty()) throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        found.get(0).performClick();
        await(() -> true);
    }

    private static void find(View view, String text, List<String> texts, List<View> found) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String shown = ((TextView) view).getText().toString();
            texts.add(shown);
            if (shown.equals(text)) found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, texts, found);
        }
    }
}
