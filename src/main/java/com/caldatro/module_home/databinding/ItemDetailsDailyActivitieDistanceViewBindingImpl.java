/*
 * Concrete binding for the distance layout, which has no bound variables. Its single dirty bit
 * only requests a refresh, and executeBindings just clears that bit, so this class never writes to
 * the views.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public class ItemDetailsDailyActivitieDistanceViewBindingImpl extends ItemDetailsDailyActivitieDistanceViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven views are found by id, more than the five the parent keeps. The logo and unit
        // views are located here but not stored in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvDistanceTitle, 2);
        sViewsWithIds.put(R.id.tvDistanceTitleValue, 3);
        sViewsWithIds.put(R.id.tvTarget, 4);
        sViewsWithIds.put(R.id.tvDistanceValue, 5);
        sViewsWithIds.put(R.id.tvDistanceUnit, 6);
        sViewsWithIds.put(R.id.vChart, 7);
    }

    /**
     * The five views map, in order, onto the parent's title, title value, target, distance value
     * and chart fields.
     */
    public ItemDetailsDailyActivitieDistanceViewBindingImpl(DataBindingComponent bindingComponent, View root, TextView include0
            , TextView include1, TextView include2, TextView include3
            , DailyActDetailsBarChart include4) {
        super(bindingComponent, root, include0, include1, include2
            , include3, include4);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, because there are no expressions to evaluate.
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
                // 0x1 is the only flag. Once set, hasPendingBindings returns true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for observation.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
