/*
 * Binds the lesson list-item layout to the view fields of ListItemLessonBinding. A static table
 * maps 29 view ids to slot numbers, and mapBindings fills a 30-slot array from the inflated root.
 * The private constructor then casts each slot to its widget type and passes it to the superclass.
 * The layout has no variables or observable fields, so the dirty-flag methods only track whether a
 * rebind is pending. invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings clears
 * the flags without touching any view.
 */
package ru.lanvinia.argus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lanvinia.argus.R;

public class ListItemLessonBindingImpl extends ListItemLessonBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is reserved
        // for the root, so the highest index, 29, means the array size passed below is 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.ivVideoConference, 2);
        sViewsWithIds.put(R.id.tvMark, 3);
        sViewsWithIds.put(R.id.lesson_title, 4);
        sViewsWithIds.put(R.id.tvHomeworkTitle, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.ivAttachIcon, 7);
        sViewsWithIds.put(R.id.tvHomeWork, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.marksLayout, 10);
        sViewsWithIds.put(R.id.layoutSubject, 11);
        sViewsWithIds.put(R.id.tvSecondaryText, 12);
        sViewsWithIds.put(R.id.layoutMarks, 13);
        sViewsWithIds.put(R.id.tvMain, 14);
        sViewsWithIds.put(R.id.tvMarksWithoutDescription, 15);
        sViewsWithIds.put(R.id.rlMark1, 16);
        sViewsWithIds.put(R.id.tvMarks1Description, 17);
        sViewsWithIds.put(R.id.tvMark1Value, 18);
        sViewsWithIds.put(R.id.rlMark2, 19);
        sViewsWithIds.put(R.id.tvMarks2Description, 20);
        sViewsWithIds.put(R.id.tvMark2Value, 21);
        sViewsWithIds.put(R.id.layoutLessonFiles, 22);
        sViewsWithIds.put(R.id.listFiles, 23);
        sViewsWithIds.put(R.id.layoutUploadedFiles, 24);
        sViewsWithIds.put(R.id.tvUploadedFiles, 25);
        sViewsWithIds.put(R.id.listUploadedFiles, 26);
        sViewsWithIds.put(R.id.layoutUpload, 27);
        sViewsWithIds.put(R.id.tvUploadNewFile, 28);
        sViewsWithIds.put(R.id.dividerBottom, 29);
    }
    /**
     * This is the root LinearLayout from slot 0, which has no matching field in the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and puts each view whose id is in sViewsWithIds
        // into its slot. The 30 must stay one more than the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ListItemLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 9 (divider) goes first and slot 29 (dividerBottom) second. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[8]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[5]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[14]
            , (ru.lanvinia.argus.utils.text_views.RobotoMediumTextView) bindings[3]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[18]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[21]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[17]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[20]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[15]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[12]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[6]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[28]
            , (ru.lanvinia.argus.utils.text_views.RobotoRegularTextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then records this binding on that
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings also reads and executeBindings
        // clears, so all three methods see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so executing only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
