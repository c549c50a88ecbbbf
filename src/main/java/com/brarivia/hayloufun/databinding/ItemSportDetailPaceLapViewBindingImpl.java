/*
 * Binding implementation for a pace-lap item layout that has no bound variables. Its only state is
 * a dirty-flag word guarded by the instance monitor: invalidateAll sets it and asks the base class
 * for a rebind, hasPendingBindings tests it, and executeBindings clears it without touching any
 * view.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ItemSportDetailPaceLapViewBindingImpl extends ItemSportDetailPaceLapViewBinding {

    // View ids of the layout with their indexes in the mapped bindings
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps three layout view ids to slots 1 through 3 of a mapped-bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.progressBar, 1);
        sViewsWithIds.put(R.ViewIds.tvLap, 2);
        sViewsWithIds.put(R.ViewIds.tvPace, 3);
    }

    public long mDirtyFlags;

    public ItemSportDetailPaceLapViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock covers only the flag write; requestRebind runs after the monitor is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every variable id and discards the value, so callers get true whatever they
            // pass.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
