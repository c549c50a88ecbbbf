/*
 * Concrete binding for the loading layout with no variables and no expressions, so its whole
 * lifecycle is a dirty flag kept under the instance lock. invalidateAll sets the flag and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.view.FullScreenLoadingView;
import com.brarivia.hayloufun.R;

public class DeviceFragmentBindLoadingBindingImpl extends DeviceFragmentBindLoadingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single entry puts the refresh view in slot 1 of a mapBindings array.
        sViewsWithIds.put(R.id.device_refresh_view, 1);
    }

    public DeviceFragmentBindLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
            FullScreenLoadingView loadingView) {
        super(bindingComponent, root, loadingView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag starts at 0, so nothing reads as pending until this runs.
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
        // Accepts every id, including null values, and stores nothing.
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
