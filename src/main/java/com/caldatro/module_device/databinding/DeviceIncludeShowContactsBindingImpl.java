/*
 * Concrete binding for the show-contacts layout, with a single dirty flag as its state.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it without writing to
 * any view, and hasPendingBindings reads it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceIncludeShowContactsBindingImpl extends DeviceIncludeShowContactsBinding {
    /**
     * Holds 0 or 1 and is only changed inside synchronized blocks here.
     */
    public long dirtyFlags;

    /**
     * Maps fourteen view ids to positions 1 to 14 in listing order; none of them is a field, and
     * only rootLayout is held.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_show_contact, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.rl_edit_contact, 5);
        sViewsWithIds.put(R.id.cbox, 6);
        sViewsWithIds.put(R.id.tv_contact_count, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.rv_contact, 9);
        sViewsWithIds.put(R.id.rv_alphabet, 10);
        sViewsWithIds.put(R.id.tv_add_contact, 11);
        sViewsWithIds.put(R.id.rl_delete, 12);
        sViewsWithIds.put(R.id.tv_delete, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
    }

    // constructor
    public DeviceIncludeShowContactsBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    // dirty flag

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The reset is the whole binding pass; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Returns true only while invalidateAll has run and no pass has cleared the flag
                // yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the flag is set, so the scheduled pass sees work pending.
        requestRebind();
    }

    // setter with variables
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any variable id as accepted and discards the value.
        boolean result = true;
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
