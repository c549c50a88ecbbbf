/*
 * Concrete binding for the ymw layout that tracks pending work with a single dirty bit in
 * mDirtyFlags and binds no data. setVariable and onFieldChange ignore their inputs, and
 * executeBindings only resets the bit that invalidateAll set. These methods read and write the bit
 * under synchronized(this), so a rebind on one thread and an invalidation on another do not
 * interleave inside those blocks.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDetailsConsumeTotalYmwViewBindingImpl extends ItemDetailsConsumeTotalYmwViewBinding {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twelve ids are mapped to indexes 1 to 12 in declaration order, three times as many as
        // the four views the parent exposes as fields.
        sViewsWithIds.put(R.id.tvTotalConsume, 1);
        sViewsWithIds.put(R.id.tvTotalConsumeValue, 2);
        sViewsWithIds.put(R.id.tvTotalConsumeUnit, 3);
        sViewsWithIds.put(R.id.tvTotalTop, 4);
        sViewsWithIds.put(R.id.tvTotalTopValue, 5);
        sViewsWithIds.put(R.id.tvTotalTopUnit, 6);
        sViewsWithIds.put(R.id.tvAvgConsume, 7);
        sViewsWithIds.put(R.id.tvAvgConsumeValue, 8);
        sViewsWithIds.put(R.id.tvAvgConsumeUnit, 9);
        sViewsWithIds.put(R.id.tvTotalStandard, 10);
        sViewsWithIds.put(R.id.tvTotalStandardValue, 11);
        sViewsWithIds.put(R.id.tvTotalStandardUnit, 12);
    }

    public ItemDetailsConsumeTotalYmwViewBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView avgConsumeValue, TextView totalConsumeValue, TextView totalStandardValue,
            TextView totalTopValue) {
        super(bindingComponent, root, avgConsumeValue, totalConsumeValue, totalStandardValue, totalTopValue);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use; any nonzero value makes hasPendingBindings return
                // true.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent registers zero local fields, so no field change is reported as handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
