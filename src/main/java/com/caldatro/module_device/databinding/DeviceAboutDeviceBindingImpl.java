/*
 * Fills the about-device binding's fields from one traversal of the inflated ConstraintLayout
 * tree, using a fixed table from view ids to slots. Mapped slots 1 and 3 are located but not
 * passed to any field. With no variables or expressions, the other methods only set, test and
 * clear one dirty bit.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DeviceAboutDeviceBindingImpl extends DeviceAboutDeviceBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids take slots 1 to 12; slot 0 is the root, which gives the size of 13 used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.device_textview36, 1);
        sViewsWithIds.put(R.ViewIds.deviceName, 2);
        sViewsWithIds.put(R.ViewIds.device_textview37, 3);
        sViewsWithIds.put(R.ViewIds.bleAddr, 4);
        sViewsWithIds.put(R.ViewIds.device_textview42, 5);
        sViewsWithIds.put(R.ViewIds.softwareVersion, 6);
        sViewsWithIds.put(R.ViewIds.tvSnTitle, 7);
        sViewsWithIds.put(R.ViewIds.tvSn, 8);
        sViewsWithIds.put(R.ViewIds.tv_watch_ota, 9);
        sViewsWithIds.put(R.ViewIds.gpsLayout, 10);
        sViewsWithIds.put(R.ViewIds.tvGpsVersion, 11);
        sViewsWithIds.put(R.ViewIds.tvAGpsVersion, 12);
    }

    public DeviceAboutDeviceBindingImpl(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }
    private DeviceAboutDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by order: for example deviceTitleView receives slot 5,
        // the view with id device_textview42, and snView receives slot 8, the view with id tvSn.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, so hasPendingBindings reports true
                // until executeBindings runs.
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
        // No variables exist; variable is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change marks this binding dirty.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
