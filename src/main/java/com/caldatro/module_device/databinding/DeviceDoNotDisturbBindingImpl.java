/*
 * Builds the do-not-disturb binding by walking the inflated tree once into a nine-slot array
 * indexed through sViewsWithIds. The private constructor casts five of those slots into the
 * parent's fields, and slot 0 is the root LinearLayout. No variables exist, so the dirty flag only
 * records that a rebind was asked for, and executeBindings simply clears it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DeviceDoNotDisturbBindingImpl extends DeviceDoNotDisturbBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // syn_weather, tvSetting and divider get slots 1, 3 and 6, but no field reads those slots,
        // so they stay out of the public binding.
        sViewsWithIds.put(R.id.syn_weather, 1);
        sViewsWithIds.put(R.id.cbEnable, 2);
        sViewsWithIds.put(R.id.tvSetting, 3);
        sViewsWithIds.put(R.id.startTimeView, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.endTimeView, 7);
        sViewsWithIds.put(R.id.tvEndTime, 8);
    }

    public DeviceDoNotDisturbBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots cover indices 0 to 8, the highest mapped slot being tvEndTime at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DeviceDoNotDisturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 holds the cbEnable view and must really be a CheckBox, or the cast
        // fails while the binding is built.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so that it can be looked up again from the view.
        setRootTag(root);
        // Sets the dirty bit so that the first binding pass runs without any outside call.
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
                // Any non-zero value counts as pending, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id without storing anything, as the layout has no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; resetting the flags ends the pass and leaves the views
            // unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
