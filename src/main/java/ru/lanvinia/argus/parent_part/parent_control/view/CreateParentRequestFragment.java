/*
 * A screen for composing a request to a school: the parent picks a school, then receivers, types a
 * subject and a message, attaches files and sends. It acts as the view for
 * CreateParentRequestPresenter, which holds the school list, the chosen school, the receivers, the
 * attached files and the sending logic. The fragment forwards clicks and dialog choices into the
 * presenter. The presenter calls back through the view interface (initSchoolSection,
 * onNotifyFilesDataSetChanged, showToast, parentRequestCreated) to refresh the widgets. All view
 * fields are injected by ButterKnife.bind in onViewCreated, so they are only usable after that
 * call.
 */
package ru.lanvinia.argus.parent_part.parent_control.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import java.io.File;
import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseDialogFragment;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.parent_control.adapters.DialogItemsPicker;
import ru.lanvinia.argus.parent_part.parent_control.adapters.FilesAdapter;
import ru.lanvinia.argus.parent_part.parent_control.adapters.PickedItemsAdapter;
import ru.lanvinia.argus.parent_part.parent_control.models.ParentControlRecipientModel;
import ru.lanvinia.argus.parent_part.parent_control.presenters.CreateParentRequestPresenter;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

import static android.app.Activity.RESULT_OK;

public class CreateParentRequestFragment extends BaseDialogFragment implements CreateParentRequestPresenter.CreateParentRequestView,
        PickedItemsAdapter.ItemPickerClickListener, FilesAdapter.FileClickListener {

    @BindView(R.id.tvSchool)
    RobotoRegularTextView tvSchool;
    @BindView(R.id.tvPickReceivers)
    RobotoRegularTextView tvPickReceivers;
    @BindView(R.id.tvChangeSchool)
    RobotoRegularTextView tvChangeSchool;
    @BindView(R.id.listReceivers)
    RecyclerView listReceivers;

    /**
     * Created in onViewCreated with this fragment as its view, so it is null before the view
     * exists.
     */
    CreateParentRequestPresenter presenter;
    @BindView(R.id.tvChangeReceiver)
    RobotoRegularTextView tvChangeReceiver;
    @BindView(R.id.listFiles)
    RecyclerView listFiles;
    @BindView(R.id.etTheme)
    AppCompatEditText etTheme;
    @BindView(R.id.tvThemeSymbolCount)
    RobotoRegularTextView tvThemeSymbolCount;
    @BindView(R.id.editTextMessage)
    AppCompatEditText editTextMessage;
    @BindView(R.id.tvSymbolCount)
    RobotoRegularTextView tvSymbolCount;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Only used below API 29, where the library file picker replaces the system document picker.
     */
    FilePickerDialog filePickerDialog;

    @BindView(R.id.layoutReceiver)
    LinearLayout layoutReceiver;
    /**
     * Request code that ties the ACTION_OPEN_DOCUMENT result back to this fragment in
     * onActivityResult.
     */
    private final int OPEN_DIRECTORY_REQUEST_CODE = 11;


    /**
     * Attaches an empty arguments bundle, so the fragment needs no parameters to be created.
     */
    public static CreateParentRequestFragment newInstance() {
        Bundle args = new Bundle();
        CreateParentRequestFragment fragment = new CreateParentRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_parent_request_fragment, container, false);
    }

    /**
     * Kept as a field so the DataUpdater callback can reach its RecyclerView, and so onStop can
     * dismiss it.
     */
    MaterialDialog receiversDialog;

    /**
     * Sets up the toolbar, then stops early if there are no students. In that case the lists get
     * no layout managers, the counters get no watchers and receivers are never loaded.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        view.setBackgroundColor(Color.WHITE);
        // Must be created before the adapters below, because they read presenter.getAttachFiles().
        presenter = new CreateParentRequestPresenter(this);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);

        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        // The back arrow goes through onBackNavigation, which asks for confirmation before
        // closing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackNavigation();
            }
        });

        if (FamilyMember.getStudents().size() == 0) {
            return;
        }

        tvPickReceivers.setText(getString(R.string.do_choice));

        listReceivers.setLayoutManager(new LinearLayoutManager(getContext()));
        listFiles.setLayoutManager(new LinearLayoutManager(getContext()));
        // The files list starts hidden when nothing is attached. onNotifyFilesDataSetChanged
        // toggles it later.
        listFiles.setAdapter(new FilesAdapter(presenter.getAttachFiles(), this));
        listFiles.setVisibility(presenter.getAttachFiles().size() > 0 ? View.VISIBLE : View.GONE);

        // Shows the message length after every edit. For example, typing "Hi" sets the counter to
        // "2".
        editTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvSymbolCount.setText(editTextMessage.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvThemeSymbolCount.setText(etTheme.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts loading schools and receivers in the presenter. initSchoolSection is expected to
        // follow through the view interface.
        presenter.loadReceivers(false);
    }

    /**
     * Shared by the first "pick" label and the "change" label. Each click builds a fresh dialog
     * over presenter.getReceivers().
     */
    @OnClick({R.id.tvPickReceivers, R.id.tvChangeReceiver})
    public void onPickReceivers() {
        receiversDialog = new MaterialDialog.Builder(getContext())
                .adapter(new DialogItemsPicker(presenter.getReceivers(), false, getString(R.string.all_receivers),
                                new DialogItemsPicker.DataUpdater() {
                                    @Override
                                    public void updateDialogItems() {
                                        // Posting defers notifyDataSetChanged to the next UI loop
                                        // pass, so the adapter is not refreshed while the
                                        // RecyclerView may still be in a layout or scroll pass.
                                        receiversDialog.getRecyclerView().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                receiversDialog.getRecyclerView().getAdapter().notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }),
                        new LinearLayoutManager(getContext()))
                .title(R.string.choice_receivers)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    // Takes the picker adapter's item list as the new selection. The presenter
                    // decides which of these items count as selected.
                    ArrayList<ParentControlRecipientModel.Recipient> items = ((DialogItemsPicker) dialog.getRecyclerView().getAdapter()).items;
                    presenter.setSelectedReceivers(items);
                    // A new PickedItemsAdapter is built on each confirm, so the list always
                    // reflects the presenter's current selection.
                    listReceivers.setAdapter(new PickedItemsAdapter(presenter.getSelectedReceivers(), CreateParentRequestFragment.this));

                    receiversVisibility();
                })
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor).build();
        receiversDialog.show();
    }

    /**
     * Swaps between the empty state and the filled state. With no receivers only the pick prompt
     * shows. With one or more, the list and the change label show instead.
     */
    private void receiversVisibility() {
        listReceivers.setVisibility(presenter.getSelectedReceivers().size() > 0 ?
                View.VISIBLE : View.GONE);
        tvPickReceivers.setVisibility(presenter.getSelectedReceivers().size() > 0 ?
                View.GONE : View.VISIBLE);
        tvChangeReceiver.setVisibility(presenter.getSelectedReceivers().size() > 0 ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public void initSchoolSection() {
        if (presenter.getSchoolsArray().size() > 1) {
            tvSchool.setText(getString(R.string.do_choice));
            tvSchool.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
        } else {
            tvSchool.setText(presenter.getSchoolsArray().get(0));
            tvSchool.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));
            presenter.setSelectedSchool(0);
            presenter.setSelectedReceivers(new ArrayList<>());
            layoutReceiver.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.tvSchool, R.id.tvChangeSchool})
    public void showSchoolsDialog() {
        // The preselected index is -1 when no school is chosen yet, so no radio button is checked.
        // Otherwise it is the chosen school's title's position in the schools array.
        addAndShowDialog("pick_school", new MaterialDialog.Builder(getContext())
                .title(R.string.choice_school)
                .items(presenter.getSchoolsArray())
                .itemsCallbackSingleChoice(presenter.getSelectedSchool() == null ? -1 : presenter.getSchoolsArray().indexOf(presenter.getSelectedSchool().title),
                        (dialog, view, which, text) -> {
                            presenter.setSelectedSchool(which);
                            tvSchool.setText(presenter.getSchoolsArray().get(which));
                            tvSchool.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));

                            // Picking a school clears any earlier receivers, because they belonged
                            // to the previous school. receiversVisibility then returns the section
                            // to its pick prompt.
                            tvChangeSchool.setVisibility(View.VISIBLE);
                            layoutReceiver.setVisibility(View.VISIBLE);
                            presenter.setSelectedReceivers(new ArrayList<>());
                            receiversVisibility();
                            return false;
                        })
                .negativeColorRes(R.color.secondaryText)
                .negativeText(R.string.cancel)
                .build());
    }

    /**
     * receiversDialog is shown directly rather than through addAndShowDialog, so it is dismissed
     * here to keep it from outliving the stopped fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (receiversDialog != null && receiversDialog.isShowing()) {
            receiversDialog.dismiss();
        }
    }

    /**
     * Passes the raw message and subject text to the presenter, which handles checking and
     * sending.
     */
    @OnClick(R.id.ivSend)
    public void onSendClick() {
        presenter.sendClick(getContext(), editTextMessage.getText().toString(), etTheme.getText().toString());
    }

    /**
     * Read permission is checked first. Without it the permission is requested through
     * MainActivity and no picker opens, so the user has to tap again.
     */
    @Override
    @OnClick(R.id.tvUploadFile)
    public void showDialogChoosingFile() {
        if (!OtherUtil.checkPermissionForReadExternalStorage(getContext())) {
            OtherUtil.requestPermissionForReadExternalStorage((MainActivity) getActivity());
            return;
        }
        // From API 29 the system document picker is used, and its result comes back through
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= 29) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.setType("*/*");
            startActivityForResult(intent, OPEN_DIRECTORY_REQUEST_CODE);
        } else {
            DialogProperties properties = new DialogProperties();
            properties.mainColor = ContextCompat.getColor(getContext(), R.color.primaryColor);
            properties.accentColor = ContextCompat.getColor(getContext(), R.color.primaryColor);
            // Limits the picker to the remaining slots out of three. For example, with one file
            // attached the picker allows two more.
            properties.maxFilesCount = 3 - presenter.getAttachFiles().size();
            properties.maxFileSize = 5.0;
            properties.selection_mode = 1;
            properties.selection_type = 0;
            properties.root = new File("/mnt");
            properties.error_dir = new File("/mnt");
            properties.offset = new File("/mnt");
            properties.extensions = new String[]{"jpg", "jpeg", "png", "pdf", "txt", "xls", "doc", "docx", "xlsx"};
            filePickerDialog = new FilePickerDialog(getActivity(), properties, R.style.FilePickerDialog);
            // Selected paths go to the presenter, which checks their sizes before attaching them.
            filePickerDialog.setDialogSelectionListener(selectedFiles -> presenter.checkFileSizes(getContext(), selectedFiles));
            filePickerDialog.setTitle("Выберите файл");
            filePickerDialog.setPositiveBtnName("Прикрепить");
            filePickerDialog.setNegativeBtnName("Закрыть");
            filePickerDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. On success the chosen document URI
        // is handed to the presenter to copy.
        if (requestCode == OPEN_DIRECTORY_REQUEST_CODE && resultCode == RESULT_OK) {
            presenter.copyFile(getContext(), data.getData());
        }
    }

    @Override
    public void onClickItem(int position) {
    }

    /**
     * Removes the attachment at the tapped position from the presenter's list, then redraws the
     * files list.
     */
    @Override
    public void onFileRemoveClick(int position) {
        presenter.getAttachFiles().remove(position);
        listFiles.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFileClick(int position) {
        presenter.openFile(getContext(), position);
    }

    /**
     * Called by the presenter once sending succeeds, and closes this screen.
     */
    @Override
    public void parentRequestCreated() {
        removeLastFragment();
    }

    /**
     * Refreshes the files list and hides it again when the last attachment is gone.
     */
    @Override
    public void onNotifyFilesDataSetChanged() {
        listFiles.setVisibility(presenter.getAttachFiles().size() > 0 ? View.VISIBLE : View.GONE);
        listFiles.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showToast(int stringId) {
        Toast.makeText(getContext(), getContext().getString(stringId), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showModalMessage(String message) {
        addAndShowDialog("message", new MaterialDialog.Builder(getContext())
                .title(R.string.warning)
                .content(message)
                .positiveText(R.string.ok).build());
    }

    @Override
    public void showModalMessage(int messageId) {
        addAndShowDialog("message", new MaterialDialog.Builder(getContext())
                .title(R.string.warning)
                .content(messageId)
                .positiveText(R.string.ok).build());
    }

    /**
     * Every exit through the back arrow asks for confirmation. The fragment is removed only if the
     * user answers yes.
     */
    @Override
    public void onBackNavigation() {
        super.onBackNavigation();
        addAndShowDialog("message_back", new MaterialDialog.Builder(getContext())
                .title(R.string.warning)
                .content(R.string.attension_close_parent_request)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .positiveColorRes(R.color.primaryColor)
                .negativeColorRes(R.color.primaryColor)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        removeLastFragment();
                    }
                }).build());
    }
}
