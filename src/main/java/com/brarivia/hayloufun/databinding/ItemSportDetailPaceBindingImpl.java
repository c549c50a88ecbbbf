/*
 * Provides the concrete binding for item_sport_detail_pace, which has no variables and no observed
 * fields. A single dirty bit drives the rebind cycle. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.hayloufun.sport.view.SportPaceLineChartView;
import com.brarivia.hayloufun.R;

public class ItemSportDetailPaceBindingImpl extends ItemSportDetailPaceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the pending-change bits, guarded by synchronizing on this binding.
     */
    public long mDirtyFlags;
    static {
        // Maps twelve view IDs to slots 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ivIcon, 1);
        sViewsWithIds.put(R.ViewIds.tvAverageSpeedText, 2);
        // guideline_for_average_speed has a slot but no field in the base class.
        sViewsWithIds.put(R.ViewIds.guideline_for_average_speed, 3);
        sViewsWithIds.put(R.ViewIds.tv_average_speed_value, 4);
        sViewsWithIds.put(R.ViewIds.tv_average_speed_value_text, 5);
        sViewsWithIds.put(R.ViewIds.tv_most_speed_value, 6);
        sViewsWithIds.put(R.ViewIds.tv_most_speed_value_text, 7);
        sViewsWithIds.put(R.ViewIds.linechart_speed, 8);
        sViewsWithIds.put(R.ViewIds.groupChart, 9);
        sViewsWithIds.put(R.ViewIds.tvPaceTitle, 10);
        sViewsWithIds.put(R.ViewIds.rvPace, 11);
        sViewsWithIds.put(R.ViewIds.ivExpand, 12);
    }

    public ItemSportDetailPaceBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, Group groupChart, ImageView ivIcon, ImageView ivExpand,
            SportPaceLineChartView linechartSpeed, RecyclerView rvPace, TextView tvAverageSpeedText,
            TextView tvAverageSpeedValue, TextView tvAverageSpeedValueText, TextView tvMostSpeedValue,
            TextView tvMostSpeedValueText, TextView tvPaceTitle) {
        super(bindingComponent, root, rootLayout, groupChart, ivIcon, ivExpand, linechartSpeed, rvPace,
                tvAverageSpeedText, tvAverageSpeedValue, tvAverageSpeedValueText, tvMostSpeedValue,
                tvMostSpeedValueText, tvPaceTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used here, and it means everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock so the check is consistent with concurrent writers to
            // mDirtyFlags.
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
            // No view depends on a variable, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
