/*
 * Connects a PickPayTypesFragment to its layout. The constructor finds the list and toolbar views
 * by id in the given root view and assigns them to the fragment's fields, failing if either view
 * is missing or has the wrong type. unbind clears those fields and the stored target, and a second
 * call throws IllegalStateException.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;

public class PickPayTypesFragment_ViewBinding implements Unbinder {
    private PickPayTypesFragment target;

    @UiThread
    public PickPayTypesFragment_ViewBinding(PickPayTypesFragment target, View source) {
        this.target = target;

        target.listTypes = Utils.findRequiredViewAsType(source, R.id.listTypes, "field 'listTypes'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PickPayTypesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listTypes = null;
        target.toolbar = null;
    }
}
