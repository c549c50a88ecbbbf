/*
 * Connects the activity_door_card_success layout, which has no views with ids, to its base binding
 * and keeps a dirty flag for pending rebinds. The constructor maps the root into a single slot,
 * clears its tag, stores the binding on it and flags it dirty; executeBindings clears the flag.
 */
package com.caldatro.haylou.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDoorCardSuccessBindingImpl extends ActivityDoorCardSuccessBinding  {

    public ActivityDoorCardSuccessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot holds only the root; the nulls mean no included layouts and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityDoorCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched.
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the tag first leaves the root carrying this binding.
        setRootTag(root);
        // Lowers the all-ones initial flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and its value dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
