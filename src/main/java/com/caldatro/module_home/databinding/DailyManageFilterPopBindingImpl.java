/*
 * Concrete filter pop binding that forwards its RecyclerView to the parent and tracks one dirty
 * flag, starting at 0, which is set by invalidateAll and cleared by executeBindings.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DailyManageFilterPopBindingImpl extends DailyManageFilterPopBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The single view id maps to slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.recyclerView, 1);
    }

    /**
     * Forwards the component, root and RecyclerView unchanged, in the parent's order.
     */
    public DailyManageFilterPopBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the scheduled rebind clears the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
