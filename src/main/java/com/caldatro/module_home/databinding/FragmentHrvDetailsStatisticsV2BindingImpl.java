/*
 * Concrete binding for the statistics V2 layout that observes one child, the top title binding,
 * and evaluates no expressions of its own. dirtyFlags holds 0x1 when that child changes and 0x2
 * after invalidateAll. executeBindings clears the flags and then runs the child. Pending checks
 * and the lifecycle owner also reach the child, so both halves stay in step.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.brarivia.hayloufun.R;

public class FragmentHrvDetailsStatisticsV2BindingImpl extends FragmentHrvDetailsStatisticsV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 1 is the include container, slot 2 its root, and slots 3 to 9 the
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 hosts view_calendar_details_top_title_v2, whose root goes to slot 2
        // and becomes topTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2"},
            new int[] {2},
            new int[] {R.layout.view_calendar_details_top_title_v2});
        // The ids here map to slots 3 to 9; the base uses these slots to find the chart, title and
        // average views for the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 3);
        sViewsWithIds.put(R.id.chartView, 4);
        sViewsWithIds.put(R.id.llChartTitle, 5);
        sViewsWithIds.put(R.id.tvChartAvg, 6);
        sViewsWithIds.put(R.id.tvChartTitle, 7);
        sViewsWithIds.put(R.id.tvChartTitleStatus, 8);
        sViewsWithIds.put(R.id.composeView, 9);
    }

    public FragmentHrvDetailsStatisticsV2BindingImpl(DataBindingComponent bindingComponent, View root,
            CommonLineChart chartView, ComposeView composeView, ViewCalendarDetailsTopTitleV2Binding topTitleBinding,
            LinearLayout chartTitleContainer, ConstraintLayout chartLayout, TextView chartAvgView,
            TextView chartTitleView) {
        super(bindingComponent, root, chartView, composeView, topTitleBinding, chartTitleContainer, chartLayout,
                chartAvgView, chartTitleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes only the all bit, discarding a pending 0x1, since a full pass covers it.
                // The child is invalidated before requestRebind so the scheduled pass reaches it.
                dirtyFlags = 0x2L;
        }
        topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending even when its own flags are zero.
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the top title child. Only fieldId 0, a change to the whole child,
            // sets 0x1 and returns true; other ids return false.
            case 0 : {
                ViewCalendarDetailsTopTitleV2Binding binding = (ViewCalendarDetailsTopTitleV2Binding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change reported during the pass sets a bit
            // again rather than being wiped.
            dirtyFlags = 0L;
        }
        // The whole pass is this one call, because the layout has no expressions of its own.
        executeBindingsOn(topTitleBinding);
    }

    // Bits: 0x1 topTitleBinding, 0x2 invalidate all
    public long dirtyFlags;
}
