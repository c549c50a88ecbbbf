/*
 * Binds the weight device info layout to typed view references, and binds no data. A static table
 * gives each view with an id an index, and the public constructor has ViewDataBinding.mapBindings
 * fill a six-slot array from the root view. The private constructor then hands those slots to the
 * superclass fields. The layout declares no variables, so the dirty flag only records that a first
 * pass is pending: invalidateAll sets it, requestRebind schedules executeBindings, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityWeightDeviceInfoBindingImpl extends ActivityWeightDeviceInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, so these ids take slots 1 to 5; the count of 6 passed to
        // mapBindings is this table's size plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cl_weight_device_top, 1);
        sViewsWithIds.put(R.ViewIds.iv_weight_device, 2);
        sViewsWithIds.put(R.ViewIds.tv_device_name, 3);
        sViewsWithIds.put(R.ViewIds.tv_device_mac, 4);
        sViewsWithIds.put(R.ViewIds.tv_unbind_weight, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings already answers true before the constructor
     * reaches invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityWeightDeviceInfoBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }

    private ActivityWeightDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot numbers follow the table: slot 4 holds tv_device_mac and slot 3 holds
        // tv_device_name.
        super(bindingComponent, rootView, (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        // views without a field of their own, cast only to check their type
        ConstraintLayout clWeightDeviceTop = (ConstraintLayout) bindings[1];
        AppCompatImageView ivWeightDevice = (AppCompatImageView) bindings[2];
        TextView tvUnbindWeight = (TextView) bindings[5];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view; only after
        // that does invalidateAll queue the first pass.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind is scheduled without holding this binding's
        // monitor.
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
            // Nothing is written to the views; clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
