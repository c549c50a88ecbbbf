/*
 * Keeps one dirty-flag word for a layout that binds no variables or expressions. invalidateAll
 * marks the flag and asks for a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without writing to any view. The static table pairs the view pager id with 1 and the dot
 * container id with 2.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.brarivia.hayloufun.R;

public class DeviceFragmentLs11DataSettingBindingImpl extends DeviceFragmentLs11DataSettingBinding  {

    /**
     * Filled once in the static block when the class loads; nothing shown changes it afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_viewpager, 1);
        sViewsWithIds.put(R.id.device_setting_ll_dot, 2);
    }

    public DeviceFragmentLs11DataSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayoutCompat deviceSettingLlDot, LinearLayoutCompat deviceSettingLlBodyLl,
            ViewPager2 deviceSettingViewpager) {
        super(bindingComponent, root, deviceSettingLlDot, deviceSettingLlBodyLl, deviceSettingViewpager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single 0x1 bit;
                // the lock keeps this write from interleaving with the reads and resets below.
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
        // No variables are declared here, so any id is accepted, nothing is stored, and true is
        // returned.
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
            // With no expressions to evaluate, the only work is resetting the flags to 0, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
