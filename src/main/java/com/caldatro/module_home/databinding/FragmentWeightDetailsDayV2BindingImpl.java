/*
 * Concrete daily weight binding whose constructor forwards ready-made views and the included title
 * binding to the parent. Dirty tracking covers that one child. onFieldChange sets bit 0x1 when the
 * title binding changes, invalidateAll replaces the mask with 0x2 and invalidates the child, and
 * executeBindings clears the mask and flushes the child. All access to the mask happens under
 * synchronized(this).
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

import com.caldatro.lib_common.view.WeightBmiView;
import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.brarivia.hayloufun.R;

public class FragmentWeightDetailsDayV2BindingImpl extends FragmentWeightDetailsDayV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all: slot 1 is the container holding the title include, and its binding
        // sits in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2"},
            new int[] {2},
            new int[] {R.layout.view_calendar_details_top_title_v2});
        // Views located by resource id take slots 3 to 15, in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 3);
        sViewsWithIds.put(R.id.chartView, 4);
        sViewsWithIds.put(R.id.chartBottomDayXAxis, 5);
        sViewsWithIds.put(R.id.tvTargetWeight, 6);
        sViewsWithIds.put(R.id.tvAddWeight, 7);
        sViewsWithIds.put(R.id.llChartTitle, 8);
        sViewsWithIds.put(R.id.tvChartAvg, 9);
        sViewsWithIds.put(R.id.tvChartTitle, 10);
        sViewsWithIds.put(R.id.bmiLayout, 11);
        sViewsWithIds.put(R.id.weightBmiView, 12);
        sViewsWithIds.put(R.id.tvBmiTips, 13);
        sViewsWithIds.put(R.id.viewBmiStatusDot, 14);
        sViewsWithIds.put(R.id.composeView, 15);
    }

    /**
     * topTitleV2Binding must be non-null, since every override below calls into it without a
     * check.
     */
    public FragmentWeightDetailsDayV2BindingImpl(DataBindingComponent bindingComponent, View root,
            CommonLineChart lineChart, ComposeView composeView,
            ViewCalendarDetailsTopTitleV2Binding topTitleV2Binding, LinearLayout chartLayout,
            ConstraintLayout bmiLayout, TextView targetWeightText, TextView addWeightText,
            TextView chartAvgText, TextView bmiTipsText, View bmiStatusDot,
            WeightBmiView weightBmiView) {
        super(bindingComponent, root, lineChart, composeView, topTitleV2Binding, chartLayout, bmiLayout,
                targetWeightText, addWeightText, chartAvgText, bmiTipsText, bmiStatusDot, weightBmiView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topTitleV2Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleV2Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleV2Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitleV2((ViewCalendarDetailsTopTitleV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitleV2(ViewCalendarDetailsTopTitleV2Binding TopTitleV2, int fieldId) {
        // fieldId 0 marks the whole child as changed, and returning true lets the runtime schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleV2Binding);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): topTitleV2
        flag 1 (0x2L): null
    flag mapping end*/
}
