/*
 * Concrete binding for the daily step total card, built with the six views its base class keeps. A
 * single dirty flag links the methods: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view. Each of
 * these steps holds the instance lock.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDetailsStepTotalDayViewBindingImpl extends ItemDetailsStepTotalDayViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTotalStepValue, 1);
        sViewsWithIds.put(R.id.tvStepUnit, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tvTotalStepTarget, 4);
        sViewsWithIds.put(R.id.tvTotalDistance, 5);
        sViewsWithIds.put(R.id.tvTotalDistanceValue, 6);
        sViewsWithIds.put(R.id.tvTotalDistanceUnit, 7);
        sViewsWithIds.put(R.id.tvTotalConsume, 8);
        sViewsWithIds.put(R.id.tvTotalConsumeValue, 9);
        sViewsWithIds.put(R.id.tvTotalConsumeUnit, 10);
    }

    /**
     * Zero means no bindings are pending; the shown code only stores 0 or 1.
     */
    public long mDirtyFlags;

    public ItemDetailsStepTotalDayViewBindingImpl(DataBindingComponent bindingComponent,
             View root, ProgressBar progressBar, TextView tvStepUnit, TextView tvTotalDistance,
             TextView tvTotalDistanceValue, TextView tvTotalStepTarget, TextView tvTotalStepValue) {
            super(bindingComponent, root, progressBar, tvStepUnit, tvTotalDistance,
                tvTotalDistanceValue, tvTotalStepTarget, tvTotalStepValue);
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
    public final void invalidateAll() {
            synchronized(this) {
                    // Raising the flag before requestRebind makes the pending state visible to
                    // hasPendingBindings right away.
                    mDirtyFlags = 1;
                }
            requestRebind();
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so a field change never asks for a rebind.
            return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
        }

    @Override
    public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag ends the pending state that invalidateAll started.
        mDirtyFlags = 0;
    }
    }
}
