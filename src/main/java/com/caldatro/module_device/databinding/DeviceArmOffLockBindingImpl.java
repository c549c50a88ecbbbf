/*
 * Fills the arm-off lock layout's fields from a 7-slot view array and keeps its included title
 * binding in step. mapBindings places the title binding in slot 1 and five id-bearing views in
 * slots 2 to 6. The constructor casts the slots into the parent's fields, registers the title as a
 * contained binding, tags the root and requests a first pass. Dirty bits under synchronized(this)
 * track pending work: 0x2 after invalidateAll, and 0x1 when the title reports field 0.
 * executeBindings clears the bits and runs the title's own bindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class DeviceArmOffLockBindingImpl extends DeviceArmOffLockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0, the title in slot 1 and id-bearing views in slots 2 to
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {1},
            new int[] {R.layout.device_include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.device_constraintlayout, 2);
        sViewsWithIds.put(R.ViewIds.device_textview15, 3);
        sViewsWithIds.put(R.ViewIds.device_textview19, 4);
        sViewsWithIds.put(R.ViewIds.cbAutoMonitor, 5);
        // The view with id tvChangePassword lands in slot 6, which the constructor passes as
        // changePasswordText.
        sViewsWithIds.put(R.ViewIds.tvChangePassword, 6);
    }

    public DeviceArmOffLockBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceArmOffLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CheckBox) bindings[5]
            , (DeviceIncludeTitleBinding) bindings[1]
            , (TextView) bindings[6]
            );
        // These casts check the widget class of slots 2 to 4; a class change in the layout throws
        // ClassCastException here.
        ConstraintLayout deviceConstraintlayout = (ConstraintLayout) bindings[2];
        TextView deviceTextview15 = (TextView) bindings[3];
        TextView deviceTextview19 = (TextView) bindings[4];
        setContainedBinding(this.titleBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; setRootTag now stores this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidation is forwarded so that the title also rebinds fully.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here too.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner, so both bindings follow one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included title binding
        if (localFieldId != 0) {
            return false;
        }
        DeviceIncludeTitleBinding changedBinding = (DeviceIncludeTitleBinding) object;
        // Only field id 0 of the title marks this binding dirty; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change during the title pass schedules a new pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
