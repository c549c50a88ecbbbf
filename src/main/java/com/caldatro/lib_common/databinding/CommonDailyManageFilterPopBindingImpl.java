/*
 * Concrete binding for common_daily_manage_filter_pop that binds no variables and watches no
 * fields. A single dirty flag tracks whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class CommonDailyManageFilterPopBindingImpl extends CommonDailyManageFilterPopBinding  {

    /**
     * Static, so its single entry, pairing recyclerView with 1, is built once per class load and
     * shared by every instance.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.recyclerView, 1);
    }
    public long mDirtyFlags;

    public CommonDailyManageFilterPopBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this 64-bit write atomic and visible to threads that later call
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
