/*
 * Concrete binding for the weight history fragment that forwards four found views to the parent
 * and keeps a dirty flag, binding no expressions. The constructor neither walks the hierarchy nor
 * queues a rebind, so the flag stays zero and hasPendingBindings stays false. Calling
 * invalidateAll sets a bit, and requestRebind then schedules executeBindings to clear it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.curve.WeightChartView;
import com.brarivia.hayloufun.R;

public class FragmentWeightHistoryBindingImpl extends FragmentWeightHistoryBinding  {

    /**
     * Gives seven ids slot indexes 1 to 7, and slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.iv_weight_icon, 1);
        sViewsWithIds.put(R.ViewIds.weight_chart, 2);
        sViewsWithIds.put(R.ViewIds.cl_target_weight, 3);
        sViewsWithIds.put(R.ViewIds.tv_target_weight, 4);
        sViewsWithIds.put(R.ViewIds.tv_diver, 5);
        sViewsWithIds.put(R.ViewIds.tv_target_value, 6);
        sViewsWithIds.put(R.ViewIds.btn_record_weight, 7);
    }

    public FragmentWeightHistoryBindingImpl(DataBindingComponent component, View _root,
                                            AppCompatTextView tvTargetWeight, LinearLayoutCompat clTargetWeight,
                                            AppCompatTextView tvTargetValue, WeightChartView weightChart) {
        // Passes the views in the parent's order. The two text views share a type, so a swap would
        // still compile.
        super(component, _root, tvTargetWeight, clTargetWeight, tvTargetValue, weightChart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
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
        // Accepts any id and value without storing them, and answers true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to act on.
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
