/*
 * Connects EnterPasswordFragment to its inflated layout. The constructor stores the password
 * field, next button, registration and restore labels and the login label in the fragment's
 * fields. It routes clicks on the button and the two labels to buttonNextClick, registrationClick
 * and restorePasswordClick. Those three clicked views are kept here so unbind can detach their
 * listeners after nulling every bound field; the target reference is cleared first, so a second
 * unbind fails.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.auth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class EnterPasswordFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private EnterPasswordFragment target;

    private View buttonNextView;
    private View tvRegistrationView;
    private View tvRestorePassView;

    @UiThread
    public EnterPasswordFragment_ViewBinding(final EnterPasswordFragment target, View source) {
        this.target = target;

        View view;
        // The password field and, further down, tvLogin are bound without listeners, so unbind
        // only has to null their fields.
        target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", MaterialEditText.class);
        // findRequiredView throws if the id is missing from the layout; the description string
        // names both the field and the click method in that error.
        view = Utils.findRequiredView(source, R.id.buttonNext, "field 'buttonNext' and method 'buttonNextClick'");
        target.buttonNext = Utils.castView(view, R.id.buttonNext, "field 'buttonNext'", AppCompatButton.class);
        buttonNextView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap sends only one login attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegistration, "field 'tvRegistration' and method 'registrationClick'");
        target.tvRegistration = Utils.castView(view, R.id.tvRegistration, "field 'tvRegistration'", RobotoRegularTextView.class);
        tvRegistrationView = view;
        // Same pattern as the next button: the view is remembered for unbind and clicks are
        // debounced before reaching registrationClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registrationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRestorePass, "field 'tvRestorePass' and method 'restorePasswordClick'");
        target.tvRestorePass = Utils.castView(view, R.id.tvRestorePass, "field 'tvRestorePass'", RobotoRegularTextView.class);
        tvRestorePassView = view;
        // Clicks go to restorePasswordClick, which replaces the current fragment, so debouncing
        // also prevents two restore screens being opened.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.restorePasswordClick();
            }
        });
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", RobotoRegularTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EnterPasswordFragment target = this.target;
        // Fails immediately on a repeated unbind instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextPassword = null;
        target.buttonNext = null;
        target.tvRegistration = null;
        target.tvRestorePass = null;
        target.tvLogin = null;


        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable after unbinding.
        buttonNextView.setOnClickListener(null);
        buttonNextView = null;
        tvRegistrationView.setOnClickListener(null);
        tvRegistrationView = null;
        tvRestorePassView.setOnClickListener(null);
        tvRestorePassView = null;
    }
}
