/*
 * Concrete binding for the more-tools layout; a single dirty flag tracks whether a rebind is
 * pending. invalidateAll sets the flag and asks for a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reads it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceIncludeMoreToolsBindingImpl extends DeviceIncludeMoreToolsBinding {
    /**
     * Holds 0 when idle and 1 once invalidateAll has run; it is only changed inside synchronized
     * blocks here.
     */
    public long dirtyFlags;

    /**
     * Maps one view id to position 1 and is filled once at class load.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // constructor
    public DeviceIncludeMoreToolsBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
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
            // The value is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested after the flag is set, so the scheduled pass sees the pending
        // state.
        requestRebind();
    }

    // setter with variables
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps no value.
        boolean result = true;
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
