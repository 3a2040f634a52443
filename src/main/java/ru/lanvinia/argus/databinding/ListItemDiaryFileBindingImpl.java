/*
 * Holds the views of a diary-file row and runs the data-binding dirty-flag cycle for that row. The
 * public constructor has mapBindings fill a five-slot array from the root. sViewsWithIds places
 * four views in slots 1 to 4, and the root goes in slot 0. The array is then handed to the private
 * constructor. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * lock on this. Invalidating sets the flag and asks for a rebind, and executing clears it without
 * changing any view.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDiaryFileBindingImpl extends ListItemDiaryFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns: tvFileName goes to slot
        // 1 and ivDeleteFile to slot 3, and the casts in the private constructor read those same
        // slots.
        sViewsWithIds.put(ru.lanvinia.argus.R.id.tvFileName, 1);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.ivStatus, 2);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.ivDeleteFile, 3);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.ivFileIcon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemDiaryFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four mapped views; sIncludes is null, so no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemDiaryFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1, so hasPendingBindings reports
        // true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done here, so afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
