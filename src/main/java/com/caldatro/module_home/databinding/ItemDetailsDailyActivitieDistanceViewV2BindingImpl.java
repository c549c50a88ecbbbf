/*
 * Concrete binding for the second distance layout, with no bound variables. Its one dirty bit only
 * schedules a refresh, which executeBindings clears without touching any view.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public class ItemDetailsDailyActivitieDistanceViewV2BindingImpl extends ItemDetailsDailyActivitieDistanceViewV2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six views are found by id, more than the four the parent keeps. The logo and title views
        // are located here but not stored in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvDistanceTitle, 2);
        sViewsWithIds.put(R.id.layoutDistanceValue, 3);
        sViewsWithIds.put(R.id.tvDistanceTitleValue, 4);
        sViewsWithIds.put(R.id.tvTarget, 5);
        sViewsWithIds.put(R.id.vChart, 6);
    }

    /**
     * The four views map, in order, onto the parent's value container, title value, target and
     * chart fields.
     */
    public ItemDetailsDailyActivitieDistanceViewV2BindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout include0
            , TextView include1, TextView include2, DailyActDetailsBarChart include3
            ) {
        super(bindingComponent, root, include0, include1, include2
            , include3);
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
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // runs.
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
        // Returns false because no field is registered for observation.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
