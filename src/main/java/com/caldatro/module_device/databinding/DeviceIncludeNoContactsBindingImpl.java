/*
 * Concrete binding for the no-contacts layout, whose state is one dirty flag. invalidateAll raises
 * the flag and requests a rebind, executeBindings lowers it without changing any view, and
 * hasPendingBindings reports it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceIncludeNoContactsBindingImpl extends DeviceIncludeNoContactsBinding {
    /**
     * Holds 0 when no rebind is pending and 1 after invalidateAll; it is accessed under the
     * instance lock here.
     */
    public long dirtyFlags;

    /**
     * Lists three view ids at positions 1 to 3, none of them a field of this binding, where only
     * rootLayout is held.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.tv_add_contact, 3);
    }

    // constructor
    public DeviceIncludeNoContactsBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    // dirty flag

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; within this class the value is only ever 0 or
            // 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes the coming pass see that work is
            // pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // setter with variables
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing the value.
        boolean result = true;
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
