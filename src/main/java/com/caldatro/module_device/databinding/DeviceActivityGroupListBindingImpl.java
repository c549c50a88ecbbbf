/*
 * Fills the group list binding from a layout rooted in a FrameLayout. The public constructor
 * gathers the title bar, list and loading view into a four-slot array, and the private one
 * reorders them to match the superclass constructor. One dirty flag tracks pending rebinds, which
 * do nothing but clear it because the layout has no expressions.
 */
package com.caldatro.module_device.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceActivityGroupListBindingImpl extends DeviceActivityGroupListBinding  {

    /**
     * Ids go to slots 1 to 3 in the order listed, with slot 0 as the root, so device_group_rv is
     * slot 2 yet reaches the superclass first.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // a rebind is pending while non-zero
    public long mDirtyFlags = -1L;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.ViewIds.titleBar, 1);
        viewIdMap.put(R.ViewIds.device_group_rv, 2);
        viewIdMap.put(R.ViewIds.device_refresh_view, 3);
    }

    public DeviceActivityGroupListBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 4 is the root plus the three mapped ids.
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }
    private DeviceActivityGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.caldatro.lib_common.view.FullScreenLoadingView) bindings[3]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind scheduled right after construction.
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
        // the layout has no expressions, so only the pending flag is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
