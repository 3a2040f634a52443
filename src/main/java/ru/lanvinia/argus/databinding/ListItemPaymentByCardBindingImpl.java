/*
 * Binds the pay-by-card list item: a pay button, commission and offer labels and a title, held in
 * fields of ListItemPaymentByCardBinding. Construction runs mapBindings over the item view with
 * the 4-id table, casts the resulting slots into the base fields, retags the root and marks the
 * binding dirty. There are no expressions, so executeBindings only resets the dirty bit that
 * invalidateAll sets and hasPendingBindings reports.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lanvinia.argus.R;

public class ListItemPaymentByCardBindingImpl extends ListItemPaymentByCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and the named views take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonPay, 1);
        sViewsWithIds.put(R.id.tvCommission, 2);
        sViewsWithIds.put(R.id.tvOffer, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemPaymentByCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: the root at 0 and the four ids at 1 to 4. A view missing from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentByCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (ru.lanvinia.argus.utils.text_views.RobotoLightTextView) bindings[2]
            , (ru.lanvinia.argus.utils.text_views.RobotoLightTextView) bindings[3]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance field initializers run right after super returns, so this call sets the flag to
        // 1 even though mDirtyFlags is declared below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value is all that hasPendingBindings checks, so one bit suffices.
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
        // There are no variables, so any id reports success and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count passed up is 0, so there is
        // never a change to handle.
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
