/*
 * Checks CreateParentRequestPresenter through a Form view whose callbacks only record: messages
 * collects every toast and modal text, schools turns true when the school section is set up, and
 * created turns true when a request is made. Each test starts signed in with the recipients
 * loaded. The first test makes one send per missing field and expects exactly one message each.
 * The second sends a complete request with a file and reads the parent's requests back through
 * ParentRequestRepository.
 */
package ru.lanvinia.argus.parent_part.parent_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import ru.lanvinia.argus.CoreSession;
import ru.lanvinia.argus.parent_part.StandIn;
import ru.lanvinia.argus.parent_part.ViewStub;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentControlRecipientModel;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentRequest;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentRequestRepository;
import ru.lanvinia.argus.parent_part.parent_control.presenters.CreateParentRequestPresenter;

/** A request to the school: what must be filled in before it is sent, and a sent one with its file listed first. */
@RunWith(RobolectricTestRunner.class)
public class ParentRequestTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ArrayList<String> messages = new ArrayList<>();
    /**
     * Written by the presenter's callbacks and polled by the waits, so a test goes on only once
     * the matching callback has run.
     */
    private boolean schools, created;

    private class Form extends ViewStub implements CreateParentRequestPresenter.CreateParentRequestView {
        @Override public void initSchoolSection() { schools = true; }
        @Override public void showSchoolsDialog() {}
        @Override public void showDialogChoosingFile() {}
        @Override public void parentRequestCreated() { created = true; }
        @Override public void onNotifyFilesDataSetChanged() {}
        @Override public void showToast(int stringId) { messages.add(context.getString(stringId)); }
        @Override public void showModalMessage(String message) { messages.add(message); }
        @Override public void showModalMessage(int messageId) { messages.add(context.getString(messageId)); }
    }

    private CreateParentRequestPresenter presenter;

    @Before
    public void openForm() {
        StandIn.signInParent();
        presenter = new CreateParentRequestPresenter(new Form());
        presenter.loadReceivers(true);
        // The school list must be in before any test can pick a school or its recipients.
        CoreSession.await(() -> schools);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void schoolRecipientsSubjectAndTextAreRequired() {
        presenter.sendClick(context, "Текст", "Тема");
        // No recipients are offered until a school is picked.
        assertTrue(presenter.getReceivers().isEmpty());
        presenter.setSelectedSchool(presenter.getSchoolsArray().indexOf("Школа № 1"));
        assertEquals(3, presenter.getReceivers().size());
        presenter.sendClick(context, "Текст", "Тема");
        presenter.getReceivers().get(0).setSelect(true);
        presenter.setSelectedReceivers(presenter.getReceivers());
        // A subject of only a space counts as missing, like the empty text on the next line.
        presenter.sendClick(context, "Текст", " ");
        presenter.sendClick(context, "", "Тема");
        // Four refused sends gave four messages, so each send stops at the first missing field,
        // checked in the order school, recipients, subject, text.
        assertEquals(java.util.List.of("Выберите школу", "Выберите получателей", "Укажите тему обращения",
                "Введите текст обращения"), messages);
        assertFalse(created);
    }

    @Test
    public void aSentRequestWithItsFileIsListedFirst() throws Exception {
        File file = new File(context.getCacheDir(), "справка.txt");
        Files.write(file.toPath(), "Прошу выдать справку".getBytes(StandardCharsets.UTF_8));
        presenter.checkFileSizes(context, new String[]{file.getPath()});
        // Index 0 is the school asserted by name at the end of the test.
        presenter.setSelectedSchool(0);
        ParentControlRecipientModel.Recipient teacher = presenter.getReceivers().get(0);
        teacher.setSelect(true);
        presenter.setSelectedReceivers(presenter.getReceivers());
        // The nanosecond stamp makes the subject unique, so the request sent here can be told
        // apart from earlier ones.
        String subject = "Справка " + System.nanoTime();
        presenter.sendClick(context, "Прошу выдать справку об обучении", subject);
        CoreSession.await(() -> created);

        ArrayList<ParentRequest> list = new ArrayList<>();
        // The list is read from its start, 0, where the request just sent must come first.
        new ParentRequestRepository().getParentRequests(0, true).subscribe(list::addAll);
        CoreSession.await(() -> !list.isEmpty());
        ParentRequest first = list.get(0);
        assertEquals(subject, first.getSubject());
        assertEquals(teacher.getTitle(), first.getRecipients().get(0).getTitle());
        assertEquals("Школа № 1", first.getSchool().title);
        // No validation message may have been raised on the way.
        assertTrue(messages.isEmpty());
    }
}
