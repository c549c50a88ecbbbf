/*
 * Concrete data binding for the add-devices dialog layout; it declares no binding variables or
 * observed fields, so its only instance state is one dirty-flag word. invalidateAll sets the flag
 * and schedules a rebind, and hasPendingBindings reports whether the flag is still set.
 * executeBindings just clears the flag, so a rebind writes nothing to the views.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class SportDialogAddDevicesBindingImpl extends SportDialogAddDevicesBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slot numbers 1 to 3 to the content layout, scan text and add-device text IDs.
        // The table is static, so one copy is shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_scan, 2);
        sViewsWithIds.put(R.id.tv_add_device, 3);
    }

    public SportDialogAddDevicesBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayoutCompat contentLayout, RelativeLayout rootLayout, TextView addDeviceText, TextView scanText) {
        super(bindingComponent, root, contentLayout, rootLayout, addDeviceText, scanText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Setting it marks a full rebind as
                // pending until executeBindings resets the word to zero.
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
        return variableSet;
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
