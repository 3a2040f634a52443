/*
 * Concrete binding for the checkout-order layout: a static table maps each view id to a slot in a
 * 14-entry array that mapBindings fills while walking the inflated hierarchy, and the constructor
 * hands those slots to the parent's fields. The layout has no variables or observed fields, so the
 * dirty-flag cycle, where invalidateAll marks the binding dirty and requests a rebind and
 * executeBindings clears the flag, updates no views.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCheckoutOrderBindingImpl extends FragmentCheckoutOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values 1 to 13 are indexes into the bindings array read by the private constructor;
        // index 0 is taken by the root, which is why 14 slots are requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.lanvinia.argus.R.id.toolbar, 1);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.menuIconLayout, 2);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.listShipping, 3);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.layoutDeliveryPoints, 4);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.listDeliveryPoints, 5);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.layoutUserInfo, 6);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.tfName, 7);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.tfEmail, 8);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.tfPhone, 9);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.tfComment, 10);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.cbCallMe, 11);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.bCreateOrder, 12);
        sViewsWithIds.put(ru.lanvinia.argus.R.id.loadingView, 13);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckoutOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[] in which each view whose id is in sViewsWithIds sits at
        // its mapped index; sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers nothing observable, matching onFieldChange returning
        // false; each cast must match the view's type in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so it can later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since there is nothing finer to invalidate; the lock pairs
                // with the one in executeBindings so a concurrent clear cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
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
            // There are no expressions to evaluate, so clearing the flags is the whole rebind,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
