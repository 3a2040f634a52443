/*
 * Builds the order-item row binding. sViewsWithIds assigns slots 1 to 8 to the row's ids, and
 * mapBindings fills a nine-slot array from the inflated tree. The constructor hands eight slots to
 * the base class and keeps slot 0 as the root RelativeLayout. Having no variables, it keeps only a
 * pending-rebind bit that invalidateAll sets and executeBindings clears under the object's lock.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lanvinia.argus.R;

public class ListItemStoreOrderItemBindingImpl extends ListItemStoreOrderItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.viewTransparent, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ListItemStoreOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemStoreOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's parameter order. For example, divider is
        // slot 7 but goes first, and tvPrice is slot 3 but goes sixth.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[4]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[5]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[3]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[6]
            , (View) bindings[8]
            );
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
        // Called after the flag is set, so a rebind that runs at once already sees the binding as
        // dirty.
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
        // Only resets the flag, since there are no expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
