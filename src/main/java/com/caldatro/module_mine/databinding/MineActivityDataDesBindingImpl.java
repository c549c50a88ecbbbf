/*
 * Concrete binding for the data-description layout. It forwards the title bar to the base and
 * tracks one dirty flag, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
 */
package com.caldatro.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;

public class MineActivityDataDesBindingImpl extends MineActivityDataDesBinding  {

    /**
     * Holds one id, the title bar, in slot 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.titleBar, 1);
    }

    public MineActivityDataDesBindingImpl(DataBindingComponent bindingComponent, View root, TitleBarLayout titleBar) {
        super(bindingComponent, root, titleBar);
    }

    /**
     * Only clears the flag under the lock, since nothing is bound.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * A nonzero flag means a rebind is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then requests the rebind after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observables are tracked, so this returns false for every change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
