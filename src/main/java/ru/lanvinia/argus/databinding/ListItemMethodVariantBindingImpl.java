/*
 * Builds the method-variant binding by mapping six tagged views plus the root into a 7-slot array.
 * Each slot is then passed, cast to its type, to the ListItemMethodVariantBinding constructor.
 * There are no variables or expressions, so the dirty flag only records that a rebind was
 * requested; invalidateAll sets it and executeBindings clears it.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lanvinia.argus.R;

public class ListItemMethodVariantBindingImpl extends ListItemMethodVariantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout. The largest slot, 6,
        // sets the array size of 7 used below.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvCommission, 2);
        sViewsWithIds.put(R.id.tvUrl, 3);
        sViewsWithIds.put(R.id.tvManual, 4);
        sViewsWithIds.put(R.id.iconPdf, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemMethodVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills slots 0 to 6 from the inflated tree, placing views by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemMethodVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters (divider, iconPdf, tvCommission,
        // tvManual, tvName, tvUrl). For example, tvName comes from slot 1 but is the fifth view
        // argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[2]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[4]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[1]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidation sets the flag to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under this lock so that hasPendingBindings and executeBindings see a
                // consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id reports success and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a rebind only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
