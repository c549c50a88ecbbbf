/*
 * Binds a layout whose LinearLayoutCompat root has no variables, includes or id-tagged children,
 * so one dirty flag is the whole state. The constructor maps only the root, clears its tag and
 * marks everything dirty. executeBindings merely clears the flag, and hasPendingBindings then
 * stays false until invalidateAll sets it again.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class DeviceActivityWaterReminderBindingImpl extends DeviceActivityWaterReminderBinding  {

    public long mDirtyFlags = -1L;

    public DeviceActivityWaterReminderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0
        );
        // A count of 1 reserves only index 0 for the root, and no include or id tables are given.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            return true;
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
}
