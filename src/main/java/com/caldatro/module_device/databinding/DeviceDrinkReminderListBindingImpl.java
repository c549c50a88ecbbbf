/*
 * Builds the drink reminder list binding from a six-slot array filled by one walk of the view
 * tree, with sIncludes turning the included title layout into a nested binding. Slot 0 is the root
 * and slot 1 is the container that holds the include. The nested binding is linked as a child, so
 * invalidation, pending checks, lifecycle owner and executeBindings are all forwarded to it.
 * Because there are no variables, the local dirty bits only record rebind requests.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DeviceDrinkReminderListBindingImpl extends DeviceDrinkReminderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six is the slot count for indices 0 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Inside the view in slot 1, the include tagged device_include_title is bound with
        // R.layout.device_include_title and stored in slot 2, so bindings[2] holds a binding
        // object rather than a view.
        sIncludes.setIncludes(1, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {R.layout.device_include_title});
        sViewsWithIds = new SparseIntArray();
        // The list, its add frame and the button take slots 3, 4 and 5, after the two slots used
        // by the container and the include.
        sViewsWithIds.put(R.id.rv_reminder_list, 3);
        sViewsWithIds.put(R.id.flAdd, 4);
        sViewsWithIds.put(R.id.btnAdd, 5);
    }

    public DeviceDrinkReminderListBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceDrinkReminderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tag the container carried in the layout now that it has been collected, as is
        // done for the root below.
        this.containerLayout.setTag(null);
        // Registers the title as a child binding so that rebinding this binding also reaches it.
        setContainedBinding(this.titleInclude);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2); bit 0 is kept for changes reported by the title binding.
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down, so the title rebinds on the same pass as this binding.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when only the title has work left.
        if (titleInclude.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the title binding observes the same lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A field id of zero means the whole title binding changed, so bit 0 is set and
                // true asks for a rebind; other ids are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pass right after the local flags are cleared, which keeps both in step.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
