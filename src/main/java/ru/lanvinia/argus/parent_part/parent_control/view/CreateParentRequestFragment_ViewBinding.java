/*
 * Connects CreateParentRequestFragment to its layout: the constructor looks up each required view
 * by id, stores it in the fragment's matching field and attaches click listeners that call the
 * fragment's click methods. It keeps the clickable views in its own fields so unbind can detach
 * their listeners later. unbind then clears every fragment field it set and can run only once per
 * instance.
 */
package ru.lanvinia.argus.parent_part.parent_control.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CreateParentRequestFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value means the bindings are already
     * gone.
     */
    private CreateParentRequestFragment target;

    /**
     * References kept only so unbind can remove the click listeners. ivSend and tvUploadFile have
     * no fragment field, so this is their only reference.
     */
    private View tvSchoolClick;
    private View tvPickReceiversClick;
    private View tvChangeSchoolClick;
    private View tvChangeReceiverClick;
    private View ivSendClick;
    private View tvUploadFileClick;

    public CreateParentRequestFragment_ViewBinding(CreateParentRequestFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout.
        // castView fails if the view is not a RobotoRegularTextView.
        view = Utils.findRequiredView(source, R.id.tvSchool, "field 'tvSchool' and method 'showSchoolsDialog'");
        target.tvSchool = Utils.castView(view, R.id.tvSchool, "field 'tvSchool'", RobotoRegularTextView.class);
        tvSchoolClick = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not
        // open two school dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSchoolsDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPickReceivers, "field 'tvPickReceivers' and method 'onPickReceivers'");
        target.tvPickReceivers = Utils.castView(view, R.id.tvPickReceivers, "field 'tvPickReceivers'", RobotoRegularTextView.class);
        tvPickReceiversClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickReceivers();
            }
        });
        // The change-school label routes to the same showSchoolsDialog as the school label itself.
        view = Utils.findRequiredView(source, R.id.tvChangeSchool, "field 'tvChangeSchool' and method 'showSchoolsDialog'");
        target.tvChangeSchool = Utils.castView(view, R.id.tvChangeSchool, "field 'tvChangeSchool'", RobotoRegularTextView.class);
        tvChangeSchoolClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSchoolsDialog();
            }
        });
        target.listReceivers = Utils.findRequiredViewAsType(source, R.id.listReceivers, "field 'listReceivers'", RecyclerView.class);
        target.listFiles = Utils.findRequiredViewAsType(source, R.id.listFiles, "field 'listFiles'", RecyclerView.class);
        // The change-receiver label shares onPickReceivers with the pick-receivers label.
        view = Utils.findRequiredView(source, R.id.tvChangeReceiver, "field 'tvChangeReceiver' and method 'onPickReceivers'");
        target.tvChangeReceiver = Utils.castView(view, R.id.tvChangeReceiver, "field 'tvChangeReceiver'", RobotoRegularTextView.class);
        tvChangeReceiverClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickReceivers();
            }
        });
        target.etTheme = Utils.findRequiredViewAsType(source, R.id.etTheme, "field 'etTheme'", AppCompatEditText.class);
        target.tvThemeSymbolCount = Utils.findRequiredViewAsType(source, R.id.tvThemeSymbolCount, "field 'tvThemeSymbolCount'", RobotoRegularTextView.class);
        target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'editTextMessage'", AppCompatEditText.class);
        target.tvSymbolCount = Utils.findRequiredViewAsType(source, R.id.tvSymbolCount, "field 'tvSymbolCount'", RobotoRegularTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.layoutReceiver = Utils.findRequiredViewAsType(source, R.id.layoutReceiver, "field 'layoutReceiver'", LinearLayout.class);
        // The send button is only looked up for its click handler, and no fragment field receives
        // it.
        view = Utils.findRequiredView(source, R.id.ivSend, "method 'onSendClick'");
        ivSendClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUploadFile, "method 'showDialogChoosingFile'");
        tvUploadFileClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDialogChoosingFile();
            }
        });
    }

    @Override
    public void unbind() {
        CreateParentRequestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so a repeated call fails at the check above instead of
        // working on half-cleared state.
        this.target = null;


        target.tvSchool = null;
        target.tvPickReceivers = null;
        target.tvChangeSchool = null;
        target.listReceivers = null;
        target.listFiles = null;
        target.tvChangeReceiver = null;
        target.etTheme = null;
        target.tvThemeSymbolCount = null;
        target.editTextMessage = null;
        target.tvSymbolCount = null;
        target.toolbar = null;
        target.layoutReceiver = null;

        tvSchoolClick.setOnClickListener(null);
        tvSchoolClick = null;
        tvPickReceiversClick.setOnClickListener(null);
        tvPickReceiversClick = null;
        tvChangeSchoolClick.setOnClickListener(null);
        tvChangeSchoolClick = null;
        tvChangeReceiverClick.setOnClickListener(null);
        tvChangeReceiverClick = null;
        ivSendClick.setOnClickListener(null);
        ivSendClick = null;
        tvUploadFileClick.setOnClickListener(null);
        tvUploadFileClick = null;
    }
}
