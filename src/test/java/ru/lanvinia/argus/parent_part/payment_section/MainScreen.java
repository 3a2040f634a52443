package ru.lanvinia.argus.parent_part.payment_section;

import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.Prefs;

/** Test support: the main screen after a sign-in, as the sign-in screens leave it, and its "more" menu. */
public final class MainScreen {
    private MainScreen() {}

    public static MainActivity open(String login, String password) {
        Context context = RuntimeEnvironment.getApplication();
        signIn(login, password);
        // the password screen keeps the login and password, with which the main screen signs in again
        User.getInstance(context).setLogin(login);
        User.getInstance(context).setPassword(password);
        Prefs.putString(context, "login", login);
        Prefs.putString(context, "password", password);
        // Picasso's provider comes with its library's manifest, which the build does not merge
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        return activity;
    }

    /** Opens a section from the "more" tab by the title of its row. */
    public static void section(MainActivity activity, String title) {
        activity.findViewById(R.id.menu_add_items).performClick();
        await(() -> find(activity.getWindow().getDecorView(), title) != null);
        find(activity.getWindow().getDecorView(), title).performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
