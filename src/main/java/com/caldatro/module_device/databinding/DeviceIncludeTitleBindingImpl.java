/*
 * Concrete binding for the title layout, tracking pending work with one dirty flag. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * it; no view is updated.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;

public class DeviceIncludeTitleBindingImpl extends DeviceIncludeTitleBinding {
    /**
     * Holds 0 when idle and 1 after invalidateAll; it is touched only under the instance lock
     * here.
     */
    public long dirtyFlags;

    // constructor
    public DeviceIncludeTitleBindingImpl(DataBindingComponent bindingComponent, View root,
            TitleBarLayout titleBar) {
        super(bindingComponent, root, titleBar);
    }

    // dirty flag

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set first so the rebind that follows finds work pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // setter with variables
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        boolean result = true;
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
