/*
 * Provides the concrete binding for device_search. It maps the inflated view tree into an array by
 * ID, passes three of the found views up to DeviceSearchBinding, and tracks whether a rebind is
 * pending with one dirty-flag field. No variables or observed fields are handled here, so
 * executeBindings only clears the flag.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class DeviceSearchBindingImpl extends DeviceSearchBinding {

    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0 is left for the root,
     * which is why the numbers start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, becomes 1 after invalidateAll, and becomes 0 after executeBindings.
     * hasPendingBindings is true for any value other than zero.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.titleBar, 1);
        sparseIntArray.put(R.ViewIds.fl_device_search_container, 2);
        sparseIntArray.put(R.ViewIds.ll_device_search_bottom, 3);
        sparseIntArray.put(R.ViewIds.tv_device_search_again, 4);
        sparseIntArray.put(R.ViewIds.tv_device_not_found, 5);
    }

    public DeviceSearchBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root in slot 0 plus the five mapped IDs in slots 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DeviceSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: 1 is titleBar, 5 is tv_device_not_found and 4 is
        // tv_device_search_again, matching the parent constructor's parameter order.
        super(bindingComponent, view, (TitleBarLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so a new binding reports pending bindings
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object arg1, int localFieldId) {
        // No field is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for every variableId and ignores obj.
        return true;
    }
}
