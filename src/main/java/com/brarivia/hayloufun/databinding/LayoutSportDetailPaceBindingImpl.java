/*
 * Concrete binding for the sport-detail pace layout. It holds a static map of eight view IDs to
 * indices 1 through 8 and a dirty-flag word. invalidateAll sets the word, hasPendingBindings tests
 * it and executeBindings clears it, each under this object's lock. No view values are written
 * during a rebind.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.hayloufun.sport.v2.view.SportLineChart;
import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public class LayoutSportDetailPaceBindingImpl extends LayoutSportDetailPaceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The line-chart container is keyed by linechart_speed here, and each of the eight IDs
        // maps to a distinct index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAverageSpeedText, 1);
        sViewsWithIds.put(R.id.guideline_for_average_speed, 2);
        sViewsWithIds.put(R.id.tv_average_speed_value, 3);
        sViewsWithIds.put(R.id.tv_average_speed_value_text, 4);
        sViewsWithIds.put(R.id.tv_most_speed_value, 5);
        sViewsWithIds.put(R.id.tv_most_speed_value_text, 6);
        sViewsWithIds.put(R.id.linechart_speed, 7);
        sViewsWithIds.put(R.id.speedLineChart, 8);
    }

    public LayoutSportDetailPaceBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout linechartSpeed, SportLineChart speedLineChart, TextView averageSpeedText,
            NumberTextView averageSpeedValue, TextView tvAverageSpeedValueText,
            NumberTextView mostSpeedValue, TextView tvMostSpeedValueText) {
        super(bindingComponent, root, linechartSpeed, speedLineChart, averageSpeedText, averageSpeedValue,
                tvAverageSpeedValueText, mostSpeedValue, tvMostSpeedValueText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L marks the whole binding dirty, and requestRebind then runs after the lock
                // is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, and it is read under the same lock that the
            // writers use.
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
        // The parent registered no observable fields, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
