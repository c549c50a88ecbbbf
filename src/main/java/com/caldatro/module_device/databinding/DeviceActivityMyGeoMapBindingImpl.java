/*
 * Fills the my geo map binding from a ConstraintLayout-rooted layout. The public constructor
 * collects five slots through the id map, and the private one casts slots 3, 2 and 4 into the tab,
 * title bar and pager fields. A single dirty flag marks a pending rebind, and rebinding only
 * clears it because the layout has no expressions.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceActivityMyGeoMapBindingImpl extends DeviceActivityMyGeoMapBinding  {

    /**
     * titleLayout is mapped to slot 1 so the tree walk stores it, though no field receives it.
     * titleBar is slot 2.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // a rebind is pending while non-zero
    public long mDirtyFlags = -1L;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.ViewIds.titleLayout, 1);
        viewIdMap.put(R.ViewIds.titleBar, 2);
        viewIdMap.put(R.ViewIds.tabLayout, 3);
        viewIdMap.put(R.ViewIds.viewPager2, 4);
    }

    public DeviceActivityMyGeoMapBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 5 is the root plus the four mapped ids.
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }
    private DeviceActivityMyGeoMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor (tab, title bar, pager), not the
        // slot order.
        super(bindingComponent, root, (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the flag is set, so hasPendingBindings reports true until
        // executeBindings clears it.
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
