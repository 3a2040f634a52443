/*
 * Wires the store-order row's eleven views to their typed fields. The static sViewsWithIds table
 * gives each id a slot, and mapBindings fills an eleven-slot array from the inflated tree. The
 * private constructor forwards ten slots to the base and keeps slot 0 as the root RelativeLayout.
 * No variables or observed fields are declared, so the binding state is just one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lanvinia.argus.R;

public class ListItemStoreOrderBindingImpl extends ListItemStoreOrderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 follow the id order. Slot 0 is the root, which is why the array size below is
     * 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.tvOrderId, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvOrderStatus, 4);
        sViewsWithIds.put(R.id.tvShippingStatus, 5);
        sViewsWithIds.put(R.id.tvOrderTotal, 6);
        sViewsWithIds.put(R.id.listItems, 7);
        sViewsWithIds.put(R.id.bPayOrder, 8);
        sViewsWithIds.put(R.id.tvCancelOrder, 9);
        sViewsWithIds.put(R.id.viewTransparent, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ListItemStoreOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemStoreOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order: bPayOrder is
        // slot 8 but goes first, and mainLayout is slot 1 but goes third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[9]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[3]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[2]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[4]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[6]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[5]
            , (View) bindings[10]
            );
        // The root must be a RelativeLayout in the inflated layout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings run, and true again after any
     * invalidateAll.
     */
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
            mDirtyFlags = 0;
        }
    }
}
