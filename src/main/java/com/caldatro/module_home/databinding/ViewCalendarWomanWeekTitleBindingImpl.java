/*
 * Holds rebind state for the calendar week title. invalidateAll marks a full rebind and requests
 * one, executeBindings clears the mark, and hasPendingBindings checks it under the same lock. The
 * seven legend text views are only indexed and have no bound values.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewCalendarWomanWeekTitleBindingImpl extends ViewCalendarWomanWeekTitleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.legendText1, 1);
        sViewsWithIds.put(R.ViewIds.legendText2, 2);
        sViewsWithIds.put(R.ViewIds.legendText3, 3);
        sViewsWithIds.put(R.ViewIds.legendText4, 4);
        sViewsWithIds.put(R.ViewIds.legendText5, 5);
        sViewsWithIds.put(R.ViewIds.legendText6, 6);
        sViewsWithIds.put(R.ViewIds.legendText7, 7);
    }

    /**
     * Guarded by this object's monitor. It is set to 0x1 by invalidateAll and reset to 0 by
     * executeBindings.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ViewCalendarWomanWeekTitleBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                                 LinearLayout layout) {
        super(_bindingComponent, _root, layout);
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
        // requestRebind runs after the lock is released, so scheduling the rebind does not hold
        // the monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true whatever the id, and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
