/*
 * Implements the spo2 day-total binding, which has no variables or expressions, so binding only
 * manages the dirty flag. The constructor receives the four text views already resolved and hands
 * them to the base class without walking the view tree. Bit 0x1 in mDirtyFlags marks a pending
 * pass; invalidateAll sets it and executeBindings clears it.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDetailsSpo2TotalDayViewBindingImpl extends ItemDetailsSpo2TotalDayViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id of the layout to a slot index from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.vCard1, 1);
        sViewsWithIds.put(R.ViewIds.vCard2, 2);
        sViewsWithIds.put(R.ViewIds.tvSpo2New, 3);
        sViewsWithIds.put(R.ViewIds.tvSpo2Time, 4);
        sViewsWithIds.put(R.ViewIds.tvSpo2NewValue, 5);
        sViewsWithIds.put(R.ViewIds.tvSpo2NewValueUnit, 6);
        sViewsWithIds.put(R.ViewIds.tvSpo2MinMax, 7);
        sViewsWithIds.put(R.ViewIds.tvSpo2MinValue, 8);
        sViewsWithIds.put(R.ViewIds.tvSpo2MinValueUnit, 9);
        sViewsWithIds.put(R.ViewIds.tvSpo2And, 10);
        sViewsWithIds.put(R.ViewIds.tvSpo2MaxValue, 11);
        sViewsWithIds.put(R.ViewIds.tvSpo2MaxValueUnit, 12);
    }

    /**
     * The four text views come from the caller and are passed on unchanged, in the same order.
     */
    public ItemDetailsSpo2TotalDayViewBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings counts any non-zero value as pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
