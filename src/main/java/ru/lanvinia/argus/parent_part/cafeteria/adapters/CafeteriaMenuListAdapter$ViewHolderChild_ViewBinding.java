/*
 * Looks up the ten views a CafeteriaMenuListAdapter child row needs and assigns them to the
 * ViewHolderChild passed in: the title, sub-item and portion texts, the count and cost texts, the
 * portion and count layouts, the selection checkbox and the minus and plus buttons. Each lookup is
 * by id and type, and the view must exist in the given source view; otherwise construction fails
 * before the later fields are set. unbind does the reverse and nulls every field, so the holder no
 * longer refers to the row's views.
 */
package ru.lanvinia.argus.parent_part.cafeteria.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class CafeteriaMenuListAdapter$ViewHolderChild_ViewBinding implements Unbinder {
    private CafeteriaMenuListAdapter.ViewHolderChild target;

    public CafeteriaMenuListAdapter$ViewHolderChild_ViewBinding(CafeteriaMenuListAdapter.ViewHolderChild target, View source) {
        this.target = target;

        target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", RobotoRegularTextView.class);
        target.subCategoryName = Utils.findRequiredViewAsType(source, R.id.subCategoryName, "field 'subCategoryName'", RobotoRegularTextView.class);
        target.categoryPortion = Utils.findRequiredViewAsType(source, R.id.categoryPortion, "field 'categoryPortion'", RobotoRegularTextView.class);
        target.countDish = Utils.findRequiredViewAsType(source, R.id.countDish, "field 'countDish'", RobotoRegularTextView.class);
        target.categoryCost = Utils.findRequiredViewAsType(source, R.id.categoryCost, "field 'categoryCost'", RobotoRegularTextView.class);
        target.portionLayout = Utils.findRequiredViewAsType(source, R.id.portionLayout, "field 'portionLayout'", LinearLayout.class);
        target.countLayout = Utils.findRequiredViewAsType(source, R.id.countLayout, "field 'countLayout'", LinearLayout.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
        target.decButton = Utils.findRequiredViewAsType(source, R.id.decButton, "field 'decButton'", Button.class);
        target.incButton = Utils.findRequiredViewAsType(source, R.id.incButton, "field 'incButton'", Button.class);
    }

    @Override
    public void unbind() {
        CafeteriaMenuListAdapter.ViewHolderChild target = this.target;
        // A null target marks the binding as already cleared, so calling unbind a second time
        // throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryName = null;
        target.subCategoryName = null;
        target.categoryPortion = null;
        target.countDish = null;
        target.categoryCost = null;
        target.portionLayout = null;
        target.countLayout = null;
        target.checkbox = null;
        target.decButton = null;
        target.incButton = null;
    }
}
