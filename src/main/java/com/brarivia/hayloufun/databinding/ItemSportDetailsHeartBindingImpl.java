/*
 * Concrete heart-detail binding that receives its seven views through the constructor and binds no
 * variables. A dirty-flag word under the instance monitor is its only state: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.brarivia.hayloufun.R;

public class ItemSportDetailsHeartBindingImpl extends ItemSportDetailsHeartBinding {

    // View ids of the layout with their indexes in the mapped bindings
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 through 11. Several ids are snake_case, such as tv_average_heart_value
        // at 5 and linechart_heart at 9, while the matching parent fields come in through the
        // constructor rather than through these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.icIcon, 1);
        sViewsWithIds.put(R.ViewIds.tv_average_heart_text, 2);
        sViewsWithIds.put(R.ViewIds.img_notice_info, 3);
        sViewsWithIds.put(R.ViewIds.guideline_for_average_heart, 4);
        sViewsWithIds.put(R.ViewIds.tv_average_heart_value, 5);
        sViewsWithIds.put(R.ViewIds.tv_average_heart_value_text, 6);
        sViewsWithIds.put(R.ViewIds.tv_most_heart_value, 7);
        sViewsWithIds.put(R.ViewIds.tv_most_heart_value_text, 8);
        sViewsWithIds.put(R.ViewIds.linechart_heart, 9);
        sViewsWithIds.put(R.ViewIds.tvChartEnd, 10);
        sViewsWithIds.put(R.ViewIds.rvHeartPercentage, 11);
    }

    public long mDirtyFlags;

    public ItemSportDetailsHeartBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, AppCompatImageView icIcon, CommonLineChart lineChart,
            RecyclerView rvHeartPercentage, TextView tvAverageHeartValue, TextView tvMostHeartValue,
            TextView tvChartEnd) {
        // Passes the views through unchanged. Construction does not invalidate, so mDirtyFlags
        // starts at 0 and hasPendingBindings is false until invalidateAll.
        super(bindingComponent, root, rootLayout, icIcon, lineChart, rvHeartPercentage, tvAverageHeartValue,
                tvMostHeartValue, tvChartEnd);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets and means the whole binding is stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reports pending work; here that can only be 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and keeps nothing.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever requests a rebind, which matches the zero
        // observed fields given to the base class.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; the chart, list and text views are left as
            // they are.
            mDirtyFlags = 0;
        }
    }
}
