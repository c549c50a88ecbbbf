/*
 * Takes an already-found FrameLayout straight through its constructor instead of mapping the
 * layout, and keeps a one-bit dirty state.
 */
package com.caldatro.module_device.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DeviceActivityContactBindingImpl extends DeviceActivityContactBinding  {

    /**
     * Neither calls invalidateAll nor tags the root. mDirtyFlags therefore starts at 0, and
     * hasPendingBindings is false until invalidateAll is called.
     */
    public DeviceActivityContactBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flContainer) {
        super(bindingComponent, root, flContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; requestRebind then schedules executeBindings.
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
        // No fields are observed, so reported changes are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no view values to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
