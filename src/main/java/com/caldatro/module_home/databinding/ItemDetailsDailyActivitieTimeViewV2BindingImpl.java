/*
 * Supplies the runtime behavior for the binding of the daily activity time item layout, whose
 * views the abstract parent receives through the constructor. A single dirty bit in mDirtyFlags,
 * guarded by the instance lock, records that a rebind is pending: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings clears it. No variables or
 * observable fields are bound, so a rebind writes nothing to the views.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ItemDetailsDailyActivitieTimeViewV2BindingImpl extends ItemDetailsDailyActivitieTimeViewV2Binding  {

    // Maps each view id in the layout to a view index starting at 1; ivLogo and tvTitle are listed
    // although the parent holds no field for them.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTimeValue, 4);
        sViewsWithIds.put(R.id.tvTarget, 5);
        sViewsWithIds.put(R.id.vChart, 6);
    }

    public ItemDetailsDailyActivitieTimeViewV2BindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout llTitle, TextView tvTimeValue, TextView tvTarget, DailyActDetailsBarChart vChart) {
        super(bindingComponent, root, llTitle, tvTimeValue, tvTarget, vChart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
