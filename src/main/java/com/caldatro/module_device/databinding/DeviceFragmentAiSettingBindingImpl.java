/*
 * Concrete binding for the AI setting layout that holds no variables and writes no values into
 * views. Its only state is a dirty flag guarded by the instance lock: invalidateAll raises the
 * flag and asks for a rebind, executeBindings lowers it, and hasPendingBindings reports it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceFragmentAiSettingBindingImpl extends DeviceFragmentAiSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot index, 1 to 5 here, in the array that
        // ViewDataBinding.mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_bind_top, 1);
        sViewsWithIds.put(R.id.tv_device_bind_state, 2);
        sViewsWithIds.put(R.id.tv_device_bind_tip, 3);
        sViewsWithIds.put(R.id.device_iv_setting_call, 4);
        sViewsWithIds.put(R.id.device_tv_apply_call, 5);
    }

    public DeviceFragmentAiSettingBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work. The field starts at 0, so a fresh instance
                // reports nothing pending until this runs.
                mDirtyFlags = 1;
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
        // Stores nothing and returns true for any id and value, including null.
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
