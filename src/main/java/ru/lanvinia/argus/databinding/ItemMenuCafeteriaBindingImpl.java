/*
 * Concrete binding for the menu item layout. The constructor has mapBindings collect the views
 * into a twelve-slot array keyed by sViewsWithIds. It passes slots 1 to 11 to the base constructor
 * and keeps slot 0, the root ConstraintLayout, privately. No variables or observable fields are
 * bound, so the rebind cycle only changes mDirtyFlags. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, each under the object's
 * monitor.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public class ItemMenuCafeteriaBindingImpl extends ItemMenuCafeteriaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers run from 1 to 11 in the order the ids are registered here, and slot 0 is the
     * root. For example, R.id.buttonDec maps to 7, so bindings[7] becomes the first constructor
     * argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tvDishName, 2);
        sViewsWithIds.put(R.id.tvPortion, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvComplexLabel, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.buttonDec, 7);
        sViewsWithIds.put(R.id.tvCountInBasket, 8);
        sViewsWithIds.put(R.id.buttonInc, 9);
        sViewsWithIds.put(R.id.listSubDish, 10);
        sViewsWithIds.put(R.id.viewBlur, 11);
    }
    /**
     * The root view is kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemMenuCafeteriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMenuCafeteriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the base constructor's parameter order. Swapping
        // two casts of the same type would still compile but would wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[2]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[6]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[3]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping pass read from the root. setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit. During construction it replaces the starting value
                // of -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so the value
            // is consistent across threads.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
