/*
 * Locates the scan layout's views once, passes the back image to the parent class and keeps a
 * single dirty flag. The constructor maps the views, tags the root and calls invalidateAll, which
 * sets the flag and requests a rebind. executeBindings later only clears the flag, because the
 * layout binds no variables or expressions. hasPendingBindings reports the flag, and setVariable
 * and onFieldChange take their input without storing it or reacting to it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DeviceActivityScanQrCodeBindingImpl extends DeviceActivityScanQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slot 1 is the container and slot 2 the
        // back image, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_scan_container, 1);
        sViewsWithIds.put(R.id.device_scan_qr_iv_back, 2);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until invalidateAll
     * narrows it to 1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public DeviceActivityScanQrCodeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size is 3: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceActivityScanQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            );
        // views without a field are only type-checked
        FrameLayout scanContainer = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so lookups made from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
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
            // Reports every variable id as accepted and stores nothing, since the layout declares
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
            // Clearing the flag is the whole pass; nothing in the layout is bound to data.
            mDirtyFlags = 0;
        }
    }
}
