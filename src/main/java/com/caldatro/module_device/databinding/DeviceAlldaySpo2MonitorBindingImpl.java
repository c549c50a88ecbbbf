/*
 * Wires the all-day SpO2 monitor layout to its view fields and drives its one child binding, the
 * included title. The static tables tell mapBindings where each view lands in a 14-slot array: the
 * included title goes to slot 2, and twelve id-bearing views go to slots 1 and 3 to 13. The
 * constructor hands the slots to the parent's fields, registers the title as a contained binding
 * and schedules a first pass. Dirty flags, guarded by synchronized(this), record pending work;
 * invalidateAll and executeBindings also forward to the title binding.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class DeviceAlldaySpo2MonitorBindingImpl extends DeviceAlldaySpo2MonitorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count given to mapBindings. setIncludes on index 0 says the
        // root view holds one include, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {R.layout.device_include_title});
        // Maps each view id to its slot index; a view whose id is absent from this table is not
        // captured in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.include_ble_error, 1);
        sViewsWithIds.put(R.ViewIds.device_constraintlayout, 3);
        sViewsWithIds.put(R.ViewIds.device_textview15, 4);
        sViewsWithIds.put(R.ViewIds.device_textview19, 5);
        sViewsWithIds.put(R.ViewIds.cbAutoMonitor, 6);
        sViewsWithIds.put(R.ViewIds.spo2OvertopRemind, 7);
        sViewsWithIds.put(R.ViewIds.device_textview16, 8);
        sViewsWithIds.put(R.ViewIds.device_textview18, 9);
        sViewsWithIds.put(R.ViewIds.tvHightWarn, 10);
        sViewsWithIds.put(R.ViewIds.device_imageview12, 11);
        sViewsWithIds.put(R.ViewIds.device_textview25, 12);
        sViewsWithIds.put(R.ViewIds.device_textview26, 13);
    }

    public DeviceAlldaySpo2MonitorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeviceAlldaySpo2MonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CheckBox) bindings[6]
            , (TextView) bindings[13]
            , (View) bindings[1]
            , (DeviceIncludeTitleBinding) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[10]
            );
        // These casts check that each slot holds the expected widget class and throw
        // ClassCastException if the layout changes that class.
        ConstraintLayout deviceConstraintlayout = (ConstraintLayout) bindings[3];
        ImageView deviceImageview12 = (ImageView) bindings[11];
        TextView deviceTextview15 = (TextView) bindings[4];
        TextView deviceTextview16 = (TextView) bindings[8];
        TextView deviceTextview18 = (TextView) bindings[9];
        TextView deviceTextview19 = (TextView) bindings[5];
        TextView deviceTextview25 = (TextView) bindings[12];
        // Registering the title lets ViewDataBinding route the title's changes to onFieldChange.
        setContainedBinding(this.titleBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; setRootTag now stores this binding on the
        // root view.
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the title also counts, so callers see work pending until both bindings
        // are done.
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
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included title binding
        if (localFieldId != 0) {
            return false;
        }
        DeviceIncludeTitleBinding changedBinding = (DeviceIncludeTitleBinding) object;
        // Field id 0 from the title sets bit 0x1 and returns true, which schedules a rebind; any
        // other field id returns false.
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
            // The flags are cleared before the title runs, so a change that arrives during that
            // pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // This screen binds no expressions of its own; the pass only executes the title's pending
        // bindings.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
