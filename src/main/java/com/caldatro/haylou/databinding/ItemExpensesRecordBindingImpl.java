/*
 * Concrete binding for the expenses-record item, mapping four text views to bound-view slots. A
 * single long flag records a pending rebind: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings resets it to 0 without
 * touching any view.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ItemExpensesRecordBindingImpl extends ItemExpensesRecordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 4 in the order title, money, date, status.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_title, 1);
        sViewsWithIds.put(R.ViewIds.tv_money, 2);
        sViewsWithIds.put(R.ViewIds.tv_date, 3);
        sViewsWithIds.put(R.ViewIds.tv_status, 4);
    }

    public ItemExpensesRecordBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written inside the lock so hasPendingBindings on another thread never reads a
                // half-updated state.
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
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings turns false after each
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
