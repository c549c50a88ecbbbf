/*
 * Concrete binding for the start data mode layout. It keeps a fixed table of twenty-three child
 * view ids and a dirty-flag word, and declares no variables or observable fields. invalidateAll
 * marks the word dirty and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, all under the instance lock.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class SportIncludeSportStartDataModeBindingImpl extends SportIncludeSportStartDataModeBinding {

    /**
     * Keys are view ids and values are indexes 1 to 23, in the order they are put below.
     * SparseIntArray.get returns 0 for an id that is not in the table.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.ViewIds.rl_sport_title, 1);
        viewIdIndexes.put(R.ViewIds.tv_sport_title, 2);
        viewIdIndexes.put(R.ViewIds.tv_gps, 3);
        viewIdIndexes.put(R.ViewIds.iv_datamode_signal, 4);
        viewIdIndexes.put(R.ViewIds.cl_bottom, 5);
        viewIdIndexes.put(R.ViewIds.iv_stop, 6);
        viewIdIndexes.put(R.ViewIds.iv_setting, 7);
        viewIdIndexes.put(R.ViewIds.iv_map, 8);
        viewIdIndexes.put(R.ViewIds.guideline_bottom_view, 9);
        viewIdIndexes.put(R.ViewIds.iv_start, 10);
        viewIdIndexes.put(R.ViewIds.iv_sport_finish, 11);
        viewIdIndexes.put(R.ViewIds.ll_tips, 12);
        viewIdIndexes.put(R.ViewIds.rl_tips, 13);
        viewIdIndexes.put(R.ViewIds.group_start_sport, 14);
        viewIdIndexes.put(R.ViewIds.tv_complete_time, 15);
        viewIdIndexes.put(R.ViewIds.ll_content, 16);
        viewIdIndexes.put(R.ViewIds.tv_value_to_target, 17);
        viewIdIndexes.put(R.ViewIds.tv_sport_unit, 18);
        viewIdIndexes.put(R.ViewIds.tv_value_to_other, 19);
        viewIdIndexes.put(R.ViewIds.rl_target_progress, 20);
        viewIdIndexes.put(R.ViewIds.sport_progress, 21);
        viewIdIndexes.put(R.ViewIds.tv_progress_target_value, 22);
        viewIdIndexes.put(R.ViewIds.rv_sport_data, 23);
    }

    /**
     * Nonzero while a rebind is pending; invalidateAll writes 0x1.
     */
    public long dirtyFlags;

    public SportIncludeSportStartDataModeBindingImpl(Object root, View view, int localFieldCount) {
        // localFieldCount goes straight to ViewDataBinding as the number of observed local fields.
        super(root, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so the only work is marking the state clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the long inside the same lock that guards writes avoids a torn read of a
            // concurrent invalidateAll.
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
        // requestRebind runs outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Any variable id is accepted and the value is dropped, because this class holds no
        // variable fields.
        return variableSet;
    }
}
