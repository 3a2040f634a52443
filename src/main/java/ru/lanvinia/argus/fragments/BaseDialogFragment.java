/*
 * Extends the base fragment with dialog bookkeeping and the BaseView callbacks for progress and
 * errors. Dialogs are kept in a map by tag. Showing a dialog under a tag first dismisses the one
 * already stored there, and onStop dismisses every dialog that is showing. A single progress
 * dialog is built on demand, gets a cancel button only when a cancel listener is set, and is
 * dropped by hideProgress. Errors and messages appear as short toasts.
 */
package ru.lanvinia.argus.fragments;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Set;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.interfaces.OnUpdateScreen;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.network.BaseView;
import ru.lanvinia.argus.parent_part.new_auth.view.AuthContainerActivity;
import ru.lanvinia.argus.utils.NetworkUtil;

public class BaseDialogFragment extends BaseFragment implements BaseView, OnUpdateScreen {

    MaterialDialog progressDialog;

    /**
     * Holds at most one dialog per tag. Entries are never removed, only replaced by a later put,
     * so a dismissed dialog stays reachable through getDialog.
     */
    private final HashMap<String, MaterialDialog> dialogs = new HashMap<>();

    public interface CancelCallback {
        void onCancelClick();
    }

    /**
     * Read only while showProgress builds the dialog, so setting it after the dialog is shown does
     * not add a cancel button.
     */
    private CancelCallback cancelListener;

    public void setCancelListener(CancelCallback cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Stores the dialog without showing it. An earlier dialog under the same tag is replaced
     * without being dismissed.
     */
    protected void addDialog(String tag, final MaterialDialog dialog) {
        dialogs.put(tag, dialog);
    }

    protected void addAndShowDialog(String tag, final MaterialDialog dialog) {
        // Dismiss the dialog already stored under this tag first, or it would stay on screen with
        // nothing left referring to it.
        dismissDialog(tag);
        dialog.show();
        dialogs.put(tag, dialog);
    }

    public boolean dialogIsShowing(String tag) {
        if (!dialogs.containsKey(tag)) {
            return false;
        }
        return getDialog(tag) != null && getDialog(tag).isShowing();
    }

    protected MaterialDialog getDialog(String tag) {
        return dialogs.get(tag);
    }

    protected void dismissDialog(String tag) {
        final MaterialDialog dialog = dialogs.get(tag);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        // Dismisses every showing dialog but keeps all entries in the map.
        final Set<String> keys = dialogs.keySet();
        for (String key : keys) {
            MaterialDialog dialog = dialogs.get(key);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        super.onStop();
    }

    @Override
    public void onUpdate() {

    }

    /**
     * An overload taking any Fragment, separate from the BaseFragment version in the parent. It
     * only forwards when hosted by AuthContainerActivity and does nothing otherwise.
     */
    public void onChangeFragment(Fragment fragment) {
        if (getActivity() instanceof AuthContainerActivity) {
            ((AuthContainerActivity) getActivity()).onChangeFragment(fragment);
        }
    }

    public void setTitle(String title) {
        if (getActivity() instanceof AuthContainerActivity) {
            ((AuthContainerActivity) getActivity()).toolbar.setTitle(title);
        }
    }

    protected void hideBottomMenu() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideBottomMenu();
        }
    }

    protected void showBottomMenu() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showBottomMenu();
        }
    }

    @Override
    public void showProgress() {
        // If a progress dialog is already showing, this call does nothing, so repeated calls never
        // stack dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                    .content(R.string.please_wait)
                    .progress(true, 0)
                    .cancelable(false)
                    .widgetColorRes(R.color.primaryColor);

            progressDialog = builder.build();

            // Builds the dialog a second time from its builder with a Cancel button added. The
            // first dialog is discarded without being shown.
            if (cancelListener != null) {
                final MaterialDialog.Builder cbuilder = progressDialog.getBuilder()
                        .positiveText(R.string.cancel)
                        .positiveColorRes(R.color.primaryColor)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Clicks are ignored once the fragment is detached, because
                                // isActive is isAdded.
                                if (isActive()) {
                                    cancelListener.onCancelClick();
                                }
                            }
                        });
                progressDialog = cbuilder.build();
            }
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showProgress builds a new one
        // and picks up the current cancelListener.
        progressDialog = null;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setError(String error) {
        // Messages containing "failed to rename" are dropped with no toast. Every other message is
        // mapped through NetworkUtil.getErrorString.
        if (error.contains("failed to rename")) {
            return;
        }

        Toast.makeText(getContext(), NetworkUtil.getErrorString(error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setError(long error) {
        Toast.makeText(getContext(), NetworkUtil.getErrorString(error), Toast.LENGTH_SHORT).show();
    }
}
