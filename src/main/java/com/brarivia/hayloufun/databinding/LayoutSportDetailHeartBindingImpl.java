/*
 * Concrete binding for the sport-detail heart layout, holding a static map from view resource IDs
 * to indices and a dirty-flag word that drives rebinding. invalidateAll marks the binding dirty
 * and asks for a rebind, and hasPendingBindings reports whether the word is non-zero.
 * executeBindings clears the word and writes nothing to the views. All three methods read or write
 * mDirtyFlags while holding this object's monitor.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.caldatro.hayloufun.sport.v2.view.SportLineChart;
import com.caldatro.hayloufun.sport.view.piechart.view.SportHeartPieChartView;
import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public class LayoutSportDetailHeartBindingImpl extends LayoutSportDetailHeartBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers 30 distinct view IDs against indices 1 through 30, so no later put overwrites
        // an earlier one. Index 0 is not used by any entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_average_heart_text, 1);
        sViewsWithIds.put(R.id.img_notice_info, 2);
        sViewsWithIds.put(R.id.guideline_for_average_heart, 3);
        sViewsWithIds.put(R.id.tv_average_heart_value, 4);
        sViewsWithIds.put(R.id.tv_average_heart_value_text, 5);
        sViewsWithIds.put(R.id.tv_most_heart_value, 6);
        sViewsWithIds.put(R.id.tv_most_heart_value_text, 7);
        sViewsWithIds.put(R.id.linechart_heart, 8);
        sViewsWithIds.put(R.id.sportLineChart, 9);
        sViewsWithIds.put(R.id.tvChartXend, 10);
        sViewsWithIds.put(R.id.groupHeartPercent, 11);
        sViewsWithIds.put(R.id.percent_view, 12);
        sViewsWithIds.put(R.id.tv_rest_state, 13);
        sViewsWithIds.put(R.id.tv_rest_percent_unit, 14);
        sViewsWithIds.put(R.id.tv_rest_percent_value, 15);
        sViewsWithIds.put(R.id.tv_decompression_state, 16);
        sViewsWithIds.put(R.id.tv_decompression_percent_unit, 17);
        sViewsWithIds.put(R.id.tv_decompression_percent_value, 18);
        sViewsWithIds.put(R.id.tv_fat_burning_state, 19);
        sViewsWithIds.put(R.id.tv_fat_burning_percent_unit, 20);
        sViewsWithIds.put(R.id.tv_fat_burning_percent_value, 21);
        sViewsWithIds.put(R.id.tv_lung_state, 22);
        sViewsWithIds.put(R.id.tv_lung_percent_unit, 23);
        sViewsWithIds.put(R.id.tv_lung_percent_value, 24);
        sViewsWithIds.put(R.id.tv_anaerobic_state, 25);
        sViewsWithIds.put(R.id.tv_anaerobic_percent_unit, 26);
        sViewsWithIds.put(R.id.tv_anaerobic_percent_value, 27);
        sViewsWithIds.put(R.id.tv_limit_state, 28);
        sViewsWithIds.put(R.id.tv_limit_percent_unit, 29);
        sViewsWithIds.put(R.id.tv_limit_percent_value, 30);
    }

    /**
     * Passes every view straight to the abstract parent, which stores them in final fields; no
     * view lookup happens here.
     */
    public LayoutSportDetailHeartBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout linechartHeart, Group groupHeartPercent, AppCompatImageView imgNoticeInfo,
            SportHeartPieChartView percentView, SportLineChart heartLineChart,
            NumberTextView anaerobicPercentValue, NumberTextView averageHeartValue, TextView chartXEnd,
            NumberTextView decompressionPercentValue, NumberTextView fatBurningPercentValue,
            NumberTextView limitPercentValue, NumberTextView lungPercentValue,
            NumberTextView mostHeartValue, NumberTextView restPercentValue) {
        super(bindingComponent, root, linechartHeart, groupHeartPercent, imgNoticeInfo, percentView,
                heartLineChart, anaerobicPercentValue, averageHeartValue, chartXEnd,
                decompressionPercentValue, fatBurningPercentValue, limitPercentValue, lungPercentValue,
                mostHeartValue, restPercentValue);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1L is the single bit this class sets, and any non-zero value counts as pending in
            // hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the monitor is released, so scheduling the rebind does not
        // run while holding this object's lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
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
        // The parent was built with a field count of 0, so no observable fields are registered and
        // there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
