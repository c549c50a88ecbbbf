/*
 * Concrete binding for the start map mode layout, holding a table of thirteen view ids and one
 * dirty-flag word. No variables or observable fields are declared. The flag moves from 0 to 0x1 in
 * invalidateAll, which then requests a rebind, and back to 0 in executeBindings. Every access to
 * the flag happens under the instance lock.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class SportIncludeSportStartMapModeBindingImpl extends SportIncludeSportStartMapModeBinding {

    /**
     * The table is filled once when the class loads and maps each view id, from rl_mapView to
     * iv_to_start_mode, to an index counted from 1. An id that was never put reads back as 0.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.rl_mapView, 1);
        viewIdIndexes.put(R.ViewIds.iv_close, 2);
        viewIdIndexes.put(R.ViewIds.tv_gps, 3);
        viewIdIndexes.put(R.ViewIds.iv_signal, 4);
        viewIdIndexes.put(R.ViewIds.tv_temp, 5);
        viewIdIndexes.put(R.ViewIds.iv_weather, 6);
        viewIdIndexes.put(R.ViewIds.cl_bottom, 7);
        viewIdIndexes.put(R.ViewIds.tv_map_distance, 8);
        viewIdIndexes.put(R.ViewIds.tv_distance_unit, 9);
        viewIdIndexes.put(R.ViewIds.tv_map_time, 10);
        viewIdIndexes.put(R.ViewIds.tv_map_speed, 11);
        viewIdIndexes.put(R.ViewIds.tv_map_speed_text, 12);
        viewIdIndexes.put(R.ViewIds.iv_to_start_mode, 13);
    }

    /**
     * Zero means clean, and 0x1 means a full rebind is pending.
     */
    public long dirtyFlags;

    public SportIncludeSportStartMapModeBindingImpl(Object root, View view, int localFieldCount) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(root, view, localFieldCount);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, executing only resets the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed for any field change.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this 64-bit read consistent with the write in invalidateAll.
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
        // The flag is set first, so hasPendingBindings reports true from this point until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // The variable is accepted for any id and discarded.
        return variableSet;
    }
}
