/*
 * Concrete binding for the weight-history item, mapping a time text, two data texts and a device
 * image to slots 1 to 4. A long flag records a pending rebind: invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings tests it, and executeBindings resets it to 0 without
 * touching any view.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ItemWeightHistoryBindingImpl extends ItemWeightHistoryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 go to the two data texts, slot 4 to the device image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_weight_history_time, 1);
        sViewsWithIds.put(R.ViewIds.tv_weight_history_data0, 2);
        sViewsWithIds.put(R.ViewIds.tv_weight_history_data1, 3);
        sViewsWithIds.put(R.ViewIds.iv_weight_history_device, 4);
    }

    public ItemWeightHistoryBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        // The lock orders this write before requestRebind so the pass finds the flag set.
        synchronized(this) {
                mDirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is all a rebind does, so hasPendingBindings reports false after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
