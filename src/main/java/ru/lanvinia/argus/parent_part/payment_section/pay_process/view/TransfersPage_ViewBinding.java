/*
 * Wires a TransfersPage to its layout. It finds the five text views, the amount field and the
 * transfer button by id and stores them in the page's fields. It also attaches click listeners so
 * that the transfer button calls transferMoneyClick, and the from and to rows call
 * onClickFromChild and onClickToChild. Each listener is a DebouncingOnClickListener, which drops a
 * click that arrives right after another. unbind reverses all of this: it clears the fields,
 * removes the three listeners and drops its own references, throwing IllegalStateException if
 * called a second time.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class TransfersPage_ViewBinding implements Unbinder {
    private TransfersPage target;

    private View bTransferView;
    private View layoutFromView;
    private View layoutToView;

    @UiThread
    public TransfersPage_ViewBinding(final TransfersPage target, View source) {
        this.target = target;

        target.tvNameFrom = Utils.findRequiredViewAsType(source, R.id.tvNameFrom, "field 'tvNameFrom'", RobotoRegularTextView.class);
        target.tvSumFrom = Utils.findRequiredViewAsType(source, R.id.tvSumFrom, "field 'tvSumFrom'", RobotoRegularTextView.class);
        target.tvNameTo = Utils.findRequiredViewAsType(source, R.id.tvNameTo, "field 'tvNameTo'", RobotoRegularTextView.class);
        target.tvSumTo = Utils.findRequiredViewAsType(source, R.id.tvSumTo, "field 'tvSumTo'", RobotoRegularTextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", RobotoRegularTextView.class);
        target.editTextSum = Utils.findRequiredViewAsType(source, R.id.editTextSum,
                "field 'editTextSum'", AppCompatEditText.class);
        // The button is looked up once as a plain View, kept for unbind, then cast for the field;
        // a lookup failure message names both the field and the click method.
        View view = Utils.findRequiredView(source, R.id.bTransfer,
                "field 'bTransfer' and method 'transferMoneyClick'");
        target.bTransfer = Utils.castView(view, R.id.bTransfer, "field 'bTransfer'",
                AppCompatButton.class);
        // Kept so unbind can remove the listener from this exact view.
        bTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transferMoneyClick();
            }
        });
        // The from and to rows have no fields on the page; only their click listeners are bound,
        // and the views are kept here so unbind can clear them.
        view = Utils.findRequiredView(source, R.id.layoutFrom, "method 'onClickFromChild'");
        layoutFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFromChild();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutTo, "method 'onClickToChild'");
        layoutToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToChild();
            }
        });
    }

    @Override
    public void unbind() {
        TransfersPage target = this.target;
        // After the first unbind the target is null, so a repeated call fails here instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNameFrom = null;
        target.tvSumFrom = null;
        target.tvNameTo = null;
        target.tvSumTo = null;
        target.tvError = null;
        target.editTextSum = null;
        target.bTransfer = null;

        // Removing the listeners stops the views from reaching the page through the anonymous
        // listener classes after unbind.
        bTransferView.setOnClickListener(null);
        bTransferView = null;
        layoutFromView.setOnClickListener(null);
        layoutFromView = null;
        layoutToView.setOnClickListener(null);
        layoutToView = null;
    }
}
