/*
 * Concrete binding for the basket list item: it walks the inflated view tree once, collects the
 * root and seven id-bearing views into an array and passes them to the parent's constructor. The
 * layout declares no variables or expressions, so the rebind cycle only toggles a dirty-flag
 * field. invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings
 * clears it.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public class ListItemBasketBindingImpl extends ListItemBasketBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these run
        // from 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivRemove, 4);
        sViewsWithIds.put(R.id.ivMinus, 5);
        sViewsWithIds.put(R.id.ivPlus, 6);
        sViewsWithIds.put(R.id.tvCountInBasket, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ListItemBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus the seven ids in sViewsWithIds, so adding a
        // view to the map means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: ivMinus is slot 5 and
        // tvName slot 3; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[7]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[3]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag, then setRootTag stores this binding on root so that a later bind
        // on the same view can find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which overwrites the
        // all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there are no variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a scheduled pass has not run yet.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing has to be written into the views; clearing the flag is the whole pass and
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
