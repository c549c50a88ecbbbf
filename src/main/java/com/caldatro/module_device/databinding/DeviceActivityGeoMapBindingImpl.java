/*
 * Fills the geo map binding with views found in a ConstraintLayout-rooted layout. The public
 * constructor collects the tree once into a ten-slot array indexed through the id map, and the
 * private one casts eight of those slots into the superclass fields. A single dirty flag records
 * whether a rebind is pending, and since the layout has no expressions, rebinding only resets it.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceActivityGeoMapBindingImpl extends DeviceActivityGeoMapBinding  {

    /**
     * Slot numbers follow the order in which ids are put here, starting at 1 because slot 0 is the
     * root. llRadius takes slot 3 but is never passed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // a rebind is pending while non-zero
    public long mDirtyFlags = -1L;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.ViewIds.rlMapView, 1);
        viewIdMap.put(R.ViewIds.viewBg, 2);
        viewIdMap.put(R.ViewIds.llRadius, 3);
        viewIdMap.put(R.ViewIds.tvRadius, 4);
        viewIdMap.put(R.ViewIds.ivLocation, 5);
        viewIdMap.put(R.ViewIds.llBtn, 6);
        viewIdMap.put(R.ViewIds.btnCreateMap, 7);
        viewIdMap.put(R.ViewIds.btnMyMap, 8);
        viewIdMap.put(R.ViewIds.titleBar, 9);
    }

    public DeviceActivityGeoMapBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 10 is the root plus the nine mapped ids.
        this(component, view, mapBindings(component, view, 10, null, viewIdMap));
    }
    private DeviceActivityGeoMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in that slot, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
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
        // The flag is set before the request so that hasPendingBindings already reports true while
        // the rebind waits.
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
