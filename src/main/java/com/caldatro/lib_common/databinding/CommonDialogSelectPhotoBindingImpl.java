/*
 * Concrete binding for the select-photo dialog. It tracks a single pending-rebind bit and binds no
 * data. invalidateAll sets the bit and asks the base class to rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view. All three methods lock on this instance
 * so these reads and writes never interleave.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class CommonDialogSelectPhotoBindingImpl extends CommonDialogSelectPhotoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds five view ids, keyed in the order they are put, with values 1 through 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tvCamera, 1);
        sViewsWithIds.put(R.ViewIds.vLine1, 2);
        sViewsWithIds.put(R.ViewIds.tvPhoto, 3);
        sViewsWithIds.put(R.ViewIds.vLine2, 4);
        sViewsWithIds.put(R.ViewIds.tvCancel, 5);
    }

    public CommonDialogSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvCancel,
            TextView tvPhoto, TextView tvCamera, View vLine1) {
        super(bindingComponent, root, tvCancel, tvPhoto, tvCamera, vLine1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1. hasPendingBindings then returns true until
                // executeBindings resets the flag to 0.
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
        boolean variableSet = true;
        // No variable is kept, so every id and value passed in is reported as set.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
