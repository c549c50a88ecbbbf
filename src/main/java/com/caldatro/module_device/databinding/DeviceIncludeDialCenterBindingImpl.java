/*
 * Concrete binding for the dial-center layout, with no variables or observed fields. All of its
 * binding work comes down to the single bit in mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceIncludeDialCenterBindingImpl extends DeviceIncludeDialCenterBinding {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take indices 1 to 3, and index 0 goes to no id. The constructor receives its three
        // views already resolved.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialCenter, 1);
        sViewsWithIds.put(R.id.device_imageview5, 2);
        sViewsWithIds.put(R.id.recyclerView_dial, 3);
    }

    public DeviceIncludeDialCenterBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, TextView dialCenterLabel, RecyclerView dialRecyclerView) {
        super(bindingComponent, root, rootLayout, dialCenterLabel, dialRecyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it is enough to make hasPendingBindings
                // true.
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
        // The local field count is 0, so there is nothing to react to and the method always
        // returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data here, so executing bindings only resets the flag under the
            // lock.
            mDirtyFlags = 0;
        }
    }
	// dirty flag
	public long mDirtyFlags;
}
