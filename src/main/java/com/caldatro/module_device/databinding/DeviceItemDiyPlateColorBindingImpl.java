/*
 * Implements the plate color binding with no variables or bound expressions: a dirty flag word is
 * its only state, set by invalidateAll and cleared by executeBindings, with every access guarded
 * by the instance lock.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceItemDiyPlateColorBindingImpl extends DeviceItemDiyPlateColorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the two circle view ids to binding slots 1 and 2 for the library's view lookup.
        sViewsWithIds.put(R.ViewIds.cicle_up, 1);
        sViewsWithIds.put(R.ViewIds.cicle_down, 2);
    }

    public DeviceItemDiyPlateColorBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Bit 0x1 is raised before asking the library to schedule executeBindings, so
        // hasPendingBindings reports true until that run.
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
            // Nothing is stored; true is returned for any variable id.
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
