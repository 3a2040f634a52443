/*
 * Holds the state of a request while it is written and drives sending it. loadReceivers fills
 * recipientModel. getSchoolsArray reads the school titles from it, and once setSelectedSchool has
 * run, getReceivers gives that school's recipients, from which setSelectedReceivers keeps the
 * checked ones. Files enter attachFiles only through checkFileSizes, which copyFile also calls, so
 * the count and size limits apply on both paths. sendClick validates all of this state, then
 * uploads the files, posts the request and reports the result to the view.
 */
package ru.lanvinia.argus.parent_part.parent_control.presenters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.models.Presenter;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.parent_control.models.AttachFile;
import ru.lanvinia.argus.parent_part.parent_control.models.NewParentRequest;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentControlRecipientModel;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentRequestRepository;
import ru.lanvinia.argus.utils.NetworkUtil;

import rx.Observable;
import rx.Observer;

/**
 * Holds a request to the school while it is written: the chosen school and recipients and the
 * attached files, and sends it. Files are uploaded first, one by one, and the request then refers
 * to them by the ids the server gave them.
 */
public class CreateParentRequestPresenter extends Presenter {

    /**
     * Compared in checkFileSizes with the number already attached before each new path is added,
     * so that method stops adding once 3 are held.
     */
    private static final int MAX_FILES_COUNT = 3;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. The test is a strict greater-than on File.length(), so a
     * file of exactly that size is accepted and one byte more is refused.
     */
    private static final long MAX_FILE_SIZE = 5 * 1024 * 1024;

    private final CreateParentRequestView view;
    private final ParentRequestRepository repository = new ParentRequestRepository();

    /**
     * Replaced whole by each successful answer in loadReceivers; the school and recipient lookups
     * all read whichever model is stored here at the time.
     */
    private ParentControlRecipientModel recipientModel = new ParentControlRecipientModel();
    private ParentControlRecipientModel.School selectedSchool;
    /**
     * Rebuilt, not edited, by setSelectedReceivers; sendClick refuses to send while it is empty.
     */
    private ArrayList<ParentControlRecipientModel.Recipient> selectedReceivers = new ArrayList<>();
    /**
     * getAttachFiles returns this same list, so a view adapter built on it sees each addition once
     * onNotifyFilesDataSetChanged is called.
     */
    private final ArrayList<AttachFile> attachFiles = new ArrayList<>();

    public CreateParentRequestPresenter(CreateParentRequestView view) {
        this.view = view;
    }

    public ArrayList<AttachFile> getAttachFiles() {
        return attachFiles;
    }

    /**
     * Loads the schools and recipients; the view then sets up its school section.
     */
    public void loadReceivers(boolean showProgress) {
        // Nothing is requested when the view is no longer active.
        if (!isActive(view)) return;
        if (showProgress) view.showProgress();
        addSubscription(repository.getReceivers()
                .subscribe(new Observer<ParentControlRecipientModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are passed to checkError together with the view.
                        checkError(view, e);
                    }

                    @Override
                    public void onNext(ParentControlRecipientModel model) {
                        // The model is stored even if the view has gone, so later lookups use the
                        // fresh data; only the view calls wait for isActive.
                        recipientModel = model;
                        if (isActive(view)) {
                            view.hideProgress();
                            view.initSchoolSection();
                        }
                    }
                }));
    }

    /**
     * The recipients of the chosen school (none before a school is chosen). The same objects are
     * returned each time, so their check marks are kept between openings of the picker.
     */
    public ArrayList<ParentControlRecipientModel.Recipient> getReceivers() {
        // Example: recipients with school_id 4, 7 and 4 and a selected school with id 4 give a
        // list of the first and the third.
        ArrayList<ParentControlRecipientModel.Recipient> receivers = new ArrayList<>();
        for (ParentControlRecipientModel.Recipient recipient : recipientModel.recipients) {
            if (selectedSchool != null && recipient.getSchool_id() == selectedSchool.id) {
                receivers.add(recipient);
            }
        }
        return receivers;
    }

    /**
     * Keeps the checked ones of items as the request's recipients.
     */
    public void setSelectedReceivers(ArrayList<ParentControlRecipientModel.Recipient> items) {
        // A fresh list replaces the old one, so recipients unchecked since the last call drop out
        // and repeating the call adds no duplicates.
        selectedReceivers = new ArrayList<>();
        for (ParentControlRecipientModel.Recipient recipient : items) {
            if (recipient.isSelect()) {
                selectedReceivers.add(recipient);
            }
        }
    }

    public ArrayList<ParentControlRecipientModel.Recipient> getSelectedReceivers() {
        return selectedReceivers;
    }

    /**
     * Titles keep the order of recipientModel.schools, so a position picked from this list can be
     * passed straight to setSelectedSchool.
     */
    public ArrayList<String> getSchoolsArray() {
        ArrayList<String> titles = new ArrayList<>();
        for (ParentControlRecipientModel.School school : recipientModel.schools) {
            titles.add(school.title);
        }
        return titles;
    }

    public void setSelectedSchool(int index) {
        // index must be a valid position in recipientModel.schools, else get throws
        // IndexOutOfBoundsException. Changing school leaves selectedReceivers as it was.
        selectedSchool = recipientModel.schools.get(index);
    }

    /**
     * Null until a school is chosen.
     */
    public ParentControlRecipientModel.School getSelectedSchool() {
        return selectedSchool;
    }

    /**
     * Checks that school, recipients, subject and text are given, then uploads the files and sends
     * the request.
     */
    public void sendClick(Context context, String message, String subject) {
        // Checks run in this order and stop at the first that fails, so one tap shows at most one
        // message: school, recipients, subject, text, then connectivity.
        if (selectedSchool == null) {
            view.showModalMessage("Выберите школу");
            return;
        }
        if (selectedReceivers.isEmpty()) {
            view.showModalMessage("Выберите получателей");
            return;
        }
        // trim() makes a subject or text made only of spaces count as empty.
        if (subject.trim().isEmpty()) {
            view.showModalMessage("Укажите тему обращения");
            return;
        }
        if (message.trim().isEmpty()) {
            view.showModalMessage("Введите текст обращения");
            return;
        }
        // When offline, no progress is shown and nothing is uploaded or sent.
        if (!NetworkUtil.isOnline(context)) {
            view.showToast(R.string.error_no_internet);
            return;
        }
        if (!isActive(view)) return;
        view.showProgress();

        // Recipient ids and the school id are copied out before the chain starts, so the request
        // is built from the selections as they were at the tap, even if they change during the
        // uploads.
        ArrayList<Integer> recipientIds = new ArrayList<>();
        for (ParentControlRecipientModel.Recipient recipient : selectedReceivers) {
            recipientIds.add(recipient.getId());
        }
        int schoolId = selectedSchool.id;
        // concatMap uploads one file at a time and keeps their order, so the ids line up with
        // attachFiles. toList waits for every upload, and a failed upload ends the chain in
        // onError without sending. With no attachments toList emits an empty list and the request
        // goes out with no file ids.
        addSubscription(Observable.from(attachFiles)
                .concatMap(file -> repository.uploadFile(file.getFile()))
                .toList()
                .flatMap(fileIds -> repository.sendNewParentRequest(
                        new NewParentRequest(schoolId, recipientIds, subject, message, new ArrayList<>(fileIds))))
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkError(view, e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Success reaches the view only while it is still active.
                        if (isActive(view)) {
                            view.hideProgress();
                            view.parentRequestCreated();
                        }
                    }
                }));
    }

    /**
     * Attaches the files at paths, up to MAX_FILES_COUNT in all; a file over 5 MB is refused.
     */
    public void checkFileSizes(Context context, String[] paths) {
        // Example with two files attached and three paths: the first is added if it is not over 5
        // MB, the count then reaches 3, and the loop stops at the second path with one message,
        // leaving the third unexamined. A file that is too big is skipped with its own message and
        // uses no slot.
        for (String path : paths) {
            File file = new File(path);
            if (attachFiles.size() >= MAX_FILES_COUNT) {
                view.showModalMessage("Можно прикрепить не больше " + MAX_FILES_COUNT + " файлов");
                break;
            }
            if (file.length() > MAX_FILE_SIZE) {
                view.showModalMessage("Файл " + file.getName() + " больше 5 МБ");
                continue;
            }
            attachFiles.add(new AttachFile(file));
        }
        // The view is told to refresh once per call, after the loop, whether or not anything was
        // added.
        view.onNotifyFilesDataSetChanged();
    }

    /**
     * Copies a document picked through the system picker into the cache and attaches the copy.
     */
    public void copyFile(Context context, Uri uri) {
        File file = FileUploadHelper.Companion.copyFile(context, uri);
        // A null result is reported and nothing is attached; otherwise the copy's path goes
        // through checkFileSizes, so the same limits hold.
        if (file == null) {
            view.showModalMessage("Не удалось прикрепить файл");
            return;
        }
        checkFileSizes(context, new String[]{file.getPath()});
    }

    /**
     * Opens an attached file in an app that can show it.
     */
    public void openFile(Context context, int position) {
        // position must index attachFiles.
        File file = attachFiles.get(position).getFile();
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file is shared as a content URI from the FileProvider registered under the package
        // name plus .fileprovider, and the read grant lets the receiving app open it.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With no app able to handle the intent, startActivity throws ActivityNotFoundException,
        // which is turned into a message.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            view.showModalMessage("Нет приложения, чтобы открыть файл");
        }
    }

    /**
     * Of these callbacks the presenter calls initSchoolSection after recipients load,
     * parentRequestCreated after a successful send, onNotifyFilesDataSetChanged after a file
     * check, and the message methods for validation and file errors.
     */
    public interface CreateParentRequestView extends BaseView {
        void initSchoolSection();

        void showSchoolsDialog();

        void showDialogChoosingFile();

        void parentRequestCreated();

        void onNotifyFilesDataSetChanged();

        void showToast(int stringId);

        void showModalMessage(String message);

        void showModalMessage(int messageId);
    }
}
