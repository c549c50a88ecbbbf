/*
 * Concrete binding for the two-button tips dialog. It keeps one dirty bit and binds no data.
 * invalidateAll sets the bit and requests a rebind, hasPendingBindings reports whether it is set,
 * and executeBindings clears it. Each step takes the lock on this instance.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class CommonDialogTipsTwoButtonBindingImpl extends CommonDialogTipsTwoButtonBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds four view ids, keyed in the order they are put, with values 1 through 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tvTitle, 1);
        sViewsWithIds.put(R.ViewIds.tvContent, 2);
        sViewsWithIds.put(R.ViewIds.iv_cancel, 3);
        sViewsWithIds.put(R.ViewIds.iv_confirm, 4);
    }

    public CommonDialogTipsTwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, TextView textCancel,
            TextView textConfirm, TextView textContent, TextView textTitle) {
        super(bindingComponent, root, textCancel, textConfirm, textContent, textTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the whole binding stale with bit 0x1 before requestRebind schedules the
                // pass.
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
        // Stores nothing and returns true for any variable id.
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
            // Resetting to 0 makes hasPendingBindings return false; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
