/*
 * Finds the long-sit reminder views in an inflated tree and tracks whether a rebind is pending.
 * The public constructor has mapBindings fill a 15-slot array, using sViewsWithIds to place each
 * view by its ID. The private constructor then casts the chosen slots into the parent's fields.
 * This binding has no variables or observed fields, so executeBindings writes nothing to views and
 * only clears the flag that invalidateAll sets.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceLongSitRemindBindingImpl extends DeviceLongSitRemindBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so these 14 IDs take slots 1 to 14 of the 15 that
        // mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clLongSit, 1);
        sViewsWithIds.put(R.id.longSitView, 2);
        sViewsWithIds.put(R.id.device_textview28, 3);
        sViewsWithIds.put(R.id.cbLongSit, 4);
        sViewsWithIds.put(R.id.clLongSitTime, 5);
        sViewsWithIds.put(R.id.startTimeView, 6);
        sViewsWithIds.put(R.id.endTimeView, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.tvEndTime, 10);
        sViewsWithIds.put(R.id.clLongSitNoonNoReminder, 11);
        sViewsWithIds.put(R.id.noonNoReminderView, 12);
        sViewsWithIds.put(R.id.tvNoonNoReminderHint, 13);
        sViewsWithIds.put(R.id.cbNoonNoReminder, 14);
    }

    public DeviceLongSitRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DeviceLongSitRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: cbLongSit is mapped to 4, so bindings[4] becomes the
        // cbLongSit field. Views such as longSitView in slot 2 are located but get no field here.
        super(bindingComponent, root, (CheckBox) bindings[4], (CheckBox) bindings[14], (ConstraintLayout) bindings[11], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so bind() can return it for the same view later.
        setRootTag(root);
        // Sets the flag and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, and it stands for a full rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings uses keeps it reporting false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
