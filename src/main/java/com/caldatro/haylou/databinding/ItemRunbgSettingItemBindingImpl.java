/*
 * Concrete binding for the run-background image item, which maps a single image view to slot 1. A
 * long flag tracks a pending rebind: invalidateAll sets it to 1 and requests one,
 * hasPendingBindings checks it for nonzero, and executeBindings sets it back to 0 with no view
 * changed.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ItemRunbgSettingItemBindingImpl extends ItemRunbgSettingItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only one view id is mapped, so the bound-view array has one slot beyond index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.iv_runbg_img, 1);
    }

    public ItemRunbgSettingItemBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock so concurrent hasPendingBindings calls see a consistent
                // value.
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
        // False signals that no field change requires a rebind.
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
