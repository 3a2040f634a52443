/*
 * Maps the ten views of fragment_cafeteria_menu_basket into an array, with the root
 * ConstraintLayout at slot 0 and nine id-bearing views after it. It hands those nine to the parent
 * constructor and keeps the root itself. The layout has no variables, so the one dirty bit only
 * marks a pending rebind: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it.
 */
package ru.lanvinia.argus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public class FragmentCafeteriaMenuBasketBindingImpl extends FragmentCafeteriaMenuBasketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.bottomShadowPanel, 3);
        sViewsWithIds.put(R.id.bottomPanel, 4);
        sViewsWithIds.put(R.id.ivAvailableIcon, 5);
        sViewsWithIds.put(R.id.tvAvailableMoney, 6);
        sViewsWithIds.put(R.id.tvToPayment, 7);
        sViewsWithIds.put(R.id.buttonCancel, 8);
        sViewsWithIds.put(R.id.buttonToOrder, 9);
    }
    // bit set of bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCafeteriaMenuBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots from the tree; for example, the view with R.id.buttonToOrder
        // goes to slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCafeteriaMenuBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument names its slot because slot order and parameter order differ: bindings[4]
        // is bottomPanel and bindings[8] is buttonCancel.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[6]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root for later lookup from the view.
        setRootTag(root);
        // Starts with one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the lock shared with invalidateAll and executeBindings.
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
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is all a rebind does; pending stays false
            // until invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
