/*
 * Concrete binding for the QR scan layout that keeps one dirty-flag word and binds no variables or
 * expressions. invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. The static table pairs the preview view and back button ids with 1
 * and 2.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DeviceFragmentScanQrCodeBindingImpl extends DeviceFragmentScanQrCodeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.device_scan_qr_iv_back, 2);
    }

    /**
     * Forwards every argument, including the local field count, straight to the base constructor.
     */
    public DeviceFragmentScanQrCodeBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x1 under the lock rather than ORing.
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
        // No variables are declared, so any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing to 0 is the whole rebind, since no view has a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
