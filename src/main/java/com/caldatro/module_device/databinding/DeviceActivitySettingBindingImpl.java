/*
 * Locates the settings layout's views once and passes the jump text and title bar to the parent
 * class. It keeps one dirty flag: the constructor's invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. Nothing is bound to data, so setVariable and onFieldChange take
 * input without acting on it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class DeviceActivitySettingBindingImpl extends DeviceActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the title bar, slot 2 the FrameLayout container and slot 3 the jump text; slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.fl_device_bind_setting, 2);
        sViewsWithIds.put(R.id.device_tv_setting_jump, 3);
    }

    /**
     * Starts at -1 so a pending rebind is reported until the flag is narrowed to 1 and then
     * cleared.
     */
    public long mDirtyFlags = -1L;
    public DeviceActivitySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus three id-mapped views; the size must reach the highest slot,
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: view, jump text, component, title bar.
        super(root, (TextView) bindings[3]
            , bindingComponent, (TitleBarLayout) bindings[1]
            );
        // views without a field are only type-checked
        FrameLayout bindSettingLayout = (FrameLayout) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root view with this binding so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later pass rather than binding at once.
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
            // Every variable id is reported as set, though none is kept, since the layout defines
            // no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
