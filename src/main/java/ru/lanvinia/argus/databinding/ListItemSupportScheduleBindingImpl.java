/*
 * Concrete binding for the support schedule row. The public constructor maps the tree into an
 * array whose slots come from sViewsWithIds. The private constructor reorders those slots to fit
 * the superclass constructor. There are no variables or observed fields, so executeBindings only
 * clears the dirty flag, and the views keep whatever text the layout gave them.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public class ListItemSupportScheduleBindingImpl extends ListItemSupportScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order (weekdays 1, saturday 2, sunday 3), which differs from the
        // superclass parameter order below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weekdays, 1);
        sViewsWithIds.put(R.id.saturday, 2);
        sViewsWithIds.put(R.id.sunday, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemSupportScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three day views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSupportScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to the superclass order saturday, sunday, weekdays. For example,
        // bindings[2] (the saturday view) goes first and bindings[1] (weekdays) goes last;
        // swapping these would mislabel the days.
        super(bindingComponent, root, 0
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[2]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[3]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as no variable or field has its own flag.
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
        // The layout has no variables, so any id reports success and the value is not kept.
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
            // Clearing the flag is the whole rebind; nothing is written to the three views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
