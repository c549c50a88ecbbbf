/*
 * Backs the sleep comparison item binding, which exposes no view fields and only forwards the
 * local field count to the parent. A one-bit dirty flag kept under the instance lock tracks
 * whether a rebind is pending; invalidateAll sets it and requests a rebind, and executeBindings
 * clears it and writes nothing.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemDetailsSleepComparisonViewBindingImpl extends ItemDetailsSleepComparisonViewBinding  {

    // Indexes four views of the layout from 1 to 4; the parent holds a reference to none of them.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.iv2, 3);
        sViewsWithIds.put(R.id.tvSleepState, 4);
    }

    public ItemDetailsSleepComparisonViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Returns true for any id without storing the value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
