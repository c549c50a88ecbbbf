/*
 * Tracks one dirty bit for the weight-add dialog layout and holds an ID-to-index map for its eight
 * views. It binds no variables, so a rebind only clears the bit and changes nothing on screen.
 */
package com.caldatro.module_home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DialogWeightAddBindingImpl extends DialogWeightAddBinding  {

    /**
     * Maps each view ID to a fixed index from 1 to 8. No method in this class reads it.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.brarivia.hayloufun.R.id.tv_title, 1);
        viewIdMap.put(com.brarivia.hayloufun.R.id.measureLayout, 2);
        viewIdMap.put(com.brarivia.hayloufun.R.id.tvTime, 3);
        viewIdMap.put(com.brarivia.hayloufun.R.id.vLine1, 4);
        viewIdMap.put(com.brarivia.hayloufun.R.id.weightLayout, 5);
        viewIdMap.put(com.brarivia.hayloufun.R.id.tvSelectWeight, 6);
        viewIdMap.put(com.brarivia.hayloufun.R.id.ivCancel, 7);
        viewIdMap.put(com.brarivia.hayloufun.R.id.ivConfirm, 8);
    }

    /**
     * Zero means nothing is pending. invalidateAll sets 0x1 and executeBindings writes zero back,
     * and both do so under the same lock.
     */
    public long mDirtyFlags;
    public DialogWeightAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView tvCancel, TextView tvConfirm, RelativeLayout rlWeight, TextView tvUnit, TextView tvValue, RelativeLayout rlContainer) {
        super(bindingComponent, root, tvCancel, tvConfirm, rlWeight, tvUnit, tvValue, rlContainer);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass of executeBindings, which clears the bit set just above.
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as accepted without storing it; no field here holds one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
