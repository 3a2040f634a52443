/*
 * Concrete binding for the dialog_add_new_item_to_basket layout that declares no bindable
 * variables and observes no fields. Construction maps the layout's views into a ten-slot array,
 * passes nine of them to the parent class, keeps slot 0 as the root, and then marks the binding
 * dirty. mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it, each under the instance lock.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lanvinia.argus.R;

public class DialogAddNewItemToBasketBindingImpl extends DialogAddNewItemToBasketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts to map.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is left for
        // the root, so the nine ids take slots 1 to 9; for example, bAddToBasket is slot 8 and
        // arrives below as bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivMinus, 4);
        sViewsWithIds.put(R.id.ivPlus, 5);
        sViewsWithIds.put(R.id.tvCountInBasket, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.bAddToBasket, 8);
        sViewsWithIds.put(R.id.tvGotoBasket, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddNewItemToBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAddNewItemToBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which tracks nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[6]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[9]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[3]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[7]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag. setRootTag then records this binding on root so the
        // binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and asks for the first rebind.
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
        // Accepts any variable id and stores nothing, returning true in every case.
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
            // There are no expressions to evaluate, so clearing the flags is the whole binding
            // pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
