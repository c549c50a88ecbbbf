/*
 * Concrete binding for the day layout whose whole update cycle is one dirty bit in mDirtyFlags.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view. All three methods touch the flag inside
 * synchronized(this).
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDetailsConsumeTotalDayViewBindingImpl extends ItemDetailsConsumeTotalDayViewBinding {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are the indexes 1 to 4; the table is static and shared by
        // all instances.
        sViewsWithIds.put(R.id.tvConsumeValue, 1);
        sViewsWithIds.put(R.id.tvStepUnit, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tvConsumeTarget, 4);
    }

    public ItemDetailsConsumeTotalDayViewBindingImpl(DataBindingComponent bindingComponent, View root,
            ProgressBar progressBar, TextView consumeValue, TextView consumeTarget) {
        super(bindingComponent, root, progressBar, consumeValue, consumeTarget);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is already set when requestRebind runs, so hasPendingBindings reports true for
        // the scheduled pass.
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
        // Accepts any id and value by returning true while storing nothing.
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
    // dirty flag
    public long mDirtyFlags;
}
