/*
 * Concrete binding for the no-data record layout. It declares no variables, so its only state is
 * one dirty-flag word: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class SportIncludeSportRecordNodataBindingImpl extends SportIncludeSportRecordNodataBinding {

    /**
     * Keys are view ids and values are their indexes. The table is filled once when the class
     * loads.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.tv_goto_sport, 1);
    }

    /**
     * Zero means nothing is pending, and 0x1 marks the full rebind that invalidateAll requests.
     */
    public long dirtyFlags;

    public SportIncludeSportRecordNodataBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayoutCompat recordNodataContainer) {
        super(bindingComponent, root, recordNodataContainer);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind is called, so a check made before execution already
        // reports pending work.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Every variable id is reported as accepted, and the value is not kept.
        return variableSet;
    }
}
