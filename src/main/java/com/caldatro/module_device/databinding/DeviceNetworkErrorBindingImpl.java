/*
 * Backs DeviceNetworkErrorBinding. The public constructor maps the root into a 3-slot array: the
 * root LinearLayout at slot 0 and the iv_icon and tv_tip views at slots 1 and 2. It then requests
 * an initial bind. The layout has no includes, variables or observed fields, so the dirty flag is
 * its only state. invalidateAll sets the flag and executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DeviceNetworkErrorBindingImpl extends DeviceNetworkErrorBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
    }

    public DeviceNetworkErrorBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // includes is null because this layout embeds no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DeviceNetworkErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields means onFieldChange has no registered id to handle, and it
        // returns false for any input.
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no finer-grained part of the layout to
                // rebind.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expression here updates a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
