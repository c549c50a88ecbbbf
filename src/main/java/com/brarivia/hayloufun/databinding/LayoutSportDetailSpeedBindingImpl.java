/*
 * Concrete binding for the sport-detail speed layout. It pairs a static map of eight view IDs to
 * indices with a dirty-flag word guarded by this object's monitor. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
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

public class LayoutSportDetailSpeedBindingImpl extends LayoutSportDetailSpeedBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight distinct IDs map to indices 1 through 8, and the chart container is keyed by
        // linechartSpeed in this layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAverageSpeedText, 1);
        sViewsWithIds.put(R.id.guideline_for_average_speed, 2);
        sViewsWithIds.put(R.id.tv_average_speed_value, 3);
        sViewsWithIds.put(R.id.tv_average_speed_value_text, 4);
        sViewsWithIds.put(R.id.tv_most_speed_value, 5);
        sViewsWithIds.put(R.id.tv_most_speed_value_text, 6);
        sViewsWithIds.put(R.id.linechartSpeed, 7);
        sViewsWithIds.put(R.id.speedLineChart, 8);
    }

    public LayoutSportDetailSpeedBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout linechartSpeed, SportLineChart speedLineChart, TextView averageSpeedText,
            NumberTextView averageSpeedValue, TextView tvAverageSpeedValueText,
            NumberTextView mostSpeedValue, TextView tvMostSpeedValueText) {
        super(bindingComponent, root, linechartSpeed, speedLineChart, averageSpeedText, averageSpeedValue,
                tvAverageSpeedValueText, mostSpeedValue, tvMostSpeedValueText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 marks the binding stale, and the rebind is requested only after
                // the monitor is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor as the writers, and any non-zero value means a rebind
            // is still pending.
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
        // With zero observable fields registered by the parent, no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only rebind work, so hasPendingBindings stays false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
