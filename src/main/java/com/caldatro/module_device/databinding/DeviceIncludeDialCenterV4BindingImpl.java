/*
 * Concrete binding for the dial center layout, whose only state is a dirty flag. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set. No variables or observed fields are applied, so a binding pass changes no
 * view.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceIncludeDialCenterV4BindingImpl extends DeviceIncludeDialCenterV4Binding {
    /**
     * Holds 0 when nothing is pending and 1 after invalidateAll; each method here reads or writes
     * it under the instance lock.
     */
    public long dirtyFlags;

    /**
     * Maps four view ids to positions 1 to 4 in listing order; it is filled once when the class
     * loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMore, 2);
        sViewsWithIds.put(R.id.ivArrowsEnd, 3);
        sViewsWithIds.put(R.id.recyclerView_dial, 4);
    }

    // constructor
    public DeviceIncludeDialCenterV4BindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout,
            AppCompatImageView ivArrowsEnd,
            RecyclerView recyclerViewDial,
            TextView tvTitle) {
        super(bindingComponent, root, rootLayout, ivArrowsEnd, recyclerViewDial, tvTitle);
    }

    // dirty flag

    @Override
    public final void executeBindings() {
        // The lock makes the reset visible to threads that call invalidateAll or
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the pass that is scheduled finds work
            // pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // setter with variables
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean result = true;
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
