/*
 * Concrete binding for the BMI history fragment that forwards the chart view to the parent and
 * keeps a dirty flag, with no bound expressions. The flag starts at zero because the constructor
 * queues no rebind, so hasPendingBindings stays false until invalidateAll runs.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.curve.WeightChartView;
import com.brarivia.hayloufun.R;

public class FragmentBmiHistoryBindingImpl extends FragmentBmiHistoryBinding  {

    /**
     * Slot indexes for two ids, with slot 0 reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.iv_bmi_icon, 1);
        sViewsWithIds.put(R.ViewIds.bmi_chart, 2);
    }

    public FragmentBmiHistoryBindingImpl(DataBindingComponent component, View _root, WeightChartView bmiChart) {
        super(component, _root, bmiChart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        // Asks the base class to schedule executeBindings, which does nothing but clear the flag
        // again.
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
