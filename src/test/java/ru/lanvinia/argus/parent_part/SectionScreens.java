/*
 * Helpers the section tests use to open the app as the parent account and to read and tap what the
 * screen shows. openSignedIn signs in through CoreSession, stores the login and password in the
 * User singleton and in Prefs for the re-login on resume, and then builds MainActivity. texts,
 * textsOf and collect walk the view tree depth-first, skip views that are not shown and gather
 * non-empty TextView texts in layout order. find does the same walk but stops at the first exact
 * match, and tap climbs from that match to something it can click.
 */
package ru.lanvinia.argus.parent_part;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ru.lanvinia.argus.CoreSession;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.Prefs;

/** Test support for the sections' screens: the app signed in and opened, what it shows, taps on what a user sees. */
public final class SectionScreens {
    /**
     * Only static helpers, so the class cannot be instantiated.
     */
    private SectionScreens() {}

    /** The seeded parent signed in as the password screen leaves the app (for the re-login on resume), MainActivity opened. */
    public static MainActivity openSignedIn() {
        Context context = RuntimeEnvironment.getApplication();
        CoreSession.signIn("+79991234567", "parent123");
        User.getInstance(context).setLogin("+79991234567");
        User.getInstance(context).setPassword("parent123");
        Prefs.putString(context, "login", "+79991234567");
        Prefs.putString(context, "password", "parent123");
        // setup runs the lifecycle through resume, so the re-login on resume starts here.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static Fragment current(FragmentActivity activity) {
        // Takes the last fragment in the manager's list as the top one; returns null while none is
        // attached.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** The texts on screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return textsOf(activity.getWindow().getDecorView());
    }

    public static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not shown prunes its whole subtree, since its children are not shown
        // either.
        if (!view.isShown()) return;
        // Empty texts are skipped, so the list holds only visible words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the shown text: its list row, or the nearest clickable view around it. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on screen: " + texts(activity), view);
        // Climbs from the text toward a clickable view; if an AdapterView is met as the parent on
        // the way, the row is clicked through performItemClick with its position and id, because
        // list rows take clicks through the list's item listener.
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        // Reached when the text or one of its ancestors is clickable, or when the climb stops at
        // the root.
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        // Needs an exact match on the whole text, and hidden branches are never searched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
