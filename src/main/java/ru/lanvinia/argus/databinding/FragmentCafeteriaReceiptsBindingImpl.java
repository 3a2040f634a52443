/*
 * Connects the receipts layout's views to their binding fields and keeps the pending-rebind flag.
 * The id table gives segmentPicker, swipeRefreshLayout, list and emptyView slots 1 to 4, and
 * mapBindings fills a 5-slot array with the root at 0. The private constructor hands the cast
 * slots to the super constructor, then tags the root and calls invalidateAll. mDirtyFlags is
 * accessed under synchronized(this): invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings zeroes it.
 */
package ru.lanvinia.argus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public class FragmentCafeteriaReceiptsBindingImpl extends FragmentCafeteriaReceiptsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segmentPicker, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCafeteriaReceiptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCafeteriaReceiptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyView is the first parameter but was registered at slot 4, so bindings[4] is cast to
        // RobotoRegularTextView for it. The root at bindings[0] must be a ConstraintLayout, or the
        // later cast throws.
        super(bindingComponent, root, 0
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ru.lanvinia.argus.uikit.segment_picker.SegmentPicker) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from construction until executeBindings runs, because invalidateAll
            // leaves 0x1 set.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
