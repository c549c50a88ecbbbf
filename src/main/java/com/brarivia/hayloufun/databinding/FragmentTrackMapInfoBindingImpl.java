/*
 * Fills the view fields of the track map info binding from the inflated layout. The static table
 * gives 13 view IDs slots 1 to 13. mapBindings collects them into a 14-slot array whose slot 0 is
 * the root ConstraintLayout. The private constructor forwards twelve of those slots in the
 * superclass's field order and leaves out tvDistanceTitle. Because nothing is bound to variables,
 * binding passes only reset the dirty bit.
 */
package com.brarivia.hayloufun.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class FragmentTrackMapInfoBindingImpl extends FragmentTrackMapInfoBinding {

    /**
     * Slot numbers must match the indexes read in the constructor. btnInputTrack is slot 13, so
     * bindings[13] becomes the superclass's btnInputTrack field, the first view argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDistanceTitle, 1);
        sViewsWithIds.put(R.id.tvDistanceValue, 2);
        sViewsWithIds.put(R.id.tvDistanceUnit, 3);
        sViewsWithIds.put(R.id.llAscent, 4);
        sViewsWithIds.put(R.id.tvAscent, 5);
        sViewsWithIds.put(R.id.tvAscentUnit, 6);
        sViewsWithIds.put(R.id.llDescent, 7);
        sViewsWithIds.put(R.id.tvDescent, 8);
        sViewsWithIds.put(R.id.tvDescentUnit, 9);
        sViewsWithIds.put(R.id.chartView, 10);
        sViewsWithIds.put(R.id.chartBottomDayXAxis, 11);
        sViewsWithIds.put(R.id.tvChartEnd, 12);
        sViewsWithIds.put(R.id.btnInputTrack, 13);
    }

    public FragmentTrackMapInfoBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 14 covers slots 0 through 13; slot 0 is the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentTrackMapInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Order follows FragmentTrackMapInfoBinding's constructor: bindings[11] is
        // chartBottomDayXAxis and bindings[10] is chartView. Slot 1 is filled by mapBindings but
        // not passed.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (com.caldatro.module_home.v2.view.line.CommonLineChart) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view; the root's previous tag was cleared just before.
        setRootTag(root);
        // Leaves the binding dirty and schedules the first pass, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id; nothing is stored because no variable field
            // exists.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, which matches the 0 field count given to the superclass.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the monitor pairs with invalidateAll's write. No view is changed
            // because there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
