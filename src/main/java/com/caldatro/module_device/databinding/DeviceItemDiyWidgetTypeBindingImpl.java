/*
 * Implements the widget type binding: construction maps the root's views into a four-slot array,
 * clears the root's tag, records this binding as the root's tag and marks it dirty so a first
 * rebind is requested. With no variables or observable fields, later work only sets and clears the
 * dirty word under the instance lock.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceItemDiyWidgetTypeBindingImpl extends DeviceItemDiyWidgetTypeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.layout, 1);
        sViewsWithIds.put(R.ViewIds.holdView, 2);
        sViewsWithIds.put(R.ViewIds.ivIcon, 3);
    }

    public DeviceItemDiyWidgetTypeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills four slots: slot 0 is the root LinearLayout and slots 1 to 3 hold the
        // ids listed in sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DeviceItemDiyWidgetTypeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 bits by now, so invalidateAll narrows the
        // word to 0x1 and then requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
