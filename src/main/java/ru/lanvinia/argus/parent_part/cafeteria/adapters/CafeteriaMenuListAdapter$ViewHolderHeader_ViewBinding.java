/*
 * Assigns the three header texts of a CafeteriaMenuListAdapter group row to a ViewHolderHeader:
 * the category name and the portion and cost column titles, each looked up by id as a
 * RobotoMediumTextView. unbind nulls those fields and its own target, so a second call throws
 * IllegalStateException.
 */
package ru.lanvinia.argus.parent_part.cafeteria.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;

public class CafeteriaMenuListAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
    private CafeteriaMenuListAdapter.ViewHolderHeader target;

    /**
     * Runs from ButterKnife.bind inside the ViewHolderHeader constructor, so the fields are set
     * before that constructor writes the cost title.
     */
    public CafeteriaMenuListAdapter$ViewHolderHeader_ViewBinding(CafeteriaMenuListAdapter.ViewHolderHeader target, View source) {
        this.target = target;

        target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", RobotoMediumTextView.class);
        target.portion = Utils.findRequiredViewAsType(source, R.id.portion, "field 'portion'", RobotoMediumTextView.class);
        target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", RobotoMediumTextView.class);
    }

    @Override
    public void unbind() {
        CafeteriaMenuListAdapter.ViewHolderHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryName = null;
        target.portion = null;
        target.cost = null;
    }
}
