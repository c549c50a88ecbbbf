/*
 * Backs DeviceNoDataBinding. The public constructor maps the root into a 3-slot array: the root
 * LinearLayout at 0, ivIcon at 1 and tvTip at 2. It passes the two views to the superclass and
 * requests an initial bind. The layout has no variables, includes or observed fields, so the only
 * state is one dirty flag. invalidateAll sets it and executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DeviceNoDataBindingImpl extends DeviceNoDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the ones the private constructor casts to ImageView and TextView;
        // renumbering one here breaks that cast.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTip, 2);
    }

    public DeviceNoDataBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 3 covers the root slot plus the two slots listed in sViewsWithIds. includes is
        // null because nothing is embedded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DeviceNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit marks a full rebind because there is nothing narrower to refresh.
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
        // No observed fields exist, so any change notification is ignored and returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the rebind, because no binding expression updates a
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
