/*
 * Concrete binding for the v2 step layout, holding one dirty flag and no variables. invalidateAll
 * sets the flag and then requests a rebind, hasPendingBindings checks it, and executeBindings
 * clears it, each under the instance lock. Since no fields are observed, invalidateAll is the only
 * path in this class that makes the binding dirty.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public class ItemDetailsDailyActivitieStepViewV2BindingImpl extends ItemDetailsDailyActivitieStepViewV2Binding {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Like the v2 standing layout, this adds llTitle at index 1, so the indices run from 1 to
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvStepValue, 4);
        sViewsWithIds.put(R.id.tvTarget, 5);
        sViewsWithIds.put(R.id.vChart, 6);
    }

    public ItemDetailsDailyActivitieStepViewV2BindingImpl(DataBindingComponent bindingComponent, View root,
            TextView titleText, TextView valueText, DailyActDetailsBarChart chart) {
        super(bindingComponent, root, titleText, valueText, chart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L exists, so any nonzero value means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, and by then the flag is set.
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is ignored and true is returned, so setting any variable on this binding has no
        // effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag, and since there are no expressions, the views are left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
