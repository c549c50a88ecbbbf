/*
 * Concrete binding for the settings rows layout, holding a dirty flag as its only state.
 * invalidateAll sets the flag and requests a rebind, executeBindings resets it without updating
 * any row, and hasPendingBindings checks it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ui.view.LineDividerTextView;

public class DeviceIncludeSettingOtherBindingImpl extends DeviceIncludeSettingOtherBinding {
    /**
     * Holds 0 when clean and 1 after invalidateAll; each method here reads or writes it under the
     * instance lock.
     */
    public long dirtyFlags;

    /**
     * Maps the six row ids to positions 1 to 6, in the same order as the constructor's view
     * parameters.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.deviceSportHrSetting, 1);
        sViewsWithIds.put(R.id.device_setting, 2);
        sViewsWithIds.put(R.id.deviceLab, 3);
        sViewsWithIds.put(R.id.factory_reset, 4);
        sViewsWithIds.put(R.id.firmware_upgrade, 5);
        sViewsWithIds.put(R.id.about_device, 6);
    }

    // constructor
    public DeviceIncludeSettingOtherBindingImpl(DataBindingComponent bindingComponent, View root,
            LineDividerTextView deviceSportHrSetting,
            LineDividerTextView deviceSetting,
            LineDividerTextView deviceLab,
            LineDividerTextView factoryReset,
            LineDividerTextView firmwareUpgrade,
            LineDividerTextView aboutDevice) {
        // Forwards the six rows unchanged in constructor order; swapping two of them would attach
        // a field to the wrong row.
        super(bindingComponent, root, deviceSportHrSetting, deviceSetting, deviceLab, factoryReset, firmwareUpgrade, aboutDevice);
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
            // Reads under the lock so a flag just set on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind request, so the scheduled pass has something
            // pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // setter with variables
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value.
        boolean result = true;
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
