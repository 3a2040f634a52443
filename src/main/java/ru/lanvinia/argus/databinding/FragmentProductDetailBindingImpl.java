/*
 * Wires the views of the product detail screen into the FragmentProductDetailBinding fields
 * without evaluating any layout expressions. The public constructor has mapBindings walk the
 * inflated tree and fill a 16-slot array, using the id table built once in the static block. The
 * private constructor casts those slots into the base fields and tags the root. After that,
 * mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings: invalidation sets it
 * and schedules a rebind, and the rebind clears it.
 */
package ru.lanvinia.argus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.indicator.CircleIndicator;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * Concrete binding for fragment_product_detail. It has no variables or expressions, so binding only
 * tracks the dirty flag.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 is the root CoordinatorLayout; the ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.backArrow, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivBasket, 4);
        sViewsWithIds.put(R.id.tvProductCountInBasket, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.circleIndicator, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.listShipping, 10);
        sViewsWithIds.put(R.id.specsLayout, 11);
        sViewsWithIds.put(R.id.tvSpecs, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.bAddToBasket, 14);
        sViewsWithIds.put(R.id.loadingView, 15);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root in slot 0 plus the 15 ids mapped in the static block; a smaller count
        // would leave no slot for loadingView at index 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each cast must match
        // that id's view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (AppCompatButton) bindings[14]
            , (ImageView) bindings[2]
            , (CircleIndicator) bindings[7]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[10]
            , (ProgressBar) bindings[15]
            , (LinearLayout) bindings[11]
            , (RobotoRegularTextView) bindings[13]
            , (RobotoRegularTextView) bindings[8]
            , (RobotoMediumTextView) bindings[9]
            , (RobotoRegularTextView) bindings[5]
            , (RobotoRegularTextView) bindings[12]
            , (RobotoRegularTextView) bindings[3]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's existing tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since there are no expressions to track separately.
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
        // Returns true whatever the id, so a caller setting a variable never sees a failure, even
        // though nothing is stored.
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
