/*
 * Concrete binding for the diary layout. A static table maps each child view id to a slot in an
 * array that mapBindings fills from the inflated tree, and the constructor hands slots 1 to 6 to
 * the parent's fields. The layout has no variables or observed fields, so the rebind cycle only
 * sets and clears a dirty flag.
 */
package ru.lanvinia.argus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.lanvinia.argus.R;

public class FragmentSectionDiaryBindingImpl extends FragmentSectionDiaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array; slot 0 holds the root, which is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.swipe_refresh_empty, 4);
        sViewsWithIds.put(R.id.eventNotFound, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSectionDiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSectionDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (ProgressBar) bindings[6]
            , (SwipeRefreshLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it lowers the flags to
        // the single bit 1 before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags after construction happens under this instance's lock.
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
        // With no layout variables, every id is accepted and nothing is stored.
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
            // Clearing the flags is the whole binding pass; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
