/*
 * Maps the device_night_monitor view tree into the fields of DeviceNightMonitorBinding and keeps
 * the included title layout in step with it. mapBindings fills a 10-slot array from sIncludes,
 * which holds the title include, and sViewsWithIds, which holds views found by id. The constructor
 * then hands slots 6, 1 and 2 to the superclass. Rebind state is held in mDirtyFlags under this
 * object's lock. Invalidation, pending-binding checks, lifecycle owner and execution are each
 * forwarded to titleBinding.
 */
package com.caldatro.module_device.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DeviceNightMonitorBindingImpl extends DeviceNightMonitorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: the root LinearLayout at 0, include_ble_error at 1, the
        // device_include_title binding at 2, and views found by id at 3 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {R.layout.device_include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // include_ble_error is located by id rather than through sIncludes, so slot 1 holds its
        // root View and not a binding.
        sViewsWithIds.put(R.id.include_ble_error, 1);
        sViewsWithIds.put(R.id.device_constraintlayout, 3);
        sViewsWithIds.put(R.id.device_textview15, 4);
        sViewsWithIds.put(R.id.device_textview19, 5);
        sViewsWithIds.put(R.id.cbAutoMonitor, 6);
        sViewsWithIds.put(R.id.device_imageview12, 7);
        sViewsWithIds.put(R.id.device_textview25, 8);
        sViewsWithIds.put(R.id.device_textview26, 9);
    }

    public DeviceNightMonitorBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 10 must equal the size passed to IncludedLayouts, or the slot numbers in both
        // tables would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeviceNightMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: slot 6 (cbAutoMonitor) becomes checkBox,
        // slot 1 becomes includeBleError, and slot 2 becomes titleBinding.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[1]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers titleBinding as a child so its rebinds run as part of this one.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full rebind and replaces any pending bit 0, since a full
                // rebind already covers the title.
                mDirtyFlags = 0x2L;
        }
        // A full rebind here also forces the title layout to rebind.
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
        // The check also reports pending work in the title layout, so one executePendingBindings
        // call on this binding covers both.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title observing with the same owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only id registered, so any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding Title, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing preserves a pending full-rebind bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset before the child executes, so a title change raised meanwhile sets a new
        // bit instead of being lost.
        executeBindingsOn(titleBinding);
    }
    // dirty flag: bit 0 = included title changed, bit 1 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
