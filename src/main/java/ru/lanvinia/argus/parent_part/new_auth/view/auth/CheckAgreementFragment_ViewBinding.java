/*
 * Connects CheckAgreementFragment to its inflated layout. The constructor looks up the next
 * button, checkbox and license label by id and stores them in the fragment's fields. It routes
 * clicks on the button and the label to nextButtonClick and licenseLabelClick. The clicked views
 * are kept here so unbind can detach their listeners; unbind also nulls the fragment's view fields
 * and can succeed only once per binding.
 */
package ru.lanvinia.argus.parent_part.new_auth.view.auth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CheckAgreementFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private CheckAgreementFragment target;

    private View nextButtonView;
    private View licenseLabelView;

    @UiThread
    public CheckAgreementFragment_ViewBinding(final CheckAgreementFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'nextButtonClick'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", AppCompatButton.class);
        nextButtonView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap does not reach nextButtonClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextButtonClick();
            }
        });
        // The checkbox has no click binding; its state is only read when next is pressed.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.licenseLabel, "field 'licenseLabel' and method 'licenseLabelClick'");
        target.licenseLabel = Utils.castView(view, R.id.licenseLabel, "field 'licenseLabel'", RobotoRegularTextView.class);
        licenseLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.licenseLabelClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckAgreementFragment target = this.target;
        // A second unbind fails immediately instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextButton = null;
        target.checkbox = null;
        target.licenseLabel = null;


        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        licenseLabelView.setOnClickListener(null);
        licenseLabelView = null;
    }
}
