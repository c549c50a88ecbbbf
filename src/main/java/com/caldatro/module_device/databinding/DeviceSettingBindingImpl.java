/*
 * Provides the concrete binding for device_setting. A static table assigns sixteen child IDs to
 * array slots, mapBindings fills those slots from the view tree, and eleven of them go to the
 * parent constructor's fields. A dirty-flag field records whether a rebind is pending. No
 * variables or observed fields are handled, so executeBindings only clears it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DeviceSettingBindingImpl extends DeviceSettingBinding {

    /**
     * Assigns each child ID a slot from 1 to 16. Slot 0 is taken by the root, which is cast to
     * ConstraintLayout in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, becomes 1 after invalidateAll and 0 after executeBindings. Any value other
     * than zero counts as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.llLayout, 1);
        sparseIntArray.put(R.ViewIds.rlArmOffLock, 2);
        sparseIntArray.put(R.ViewIds.tvArmOffLockState, 3);
        sparseIntArray.put(R.ViewIds.rlSosLock, 4);
        sparseIntArray.put(R.ViewIds.tvSosState, 5);
        sparseIntArray.put(R.ViewIds.first_menu_sort, 6);
        sparseIntArray.put(R.ViewIds.rlRaiseWristScreen, 7);
        sparseIntArray.put(R.ViewIds.raise_wrist_screen, 8);
        sparseIntArray.put(R.ViewIds.cbRaiseWristScreen, 9);
        sparseIntArray.put(R.ViewIds.rlWristScreenTime, 10);
        sparseIntArray.put(R.ViewIds.wrist_screen_time, 11);
        sparseIntArray.put(R.ViewIds.tv_wrist_screen_time, 12);
        sparseIntArray.put(R.ViewIds.clTimeSystem, 13);
        sparseIntArray.put(R.ViewIds.time_system, 14);
        sparseIntArray.put(R.ViewIds.cbTimeFormat, 15);
        sparseIntArray.put(R.ViewIds.watch_language, 16);
    }

    public DeviceSettingBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Seventeen slots: sixteen mapped IDs plus the root in slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private DeviceSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not numeric order.
        // cbRaiseWristScreen takes slot 9, cbTimeFormat 15, clTimeSystem 13 and watchLanguage 16,
        // so changing either this list or that constructor alone would hand the wrong view to a
        // field.
        super(bindingComponent, view, (CheckBox) bindings[9], (CheckBox) bindings[15], (ConstraintLayout) bindings[13], (TextView) bindings[6], (RelativeLayout) bindings[2], (RelativeLayout) bindings[7], (RelativeLayout) bindings[4], (RelativeLayout) bindings[10], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[11]);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        TextView textView = (TextView) bindings[8];
        TextView textView2 = (TextView) bindings[14];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view once the root's own tag has been cleared.
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so executing bindings only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronized with invalidateAll and executeBindings, so it reads a flag written
            // under the same lock.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, with the flag already set to 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object arg1, int localFieldId) {
        // No field is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for every variableId and ignores obj.
        return true;
    }
}
