/*
 * Binding for the SpO2 summary card that tracks one dirty flag showing whether a rebind is
 * pending. invalidateAll raises the flag and asks the base class to schedule a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view. Every
 * shown read and write of the flag is synchronized on the binding instance.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDetailsSpo2TotalYmwViewBindingImpl extends ItemDetailsSpo2TotalYmwViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vCard1, 1);
        sViewsWithIds.put(R.id.vCard2, 2);
        sViewsWithIds.put(R.id.tvSpo2Min, 3);
        sViewsWithIds.put(R.id.tvSpo2MinValue, 4);
        sViewsWithIds.put(R.id.tvSpo2MinValueUnit, 5);
        sViewsWithIds.put(R.id.tvSpo2Max, 6);
        sViewsWithIds.put(R.id.tvSpo2MaxValue, 7);
        sViewsWithIds.put(R.id.tvSpo2MaxValueUnit, 8);
    }

    /**
     * Zero means nothing is pending; the shown code only ever stores 0 or 1 here.
     */
    public long mDirtyFlags;

    public ItemDetailsSpo2TotalYmwViewBindingImpl(DataBindingComponent bindingComponent,
             View root, TextView firstTextView, TextView secondTextView) {
            super(bindingComponent, root, firstTextView, secondTextView);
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
                    // The flag is set under the lock before requestRebind, so hasPendingBindings
                    // already returns true while the rebind is still queued.
                    mDirtyFlags = 1;
                }
            requestRebind();
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        mDirtyFlags = 0;
    }
    }
}
