/*
 * Walks the parent sections under Robolectric as a user reaches them after sign-in: the main page
 * and its PIN row, events, the diary with an attached answer file, passages, requests to the
 * school, finances and support. Each test opens MainActivity through SectionScreens.openSignedIn
 * and waits with CoreSession.await for the top fragment and the texts it expects. It then moves on
 * by tapping texts with SectionScreens.tap or by clicking tabs. The sections keep their shown day
 * in static currentDate fields; today clears them before each test, and some tests set one to a
 * chosen day before opening its tab.
 */
package ru.lanvinia.argus.parent_part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.lanvinia.argus.parent_part.SectionScreens.current;
import static ru.lanvinia.argus.parent_part.SectionScreens.openSignedIn;
import static ru.lanvinia.argus.parent_part.SectionScreens.tap;
import static ru.lanvinia.argus.parent_part.SectionScreens.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ru.lanvinia.argus.CoreSession;
import ru.lanvinia.argus.R;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.diary.DiaryMainFragment;
import ru.lanvinia.argus.parent_part.events_section.view.EventMainFragment;
import ru.lanvinia.argus.parent_part.my_children.view.MyChildrenMainFragment;
import ru.lanvinia.argus.parent_part.parent_control.adapters.DialogItemsPicker;
import ru.lanvinia.argus.parent_part.parent_control.view.CreateParentRequestFragment;
import ru.lanvinia.argus.parent_part.parent_control.view.RequestListFragment;
import ru.lanvinia.argus.parent_part.parent_finances.FinancesMainFragment;
import ru.lanvinia.argus.parent_part.passages_section.view.PassagesMainFragment;
import ru.lanvinia.argus.parent_part.support.view.SupportFragment;

/** The sections as a user reaches them after sign-in: the main page, events, diary (an answer file attached),
 * passages, requests, finances, support. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
public class SectionsScreenTest {
    /** The sections open on the day their static field keeps (the app's, or an earlier test's): today's, as at a start. */
    @Before
    public void today() {
        // Clears every section's stored day so a day chosen in one test does not carry into the
        // next.
        MyChildrenMainFragment.currentDate = null;
        DiaryMainFragment.currentDate = null;
        PassagesMainFragment.currentDate = null;
        FinancesMainFragment.currentDate = null;
    }

    @After
    public void tearDown() {
        // Stops the global Koin context so the next test starts without one.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void mainPageShowsTheFirstChildsDaysAndItsPinRowOpensThePinScreen() {
        MainActivity main = openSignedIn();
        CoreSession.await(() -> current(main) instanceof MyChildrenMainFragment
                && ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter() != null
                && texts(main).contains("ПИН-код"));
        ViewPager days = main.findViewById(R.id.viewPager);
        // The day pager has 23 pages and opens on the page titled for today.
        assertEquals(23, days.getAdapter().getCount());
        assertEquals("СЕГОДНЯ", days.getAdapter().getPageTitle(days.getCurrentItem()));
        assertTrue(texts(main).contains("Петров Иван"));

        tap(main, "ПИН-код");
        CoreSession.await(() -> !(current(main) instanceof MyChildrenMainFragment));
        // The PIN row opens a fragment whose class is named PinCodeFragment.
        assertEquals("PinCodeFragment", current(main).getClass().getSimpleName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eventsOfTheChildLeadToTheirSection() throws Exception {
        MainActivity main = openSignedIn();
        CoreSession.await(() -> current(main) instanceof MyChildrenMainFragment);
        main.findViewById(R.id.menu_add_items).performClick();
        CoreSession.await(() -> texts(main).contains("События"));
        tap(main, "События");
        CoreSession.await(() -> current(main) instanceof EventMainFragment
                && texts(main).contains("Иван вышел из школы в 14:35"));
        // Saves an image of the events screen under the name events through CoreSession.
        CoreSession.screenshot(main, "events");
        // The section button on an event leads to the passages section.
        tap(main, "К РАЗДЕЛУ");
        CoreSession.await(() -> current(main) instanceof PassagesMainFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void diaryTabShowsTheLessonsOfTheChosenDay() throws Exception {
        MainActivity main = openSignedIn();
        CoreSession.await(() -> current(main) instanceof MyChildrenMainFragment);
        // Monday of the previous week: withDayOfWeek(1) moves to this week's Monday and
        // minusWeeks(1) goes back a week; it is set before the tab opens, so the diary shows that
        // day.
        DiaryMainFragment.currentDate = new DateTime().withDayOfWeek(1).minusWeeks(1);
        main.findViewById(R.id.menu_diary).performClick();
        CoreSession.await(() -> current(main) instanceof DiaryMainFragment && texts(main).contains("1. Математика"));
        assertTrue(texts(main).contains("№ 145, 146"));
        assertTrue(texts(main).contains("Задачи на дроби.txt"));
        CoreSession.screenshot(main, "diary");
    }

    @Test
    public void anAnswerFilePickedForALessonIsShownOnIt() throws Exception {
        // no storage permission: Android 13 and later never grant it, the system picker needs none
        Context context = RuntimeEnvironment.getApplication();
        MainActivity main = openSignedIn();
        CoreSession.await(() -> current(main) instanceof MyChildrenMainFragment);
        // Monday two weeks back, the week whose lesson offers the upload row.
        DiaryMainFragment.currentDate = new DateTime().withDayOfWeek(1).minusWeeks(2);
        main.findViewById(R.id.menu_diary).performClick();
        CoreSession.await(() -> texts(main).contains("Загрузить файл"));
        tap(main, "Загрузить файл");
        // The upload row starts the system document picker for a result.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());

        // Writes a small file into app storage, turns it into a content Uri through the package's
        // fileprovider authority and delivers it as the picker's result.
        File answer = new File(context.getFilesDir(), "решение.txt");
        Files.write(answer.toPath(), "1/2 + 1/3 = 5/6".getBytes(StandardCharsets.UTF_8));
        Uri picked = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", answer);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked file's name then appears on the lesson.
        CoreSession.await(() -> texts(main).contains("решение.txt"));
    }

    @Test
    public void passagesTabShowsTheDaysPassages() {
        MainActivity main = openSignedIn();
        CoreSession.await(() -> current(main) instanceof MyChildrenMainFragment);
        // A fixed midday moment, so the passages tab opens on that day and not today.
        PassagesMainFragment.currentDate = new DateTime(2025, 3, 3, 12, 0);
        main.findViewById(R.id.menu_passages).performClick();
        CoreSession.await(() -> current(main) instanceof PassagesMainFragment && texts(main).contains("08:12"));
        assertTrue(texts(main).toString(), texts(main).contains("Вошёл"));
    }

    @Test
    public void aRequestToTheSchoolIsWrittenSentAndListed() {
        MainActivity main = openSignedIn();
        CoreSession.await(() -> current(main) instanceof MyChildrenMainFragment);
        main.findViewById(R.id.menu_add_items).performClick();
        CoreSession.await(() -> texts(main).contains("Обращения"));
        tap(main, "Обращения");
        CoreSession.await(() -> current(main) instanceof RequestListFragment && texts(main).contains("Справка об обучении"));
        tap(main, "Новое обращение");
        CoreSession.await(() -> current(main) instanceof CreateParentRequestFragment
                && main.findViewById(R.id.tvPickReceivers).isShown());
        // The subject gets nanoTime appended so the list check finds this request and not one sent
        // in an earlier run.
        String subject = "Экскурсия " + System.nanoTime();
        ((EditText) main.findViewById(R.id.etTheme)).setText(subject);
        ((EditText) main.findViewById(R.id.editTextMessage)).setText("Прошу отпустить сына на экскурсию в пятницу.");
        main.findViewById(R.id.tvPickReceivers).performClick();
        MaterialDialog receivers = null;
        // Keeps the last shown MaterialDialog whose list uses a DialogItemsPicker adapter, which
        // is the receivers picker; other dialogs are passed over.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && ((MaterialDialog) dialog).getRecyclerView() != null
                    && ((MaterialDialog) dialog).getRecyclerView().getAdapter() instanceof DialogItemsPicker) {
                receivers = (MaterialDialog) dialog;
            }
        }
        // An effectively final copy, so the lambda can use it.
        MaterialDialog picker = receivers;
        // Waits until the picker shows more than one row.
        CoreSession.await(() -> picker.getRecyclerView().getChildCount() > 1);
        // Clicks each row whose texts include the class teacher receiver.
        for (int i = 0; i < receivers.getRecyclerView().getChildCount(); i++) {
            View row = receivers.getRecyclerView().getChildAt(i);
            if (SectionScreens.textsOf(row).contains("Классный руководитель 5А")) row.performClick();
        }
        receivers.getActionButton(DialogAction.POSITIVE).performClick();
        main.findViewById(R.id.ivSend).performClick();
        // After sending, the request list is back on top with the new subject and its receiver.
        CoreSession.await(() -> current(main) instanceof RequestListFragment && texts(main).contains(subject));
        assertTrue(texts(main).contains("Классный руководитель 5А"));
    }

    @Test
    public void financesListTheMonthsDaysAndSupportCopiesAContact() {
        MainActivity main = openSignedIn();
        CoreSession.await(() -> current(main) instanceof MyChildrenMainFragment);
        main.findViewById(R.id.menu_add_items).performClick();
        CoreSession.await(() -> texts(main).contains("Финансы"));
        tap(main, "Финансы");
        // the page opens on this month: the seed has an operation today
        String today = new DateTime().toString("dd.MM.yyyy");
        // The finances page opens on the current month, with a row dated today.
        CoreSession.await(() -> current(main) instanceof FinancesMainFragment && texts(main).contains(today));

        // Back returns to the more menu, where the support row is.
        main.onBackPressed();
        CoreSession.await(() -> texts(main).contains("Поддержка"));
        tap(main, "Поддержка");
        CoreSession.await(() -> current(main) instanceof SupportFragment && texts(main).contains("+78001234567"));
        // Tapping the number copies it to the clipboard, which is read back from the primary
        // clip's first item.
        tap(main, "+78001234567");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("+78001234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
