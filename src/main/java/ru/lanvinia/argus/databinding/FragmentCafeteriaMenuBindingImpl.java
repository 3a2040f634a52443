/*
 * Connects the views of the cafeteria menu layout to their binding fields and tracks whether a
 * rebind is pending. The static table gives each of the 12 view ids a slot. The public constructor
 * has mapBindings fill a 13-slot array. The private constructor then casts each slot into the
 * super call, tags the root and schedules a first rebind. mDirtyFlags, guarded by
 * synchronized(this), is the shared state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. No variables or observable fields are involved, so a rebind only
 * clears the flag.
 */
package ru.lanvinia.argus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.lanvinia.argus.R;

public class FragmentCafeteriaMenuBindingImpl extends FragmentCafeteriaMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indices the private constructor reads back; slot 0 is kept
        // for the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.tvDeliveryPoint, 3);
        sViewsWithIds.put(R.id.segmentPicker, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.topShadowPanel, 6);
        sViewsWithIds.put(R.id.bottomShadowPanel, 7);
        sViewsWithIds.put(R.id.bottomPanel, 8);
        sViewsWithIds.put(R.id.tvBasketBalance, 9);
        sViewsWithIds.put(R.id.tvBasketSum, 10);
        sViewsWithIds.put(R.id.buttonCancel, 11);
        sViewsWithIds.put(R.id.buttonToBasket, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCafeteriaMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 for the ConstraintLayout root plus the 12 registered ids at slots 1 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCafeteriaMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the base class's parameter order, not slot order, so each
        // cast names its slot. For example, bindings[9] is the tvBasketBalance view and must be a
        // RobotoRegularTextView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (ru.lanvinia.argus.uikit.segment_picker.SegmentPicker) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[9]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[10]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones; this call
        // narrows it to 0x1 and requests the first rebind.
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
