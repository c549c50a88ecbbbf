/*
 * Tracks rebind state for the calendar header item. invalidateAll sets a dirty bit and requests a
 * rebind, executeBindings clears the bit, and hasPendingBindings reports whether it is still set.
 * No variables or observable fields are bound, so a rebind writes nothing to the views.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ViewCalendarWomanHeaderItemBindingImpl extends ViewCalendarWomanHeaderItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.tvCalendarTitle, 1);
    }

    /**
     * Read and written under this object's monitor: 0x1 means a full rebind is pending, and 0
     * means none is.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ViewCalendarWomanHeaderItemBindingImpl(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no observed field change calls for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as accepted without storing the value.
        return variableSet;
    }
}
