/*
 * Binds the views of the alarm-adding layout to the typed fields declared in
 * DeviceAddAlarmBinding, with no layout variables or binding expressions. The static id table
 * tells mapBindings which array slot each found view goes into. The private constructor hands
 * those slots to the base class, and invalidateAll then marks the binding dirty so a rebind is
 * scheduled. executeBindings only clears the dirty flag, because nothing is written into the
 * views.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

/**
 * An implementation of DeviceAddAlarmBinding
 */
public class DeviceAddAlarmBindingImpl extends DeviceAddAlarmBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array, and slot 0 is kept for the root, so ids
        // start at 1. The numbers must match the indices read in the private constructor: titleBar
        // goes to slot 1 and reaches the base class as bindings[1].
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.device_linearlayout, 2);
        sViewsWithIds.put(R.id.tvAlarmTag, 3);
        sViewsWithIds.put(R.id.repeatTime, 4);
        sViewsWithIds.put(R.id.tvRepeatTime, 5);
        sViewsWithIds.put(R.id.alarmTag, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.tvAlarmSoundMode, 8);
        sViewsWithIds.put(R.id.alarmSoundModeTitle, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.groupSoundMode, 11);
    }

    /**
     * Starts at -1, with every bit set, so the binding reads as pending until executeBindings sets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public DeviceAddAlarmBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size 12 is the highest slot in sViewsWithIds, 11, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Index 0 of bindings is the root layout, the others follow sViewsWithIds.
    private DeviceAddAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // bindings[9] (alarmSoundModeTitle) is passed first.
        super(bindingComponent, root, (TextView) bindings[9], (TextView) bindings[6], (View) bindings[7], (Group) bindings[11], (TextView) bindings[4], (TitleBarLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first, then this binding is attached to the root view. The
        // cast above throws if the layout's root is not a ConstraintLayout.
        this.setRootTag(root);
        // Invalidates the view to force a repaint
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locked so that this write and the ones in invalidateAll and hasPendingBindings see one
        // consistent value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock; the base class schedules the rebind that ends in
        // executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // There are no layout variables to store: any id is accepted and the value is dropped.
        return true;
    }

}
