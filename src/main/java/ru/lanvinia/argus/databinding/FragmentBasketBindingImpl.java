/*
 * Finds the 14 views of fragment_basket in one pass over the tree, hands the 13 that have ids to
 * the parent constructor and keeps the root LinearLayout itself. The layout binds no variables or
 * expressions, so the dirty flags only record whether a rebind is pending. invalidateAll sets them
 * and schedules a rebind, executeBindings clears them, and construction ends by calling
 * invalidateAll once.
 */
package ru.lanvinia.argus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public class FragmentBasketBindingImpl extends FragmentBasketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.menuIconLayout, 2);
        sViewsWithIds.put(R.id.ivRemove, 3);
        sViewsWithIds.put(R.id.swipeToRefresh, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.tvProductCount, 7);
        sViewsWithIds.put(R.id.tvProductSum, 8);
        sViewsWithIds.put(R.id.tvDiscountSum, 9);
        sViewsWithIds.put(R.id.tvSum, 10);
        sViewsWithIds.put(R.id.bCompleteOrder, 11);
        sViewsWithIds.put(R.id.layoutEmpty, 12);
        sViewsWithIds.put(R.id.emptyLabel, 13);
    }
    // bit set of bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills an array of 14 slots, with the root at index
     * 0 and each id from sViewsWithIds at its slot; for example, the view with R.id.tvSum lands in
     * slot 10.
     */
    public FragmentBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from the parent's parameter order, so each argument names its slot:
     * bindings[11] becomes bCompleteOrder and bindings[13] becomes emptyLabel. The 0 means no
     * observable fields are tracked.
     */
    private FragmentBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[9]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[7]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[8]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used here; any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as the writers, so it sees the latest value set by
        // invalidateAll or executeBindings.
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
        // No observable fields are registered, so no field change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole rebind. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
