/*
 * Implements the statistics screen binding. Its layout has no variables and two includes, a top
 * title and an SpO2 mark view, both held inside the view at slot 1. Each child's change callback
 * sets its own bit in mDirtyFlags, and invalidateAll sets a third. executeBindings clears the mask
 * and then runs each child's pending bindings, so every update of this screen flows through its
 * two includes. Lifecycle owner and invalidation calls are passed down to both children.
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

import com.caldatro.module_home.v2.view.bar.CommonBarChart;
import com.brarivia.hayloufun.R;

public class FragmentHeartDetailsStatisticsV2BindingImpl extends FragmentHeartDetailsStatisticsV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, numbered 0 through 10. Both includes sit in the container at slot 1 and
        // take slots 2 and 3, in the order their names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2", "item_details_spo2_mark_view"},
            new int[] {2, 3}, 
            new int[] {R.layout.view_calendar_details_top_title_v2,
                R.layout.item_details_spo2_mark_view});
        // Views found by resource id take slots 4 through 10, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 4);
        sViewsWithIds.put(R.id.chartView, 5);
        sViewsWithIds.put(R.id.llChartTitle, 6);
        sViewsWithIds.put(R.id.tvChartAvg, 7);
        sViewsWithIds.put(R.id.tvChartTitle, 8);
        sViewsWithIds.put(R.id.tvChartTitleStatus, 9);
        sViewsWithIds.put(R.id.composeView, 10);
    }

    public FragmentHeartDetailsStatisticsV2BindingImpl(DataBindingComponent component, View view, CommonBarChart chartView,
            ComposeView composeView, ViewCalendarDetailsTopTitleV2Binding topTitleBinding, LinearLayout llChartTitle,
            ConstraintLayout chartLayout, ItemDetailsSpo2MarkViewBinding spo2MarkBinding, TextView tvChartAvg, TextView tvChartTitle) {
        // Only forwards its arguments, in the same order the base constructor declares them.
        super(component, view, chartView, composeView, topTitleBinding, llChartTitle, chartLayout, spo2MarkBinding, tvChartAvg, tvChartTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit neither child callback uses, so after this the mask is non-zero
                // and the screen counts as pending until executeBindings. Child bits set earlier
                // are replaced, which does no harm since executeBindings clears them all.
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        spo2MarkBinding.invalidateAll();
        // requestRebind comes last, so the scheduled pass finds both children already invalidated.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this screen's own bits under the lock, then the top title, then the SpO2 mark;
        // the first with work decides true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (spo2MarkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        spo2MarkBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the top title and slot 1 the SpO2 mark, matching the count of 2 passed in the
        // base constructor. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding) object, fieldId);
            case 1 :
                return onChangeSpo2Mark((com.caldatro.module_home.databinding.ItemDetailsSpo2MarkViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding TopTitle, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to ask for a rebind. If the SpO2 mark has also
        // changed, the mask is 0x1 | 0x2 = 0x3.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSpo2Mark(com.caldatro.module_home.databinding.ItemDetailsSpo2MarkViewBinding Spo2Mark, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change reported while they rebind leaves a
            // new bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(spo2MarkBinding);
    }
    /**
     * Pending-work mask guarded by synchronized(this): 0x1 top title, 0x2 SpO2 mark, 0x4 full
     * invalidation.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): spo2Mark
        flag 2 (0x4L): null
    flag mapping end*/
}
