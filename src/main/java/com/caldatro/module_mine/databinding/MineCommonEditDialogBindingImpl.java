/*
 * Concrete binding with seven id slots and no data; a rebind only clears the dirty flag that
 * invalidateAll sets.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class MineCommonEditDialogBindingImpl extends MineCommonEditDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 cover the seven listed ids; the base class declares no field for any of
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_common_title, 1);
        sViewsWithIds.put(R.ViewIds.tv_limit_size, 2);
        sViewsWithIds.put(R.ViewIds.tv_value_size, 3);
        sViewsWithIds.put(R.ViewIds.et_value, 4);
        sViewsWithIds.put(R.ViewIds.tvInputTip, 5);
        sViewsWithIds.put(R.ViewIds.tv_common_cancel, 6);
        sViewsWithIds.put(R.ViewIds.tv_common_confirm, 7);
    }

    public MineCommonEditDialogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The local field count comes from the caller, while onFieldChange below still ignores
        // every field change.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // answer reflects the latest completed call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id reports success, and the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
