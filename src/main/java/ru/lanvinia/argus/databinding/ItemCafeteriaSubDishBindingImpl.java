/*
 * Concrete binding for the sub-dish row. It maps the inflated view tree into an array, hands the
 * views to the abstract base, and runs a rebind cycle that binds no variables or expressions.
 * mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and schedules one,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public class ItemCafeteriaSubDishBindingImpl extends ItemCafeteriaSubDishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, R.id.tvName lands in bindings[1] and becomes tvName.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvPortion, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemCafeteriaSubDishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates three slots (root plus two ids), fills them from the view tree,
        // and the array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCafeteriaSubDishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[1]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[2]
            );
        // Clears the root tag that the mapping pass read. setRootTag then records this binding on
        // the root so it can be looked up from the view later.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and any nonzero value means a rebind is still
                // pending.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so executing bindings only marks the state clean.
            mDirtyFlags = 0;
        }
    }
}
