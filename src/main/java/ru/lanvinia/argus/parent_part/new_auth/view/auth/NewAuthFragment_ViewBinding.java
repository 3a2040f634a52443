/*
 * Binds NewAuthFragment's views from a layout root. Each required view is looked up by id, cast
 * and stored in a fragment field, and most of them get a debounced click listener that forwards to
 * a fragment method. The clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners later.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.auth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Wires views and click handlers into NewAuthFragment. unbind undoes every assignment made here.
 */
public class NewAuthFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared first in unbind; null means the bindings have already
     * been released.
     */
    private NewAuthFragment target;

    /**
     * Kept only so that unbind can remove the listener; the fragment field holds the cast view
     * separately.
     */
    private View registrationLabelView;
    private View nextButtonView;
    private View restorePasswordLabelView;
    private View policyView;
    private View vWhatAppView;
    private View textViewWhatsAppView;

    @UiThread
    public NewAuthFragment_ViewBinding(final NewAuthFragment target, View source) {
        this.target = target;

        View view;
        // The string names the field in the failure raised when the id is missing from source.
        target.editTextLogin = Utils.findRequiredViewAsType(source, R.id.editTextLogin, "field 'editTextLogin'", MaterialEditText.class);
        // The view is looked up uncast first, so one view serves both the typed fragment field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.registrationLabel, "field 'registrationLabel' and method 'registrationClick'");
        target.registrationLabel = Utils.castView(view, R.id.registrationLabel, "field 'registrationLabel'", RobotoRegularTextView.class);
        registrationLabelView = view;
        // The debouncing listener drops a click that comes too soon after another, so a double tap
        // triggers registrationClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registrationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'nextClick'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", AppCompatButton.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.restorePasswordLabel, "field 'restorePasswordLabel' and method 'restorePasswordClick'");
        target.restorePasswordLabel = Utils.castView(view, R.id.restorePasswordLabel, "field 'restorePasswordLabel'", RobotoRegularTextView.class);
        restorePasswordLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.restorePasswordClick();
            }
        });
        // layoutWhatsApp gets no listener; taps on the WhatsApp block go through vWhatApp and
        // textViewWhatsApp below.
        target.layoutWhatsApp = Utils.findRequiredViewAsType(source, R.id.layoutWhatsApp, "field 'layoutWhatsApp'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.policy, "field 'policy' and method 'onShowPolicy'");
        target.policy = Utils.castView(view, R.id.policy, "field 'policy'", TextView.class);
        policyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowPolicy();
            }
        });
        // This view has no fragment field, only a listener; it and textViewWhatsApp both call
        // whatAppClick.
        view = Utils.findRequiredView(source, R.id.vWhatApp, "method 'whatAppClick'");
        vWhatAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.whatAppClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textViewWhatsApp, "method 'whatAppClick'");
        textViewWhatsAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.whatAppClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewAuthFragment target = this.target;
        // A second unbind reaches this line with target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views so the views are no longer held through the
        // fragment.
        target.editTextLogin = null;
        target.registrationLabel = null;
        target.nextButton = null;
        target.restorePasswordLabel = null;
        target.layoutWhatsApp = null;
        target.policy = null;

        // Each listener is removed before its reference is dropped, because the listener captures
        // target and would otherwise keep the fragment reachable from the view.
        registrationLabelView.setOnClickListener(null);
        registrationLabelView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        restorePasswordLabelView.setOnClickListener(null);
        restorePasswordLabelView = null;
        policyView.setOnClickListener(null);
        policyView = null;
        vWhatAppView.setOnClickListener(null);
        vWhatAppView = null;
        textViewWhatsAppView.setOnClickListener(null);
        textViewWhatsAppView = null;
    }
}
