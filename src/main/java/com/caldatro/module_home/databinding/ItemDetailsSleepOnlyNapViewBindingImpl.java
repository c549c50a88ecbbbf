/*
 * Concrete binding for the only-nap layout that drives an included nap binding alongside its own
 * two-bit dirty state. invalidateAll, setLifecycleOwner and executeBindings each pass the call on
 * to napBinding. hasPendingBindings is true if either binding has work pending. Change notices
 * from the included binding arrive through onFieldChange and only set a flag.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class ItemDetailsSleepOnlyNapViewBindingImpl extends ItemDetailsSleepOnlyNapViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Records that view slot 0 holds an include of item_details_sleep_nap_view, whose binding
        // occupies slot 1 of the two-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_details_sleep_nap_view"},
            new int[] {1},
            new int[] {R.layout.item_details_sleep_nap_view});
    }
    // Bit 0: included nap binding changed, bit 1: full rebind pending
    public long mDirtyFlags;

    public ItemDetailsSleepOnlyNapViewBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemDetailsSleepNapViewBinding binding) {
        super(bindingComponent, root, binding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, turning 0x1 into 0x2, since a
                // full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it also refreshes when this binding next
        // executes.
        napBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, even when this binding's own flags
        // are 0.
        if (napBinding.hasPendingBindings()) {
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
        napBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNapBinding((ItemDetailsSleepNapViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored and returns false; with fieldId 0, flags of 0x2 become
     * 0x3.
     */
    private boolean onChangeNapBinding(ItemDetailsSleepNapViewBinding napBinding, int fieldId) {
        // Field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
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
        // Runs the included binding's pending work after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(napBinding);
    }
}
