/*
 * Concrete binding for the total-day layout that tracks one dirty flag marking a pending rebind.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports whether the flag
 * is set, and executeBindings only clears it, because the layout has no variables or observed
 * fields to push into views. Every read and write of the flag happens under the instance lock.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class StressItemDetailsTotalDayViewBindingImpl extends StressItemDetailsTotalDayViewBinding {

    /**
     * Pairs eleven view resource IDs with fixed indices 1 to 11, one per ID listed below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.vCard1, 1);
        sViewsWithIds.put(R.ViewIds.tvSpo2New, 2);
        sViewsWithIds.put(R.ViewIds.tvSpo2NewValue, 3);
        sViewsWithIds.put(R.ViewIds.tvSpo2NewValueUnit, 4);
        sViewsWithIds.put(R.ViewIds.vCard2, 5);
        sViewsWithIds.put(R.ViewIds.tvSpo2MinMax, 6);
        sViewsWithIds.put(R.ViewIds.tvSpo2MinValue, 7);
        sViewsWithIds.put(R.ViewIds.tvSpo2MinValueUnit, 8);
        sViewsWithIds.put(R.ViewIds.tvSpo2And, 9);
        sViewsWithIds.put(R.ViewIds.tvSpo2MaxValue, 10);
        sViewsWithIds.put(R.ViewIds.tvSpo2MaxValueUnit, 11);
    }

    public StressItemDetailsTotalDayViewBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView tvSpo2And, TextView tvSpo2MaxValue, TextView tvSpo2MinMax, TextView tvSpo2MinValue,
            TextView tvSpo2MinValueUnit, TextView tvSpo2New, TextView tvSpo2NewValue,
            TextView tvSpo2NewValueUnit) {
        super(bindingComponent, root, tvSpo2And, tvSpo2MaxValue, tvSpo2MinMax, tvSpo2MinValue,
                tvSpo2MinValueUnit, tvSpo2New, tvSpo2NewValue, tvSpo2NewValueUnit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class ever sets. requestRebind is called after the
                // lock is released, so the rebind request never runs while the lock is held.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; since only 0x1L or 0 is ever stored, this is
            // true exactly between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
