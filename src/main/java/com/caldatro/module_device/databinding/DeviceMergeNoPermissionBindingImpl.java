/*
 * Concrete binding for the no-permission screen, built from a NoPermissionView that the caller has
 * already found instead of a slot array from mapBindings. It keeps a single dirty flag:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_device.widget.NoPermissionView;

public class DeviceMergeNoPermissionBindingImpl extends DeviceMergeNoPermissionBinding  {

    /**
     * The constructor neither tags root nor calls invalidateAll, so mDirtyFlags starts at 0 and
     * hasPendingBindings returns false until invalidateAll runs.
     */
    public DeviceMergeNoPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, NoPermissionView noPermissionView) {
        super(bindingComponent, root, noPermissionView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and stands for a full rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
