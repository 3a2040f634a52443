/*
 * Concrete binding for the account settings layout. It maps layout ids to slots in a lookup array,
 * hands those views to the base class, and tracks pending work in a single dirty-flag word. The
 * constructor marks the binding dirty through invalidateAll, which requests a rebind.
 * executeBindings later clears the flag, and hasPendingBindings reports whether that has happened
 * yet. No variables or observable fields are bound, so a rebind only resets that flag.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lanvinia.argus.R;

public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root LinearLayout, so the mapped ids use slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.menuIconLayout, 2);
        sViewsWithIds.put(R.id.accountLayout, 3);
        sViewsWithIds.put(R.id.tvAccount, 4);
        sViewsWithIds.put(R.id.accountDivider, 5);
        sViewsWithIds.put(R.id.tvSettings, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six mapped ids. For example, R.id.tvAccount is stored
        // in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange having no cases. Each cast
        // takes a view from its slot; for example, slot 5 becomes accountDivider and slot 1
        // becomes toolbar.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[4]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with 1 and schedules a rebind.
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
            // A nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing. The method reports true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // With zero local fields there is nothing to observe, so every change is reported
                // as not handled.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here. Clearing the flag is the whole effect, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
