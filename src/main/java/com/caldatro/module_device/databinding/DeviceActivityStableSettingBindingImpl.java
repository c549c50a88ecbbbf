/*
 * Locates the stable-setting layout's views once and passes both id-mapped views to the parent,
 * leaving no unused locals. A single dirty flag tracks pending work: the constructor's
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. setVariable and
 * onFieldChange keep nothing, since the layout binds no data.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class DeviceActivityStableSettingBindingImpl extends DeviceActivityStableSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the title bar and slot 2 the go-setting text; slot 0 holds the root
        // LinearLayoutCompat.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.device_tv_go_setting, 2);
    }

    /**
     * Starts at -1 so a rebind counts as pending until invalidateAll and executeBindings have run.
     */
    public long mDirtyFlags = -1L;
    public DeviceActivityStableSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceActivityStableSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: view, text, component, title bar.
        super(root, (TextView) bindings[2]
            , bindingComponent, (TitleBarLayout) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root view with this binding so lookups from that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for the next pass instead of binding at once.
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
            // Reports any variable id as set while storing nothing; the layout has no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pass, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
