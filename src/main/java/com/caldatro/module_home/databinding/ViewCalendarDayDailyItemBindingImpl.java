/*
 * Concrete binding for the daily calendar item layout, keeping one dirty flag that marks a rebind
 * as pending. invalidateAll sets the flag and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view, since there are no variables or observed
 * fields. The flag is accessed only under the instance lock.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewCalendarDayDailyItemBindingImpl extends ViewCalendarDayDailyItemBinding {

    /**
     * Pairs the two view IDs with indices 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.tvDay, 1);
        sViewsWithIds.put(R.ViewIds.tvWeek, 2);
    }

    public ViewCalendarDayDailyItemBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout rootLayout, TextView tvDay, TextView tvWeek) {
        super(bindingComponent, root, rootLayout, tvDay, tvWeek);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit; requestRebind is called only after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, since the flag is only ever
            // 0x1L or 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire binding step for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
