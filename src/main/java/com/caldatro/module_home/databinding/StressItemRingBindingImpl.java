/*
 * Concrete binding for the ring layout, with one dirty flag that records whether a rebind is
 * pending. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings just clears it, since no variables or observed fields feed these views. The flag
 * is read and written under the instance lock.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_home.stress.view.RoundRateView;
import com.brarivia.hayloufun.R;

public class StressItemRingBindingImpl extends StressItemRingBinding {

    /**
     * Pairs seven view resource IDs with fixed indices 1 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.vCard1, 1);
        sViewsWithIds.put(R.ViewIds.tvTitle, 2);
        sViewsWithIds.put(R.ViewIds.ringView, 3);
        sViewsWithIds.put(R.ViewIds.tvType4Value, 4);
        sViewsWithIds.put(R.ViewIds.tvType3Value, 5);
        sViewsWithIds.put(R.ViewIds.tvType2Value, 6);
        sViewsWithIds.put(R.ViewIds.tvType1Value, 7);
    }

    public StressItemRingBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundRateView ringView, TextView tvTitle, TextView tvType2Value, TextView tvType3Value,
            TextView tvType4Value) {
        super(bindingComponent, root, ringView, tvTitle, tvType2Value, tvType3Value, tvType4Value);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the 0x1L bit is ever used; requestRebind runs outside the synchronized
                // block.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True exactly while the flag set by invalidateAll has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the binding work done; views are left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
