/*
 * Locates the reminder list views and keeps a child binding for the included title in step with
 * this one. mapBindings fills six slots, building the title binding from the sIncludes entry, and
 * the private constructor registers it as a contained binding. Dirty state is split between a
 * full-rebind flag and a flag raised when the title reports a change. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass on to the title after
 * handling this binding.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceMedicineReminderListBindingImpl extends DeviceMedicineReminderListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, contentLayout at 1, the title binding at 2, and the three
        // ID-mapped views at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, and its binding, built from
        // device_include_title, goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {R.layout.device_include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_reminder_list, 3);
        sViewsWithIds.put(R.id.flAdd, 4);
        sViewsWithIds.put(R.id.btnAdd, 5);
    }

    public DeviceMedicineReminderListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeviceMedicineReminderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot plan: bindings[5] is btnAdd and bindings[2] is the title binding.
        super(bindingComponent, root, (TextView) bindings[5], (ConstraintLayout) bindings[1], (FrameLayout) bindings[4], (DeviceIncludeTitleBinding) bindings[2], (RecyclerView) bindings[3]);
        this.contentLayout.setTag(null);
        // Registers the title as a child, so its pending work runs from this binding's
        // executeBindings.
        setContainedBinding(this.includedTitle);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, which cascades to the title and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag; 0x1L is kept for changes reported by
                // includedTitle.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full rebind reach the title views.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also counts, so a caller waiting on this binding waits for the
        // title as well.
        if (includedTitle.hasPendingBindings()) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includedTitle, the one field counted by the 1 that is passed to
                // the parent constructor.
                return onChangeIncludedTitle((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding includedTitle, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // Only a change to all properties sets 0x1L; a specific property id returns false and
            // leaves the flags as they were.
            synchronized(this) {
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
        // Flags are cleared first, and then the title runs its own pending bindings.
        executeBindingsOn(includedTitle);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner gives the included title the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }
}
