/*
 * Drives MainActivity under Robolectric through what happens after sign-in: the landing tab and
 * the more menu, the unread-events count, a forced return to sign-in, the offer dialog, logout,
 * browser links that open payment, the done screen, the language choice, the e-mail prompt and the
 * drawer's child switch. Most tests start with open, which signs in through CoreSession and saves
 * the login and password where the re-login on resume reads them. It also clears the store
 * settings cache, builds the activity and waits for a fragment. The helpers current and find read
 * the top fragment and search the window's view tree for a text. tearDown puts back the default
 * locale and stops Koin after each test.
 */
package ru.lanvinia.argus.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.lanvinia.argus.CoreSession.await;
import static ru.lanvinia.argus.CoreSession.signIn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import rx.schedulers.Schedulers;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.ActionCompleteFragment;
import ru.lanvinia.argus.browser.BrowserFragment;
import ru.lanvinia.argus.network.ApiModule;
import ru.lanvinia.argus.parent_part.payment_section.main.view.MainPaymentFragment;
import ru.lanvinia.argus.parent_part.account_detail.view.ChangeMailActivity;
import ru.lanvinia.argus.parent_part.additional_menu.AdditionalMenuFragment;
import ru.lanvinia.argus.parent_part.cafeteria.view.CafeteriaMainFragment;
import ru.lanvinia.argus.parent_part.diary.DiaryMainFragment;
import ru.lanvinia.argus.parent_part.my_children.view.MyChildrenMainFragment;
import ru.lanvinia.argus.parent_part.new_auth.view.AuthContainerActivity;
import ru.lanvinia.argus.parent_part.main_settings.MainSettingsFragment;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.shop.core.StoreSettings;
import ru.lanvinia.argus.utils.Prefs;

/** The main screen after sign-in: it signs in again on resume, loads balances and store settings, asks for the offer, logs out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MainActivityTest {
    /**
     * The Robolectric application, used for Prefs, the User singleton and string lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Read when the test instance is built, before any test body runs, so tearDown can put it back
     * if a language choice changes it.
     */
    private final java.util.Locale locale = java.util.Locale.getDefault();

    @After
    public void tearDown() {
        java.util.Locale.setDefault(locale);
        // Stops the global Koin context so each test begins without one already running.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theMainPageThenTheMoreMenuWithBalanceAndShop() {
        MainActivity activity = open("+79991234567", "parent123");
        // Right after open, the top fragment is the children page, which is the landing screen.
        assertTrue(current(activity) instanceof MyChildrenMainFragment);
        // the re-login on resume loads the store settings (the shop's token)
        await(() -> StoreSettings.cacheModel != null);
        // The bottom navigation marks the children tab as selected as well.
        assertEquals(R.id.menu_my_children, ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getSelectedItemId());

        // The await below needs both the more-menu fragment on top and its shop row in the view
        // tree before the name and balance texts are read.
        activity.findViewById(R.id.menu_add_items).performClick();
        await(() -> current(activity) instanceof AdditionalMenuFragment && find(activity, "Магазин") != null);
        assertEquals("Петрова Анна Сергеевна", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        // Only the currency suffix is checked, so the amount itself may be any value the server
        // returns.
        assertTrue(((TextView) activity.findViewById(R.id.tvBalance)).getText().toString().endsWith("руб."));
    }

    @Test
    public void theEventsRowCountsTheChildrensUnreadEventsWithTheUsersOwn() {
        MainActivity activity = open("+79991234567", "parent123");
        // what the stand-in counts now (other tests read events): the user's own and each child's
        Object[] counts = {null};
        // Asks the API for the counts directly on the io scheduler; the one-slot array lets the
        // lambda store the result, since a lambda cannot assign a local variable.
        ApiModule.getArgusApi().getEventCount().subscribeOn(Schedulers.io()).subscribe(c -> counts[0] = c);
        await(() -> counts[0] != null);
        int all = 0;
        // Sums every value of the returned map as a number; for example, counts of 2 for the user
        // and 1 and 0 for the children give 3, so the events row must read "3".
        for (Object n : ((Map<?, ?>) counts[0]).values()) all += ((Number) n).intValue();
        String expected = "" + all;
        // the start asks for the counts beside its re-login (which loads the store settings)
        await(() -> StoreSettings.cacheModel != null);
        activity.findViewById(R.id.menu_add_items).performClick();
        // Retries until the more menu is on top and its events row's tvNewEventCount shows that
        // sum; contentEquals compares the CharSequence without converting it.
        await(() -> {
            View row = current(activity) instanceof AdditionalMenuFragment ? find(activity, "События") : null;
            return row != null && expected.contentEquals(((TextView) row.findViewById(R.id.tvNewEventCount)).getText());
        });
    }

    @Test
    public void aPasswordChangedElsewhereSendsBackToSignIn() {
        // Signs in to obtain a token, then saves a different password, so the re-login that runs
        // on resume fails.
        signIn("+79991234567", "parent123");
        remember("+79991234567", "changed-elsewhere");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After the failed re-login the activity finishes itself.
        await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("Необходима повторная авторизация"));
        // The failed re-login also clears the saved token.
        assertNull(Prefs.getString(context, "authToken"));
        assertEquals(AuthContainerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // one sign-in screen, not two
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            // Drains the remaining started intents, none of which may be a second sign-in screen;
            // getComponent is checked for null because an implicit intent has none.
            assertFalse(next.getComponent() != null && AuthContainerActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void theOfferIsAcceptedOnlyWithItsBoxTicked() {
        // This account still has an offer to accept, so the offer dialog comes up after start.
        MainActivity activity = open("+79990000031", "offer123");
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog offer = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Договор-оферта", ((TextView) offer.findViewById(R.id.md_title)).getText().toString());

        // Accepting with the box unticked only shows a toast and leaves the dialog open.
        offer.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Для принятия оферты необходимо отметить галочку", ShadowToast.getTextOfLatestToast());
        assertTrue(offer.isShowing());

        ((AppCompatCheckBox) offer.getCustomView().findViewById(R.id.checkbox)).setChecked(true);
        // Once the box is ticked, the same button accepts and closes the dialog.
        offer.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(offer.isShowing());

        // the next time the main page opens nothing is asked
        MainActivity again = open("+79990000031", "offer123");
        await(() -> current(again) instanceof MyChildrenMainFragment);
        Dialog latest = ShadowDialog.getLatestDialog();
        // The latest dialog may still be the accepted offer from the first activity; any newer one
        // must not be showing, so no second offer is asked.
        assertTrue(latest == offer || !latest.isShowing());
    }

    @Test
    public void logoutFromTheMoreMenu() {
        MainActivity activity = open("+79991234567", "parent123");
        activity.findViewById(R.id.menu_add_items).performClick();
        // The exit row's label comes from resources, so it is looked up rather than written out.
        await(() -> find(activity, getString(R.string.section_title_exit)) != null);
        find(activity, getString(R.string.section_title_exit)).performClick();
        // The test takes the confirmation as the latest dialog right after the click, with no
        // await.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        // Confirming logout finishes the activity, clears the token and starts the sign-in screen.
        assertTrue(activity.isFinishing());
        assertNull(Prefs.getString(context, "authToken"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthContainerActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A promo page in the app's browser, on top of the main screen. */
    private static BrowserFragment openPromo(MainActivity activity) {
        // Pushes a browser fragment for a promo address onto the activity's stack and waits until
        // it is on top with its view created, so the WebView exists.
        BrowserFragment browser = BrowserFragment.Companion.newInstance("https://school-app.example/promo/meals");
        activity.addFragmentToStack(browser);
        await(() -> current(activity) == browser && browser.getView() != null);
        return browser;
    }

    @Test
    public void aBannerLinkToPaymentOpensThePaymentScreenOthersLoad() {
        MainActivity activity = open("+79991234567", "parent123");
        BrowserFragment browser = openPromo(activity);
        WebView page = activity.findViewById(R.id.webView);
        // The client returns false for an ordinary page, which the WebView then loads itself, and
        // true for a redirect carrying action=payment, which opens the payment screen.
        assertFalse(browser.getClient().shouldOverrideUrlLoading(page, "https://school-app.example/promo/spring"));
        assertTrue(browser.getClient().shouldOverrideUrlLoading(page, "https://api.service.example/redirect?action=payment&amount=500"));
        await(() -> current(activity) instanceof MainPaymentFragment);
    }

    @Test
    public void aRedirectLinkWithoutAnAmountIsTakenAndAPaymentOneOpensThePaymentScreen() {
        MainActivity activity = open("+79991234567", "parent123");
        BrowserFragment browser = openPromo(activity);
        WebView page = activity.findViewById(R.id.webView);
        // A redirect with no action is also taken (true), and a payment action with no amount
        // still opens the payment screen.
        assertTrue(browser.getClient().shouldOverrideUrlLoading(page, "https://api.service.example/redirect?to=/news"));
        assertTrue(browser.getClient().shouldOverrideUrlLoading(page, "https://api.service.example/redirect?action=payment"));
        await(() -> current(activity) instanceof MainPaymentFragment);
    }

    @Test
    public void exitLeavesTheDoneScreenAndBringsTheTabsBack() {
        MainActivity activity = open("+79991234567", "parent123");
        // Pushes a done screen with a title and a message; while it is on top the bottom
        // navigation is hidden.
        activity.addFragmentToStack(ActionCompleteFragment.Companion.newInstance("Заказ оформлен", "Списано 120.00 руб."));
        await(() -> current(activity) instanceof ActionCompleteFragment && current(activity).getView() != null);
        assertEquals("Заказ оформлен", ((TextView) current(activity).getView().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigation).getVisibility());

        // The exit button leaves the done screen for the children page, and the tabs show again.
        activity.findViewById(R.id.exit).performClick();
        await(() -> current(activity) instanceof MyChildrenMainFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigation).getVisibility());
    }

    @Test
    public void theChosenLanguageHoldsAfterARestart() {
        MainActivity activity = open("+79991234567", "parent123");
        activity.addFragmentToStack(MainSettingsFragment.newInstance());
        await(() -> current(activity) instanceof MainSettingsFragment && current(activity).getView() != null);
        // Tapping the language row opens a choice dialog; the fourth row, at index 3, is then
        // picked.
        current(activity).getView().findViewById(R.id.tvLanguage).performClick();
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Waits until the dialog's list has laid out all four rows before clicking one.
        await(() -> choice.getRecyclerView().getChildCount() == 4);
        choice.getRecyclerView().getChildAt(3).performClick();
        await(() -> "Казахский".contentEquals(((TextView) current(activity).getView().findViewById(R.id.tvLanguage)).getText()));
        // The first tab's title changes too, so the new language applies to the whole screen and
        // not only the settings row.
        assertEquals("Басты бет", ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getMenu().getItem(0).getTitle().toString());

        // A freshly built activity reads the saved choice, and its configuration's first locale is
        // kk.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("kk", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void anAccountThatRecoversByMailIsAskedForAnAddress() {
        // This account recovers its password by mail, so the main screen asks it for an address.
        MainActivity activity = open("+79990000032", "nomail123");
        String ask = getString(R.string.need_email);
        // Waits for a showing MaterialDialog whose content is the need_email text, since other
        // dialogs may come up first.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ask.contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText()));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The dialog's positive button starts ChangeMailActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeMailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anotherChildChosenInTheDrawerBecomesCurrentWithItsTabs() {
        MainActivity activity = open("+79991234567", "parent123");
        // Waits until both children are loaded before making one of them current.
        await(() -> FamilyMember.getStudents().size() == 2);
        // Makes the first child current in Prefs and in FamilyMember; onStudentChange then
        // rebuilds the tabs, and this child has a diary tab.
        Prefs.putString(context, "studentId", "101");
        FamilyMember.setCurrentStudentId(101);
        activity.onStudentChange();
        Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getMenu();
        assertNotNull(tabs.findItem(R.id.menu_diary));

        ListView drawer = activity.findViewById(R.id.lvMainListSections);
        // getView builds the drawer row at position 1, the second child, outside any layout pass;
        // clicking it selects that child.
        View maria = drawer.getAdapter().getView(1, null, drawer);
        assertEquals("Петрова Мария", ((TextView) maria.findViewById(R.id.student_name)).getText().toString());
        maria.performClick();

        // The choice is stored both as FamilyMember's current id and in Prefs under studentId.
        assertEquals(102, FamilyMember.getCurrentStudentId());
        assertEquals("102", Prefs.getString(context, "studentId"));
        // Maria has no diary: its tab goes
        assertNull(tabs.findItem(R.id.menu_diary));
        assertNotNull(tabs.findItem(R.id.menu_cafeteria));
    }

    @Test
    public void aTabTappedAfterAChildWithoutTheOpenSectionIsChosenOpensItsSection() {
        MainActivity activity = open("+79991234567", "parent123");
        await(() -> FamilyMember.getStudents().size() == 2);
        Prefs.putString(context, "studentId", "101");
        FamilyMember.setCurrentStudentId(101);
        activity.onStudentChange();
        // The diary is opened for the first child before switching.
        activity.findViewById(R.id.menu_diary).performClick();
        await(() -> current(activity) instanceof DiaryMainFragment);

        // Maria has no diary
        ListView drawer = activity.findViewById(R.id.lvMainListSections);
        // Switches to the second child while the diary is open; the cafeteria tab tapped
        // afterwards must still open its own section.
        drawer.getAdapter().getView(1, null, drawer).performClick();
        activity.findViewById(R.id.menu_cafeteria).performClick();
        await(() -> current(activity) instanceof CafeteriaMainFragment);
    }

    @Test
    public void theMainPageShowsABannerThatLeadsToItsPage() {
        MainActivity activity = open("+79991234567", "parent123");
        // The banner belongs to the landing fragment; it is waited on until it is visible and has
        // an image.
        ImageView banner = current(activity).getView().findViewById(R.id.imageViewAds);
        await(() -> banner.getVisibility() == View.VISIBLE && banner.getDrawable() != null);
        // drop what the start opened (the notification permission request)
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        // Clears nothing itself: the loop above has already discarded the intents started at
        // launch, so only the banner's intent can follow.
        banner.performClick();
        // the stand-in hands the two banners out in turn: one opens its page in the browser, the
        // redirectable one opens in the app
        Intent page = shadowOf(activity).getNextStartedActivity();
        // Either an external ACTION_VIEW intent for the promo page was started, or none was, and
        // the banner opened in the in-app browser fragment instead.
        if (page != null) {
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https://school-app.example/promo/meals", page.getDataString());
        } else {
            await(() -> current(activity) instanceof BrowserFragment);
        }
    }

    /** Signs in as the sign-in screens do (token, login and password saved), then opens the main page. */
    private MainActivity open(String login, String password) {
        // signIn gets a token; remember then saves the credentials that the re-login on resume
        // reads.
        signIn(login, password);
        remember(login, password);
        // Clears the static store settings cache so any await on it sees this activity's load and
        // not an earlier test's.
        StoreSettings.cacheModel = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until at least one fragment is attached, so callers can read current at once.
        await(() -> current(activity) != null);
        return activity;
    }

    /** What the password screen keeps for the next start (EnterPasswordPresenter). */
    private void remember(String login, String password) {
        // Stores the credentials both in the User singleton and in Prefs under the keys login and
        // password.
        User.getInstance(context).setLogin(login);
        User.getInstance(context).setPassword(password);
        Prefs.putString(context, "login", login);
        Prefs.putString(context, "password", password);
    }

    private String getString(int id) {
        // Resolves resource strings against the application context.
        return context.getString(id);
    }

    private static androidx.fragment.app.Fragment current(MainActivity activity) {
        // Takes the last fragment in the support manager's list as the one on top; returns null
        // while none is attached.
        java.util.List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    private static View find(MainActivity activity, String text) {
        // Searches the whole window, starting from its decor view.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // Depth-first search; on a match it climbs to the outermost ancestor whose parent is not a
        // RecyclerView, which is the list row, so a click reaches the row; outside any
        // RecyclerView it climbs to the root.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v.getParent() instanceof View && !((View) v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                // Returns the first match in layout order, or null when the text is absent.
                if (found != null) return found;
            }
        }
        return null;
    }
}
