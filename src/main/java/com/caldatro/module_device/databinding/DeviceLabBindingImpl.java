/*
 * Builds the concrete device_lab binding by mapping tagged and id-marked views into an array, then
 * passes two of them to the base fields. A single long, mDirtyFlags, records whether a rebind is
 * pending. invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. Each access is made under this object's lock. No variables or
 * observed fields are handled, so a binding pass only resets the flag.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DeviceLabBindingImpl extends DeviceLabBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the four ids take
        // slots 1 to 4, and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.device_phone_set, 1);
        sViewsWithIds.put(R.ViewIds.device_textview23, 2);
        sViewsWithIds.put(R.ViewIds.device_textview24, 3);
        sViewsWithIds.put(R.ViewIds.device_textview30, 4);
    }

    public DeviceLabBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DeviceLabBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[1], the device_phone_set view, fills the base root field. bindings[4],
        // device_textview30, fills textView.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // bindings[0] is the top-level LinearLayout, whose tag is cleared first. setRootTag then
        // stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so setting, checking and
        // clearing the flag do not interleave.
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
        // Stores nothing and reports any variableId as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the zero field count passed to the base constructor.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag marks the pending pass done, so hasPendingBindings turns false. No
        // view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
