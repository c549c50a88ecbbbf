/*
 * Binds the dial screen's layout, whose root must be a RelativeLayout, to its view references. The
 * public constructor walks the inflated tree once into a five-slot array, and the private one
 * passes the tab and pager views to the superclass. A single flag tracks whether a rebind is
 * pending, and since the layout has no expressions, a rebind only clears it.
 */
package com.caldatro.module_device.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceActivityDialBindingImpl extends DeviceActivityDialBinding  {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * titleBar lands in slot 1 and view_pager in slot 4.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // a rebind is pending while non-zero
    public long mDirtyFlags = -1L;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.ViewIds.titleBar, 1);
        viewIdMap.put(R.ViewIds.content, 2);
        viewIdMap.put(R.ViewIds.tab_layout, 3);
        viewIdMap.put(R.ViewIds.view_pager, 4);
    }

    public DeviceActivityDialBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 5 is the root plus the four mapped ids. titleBar and content are collected, but only
        // slots 3 and 4 reach the superclass.
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }
    private DeviceActivityDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the new binding marked dirty with a first rebind requested.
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
