/*
 * A concrete binding for the three-text-view value layout that holds no variables and observes no
 * fields. Its only state is a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDayTaskLayoutValueBindingImpl extends ItemDayTaskLayoutValueBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts the title, value and unit view ids into slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
        sViewsWithIds.put(R.id.tvUnit, 3);
    }

    /**
     * Zero means nothing is pending, and invalidateAll sets it to 1. Reads and writes happen under
     * the instance lock.
     */
    public long mDirtyFlags;

    public ItemDayTaskLayoutValueBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleView,
            TextView valueView, TextView unitView) {
        super(bindingComponent, root, titleView, valueView, unitView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind and
            // no view is written.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind, so the scheduled rebind
                // finds the binding pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is not stored anywhere, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks this binding
        // dirty.
        return false;
    }

}
