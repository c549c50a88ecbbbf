/*
 * Concrete yearly step binding built from views and child bindings that are already in hand; its
 * constructor forwards them unchanged to the parent. Dirty tracking matches the weekly binding.
 * mDirtyFlags is a bit mask guarded by synchronized(this), onFieldChange sets one bit per child,
 * and invalidateAll replaces the mask with 0x8 and cascades to the three children. executeBindings
 * clears the mask and then flushes each child in turn. The static tables record the same slot
 * layout of includes and id-bearing views as the weekly screen.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.wight.YMWDDetailsBarChart;
import com.brarivia.hayloufun.R;

public class FragmentStepDetailsYearBindingImpl extends FragmentStepDetailsYearBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 host the includes, whose bindings occupy slots 4 to 6, out of ten slots in
        // all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_step_total_ymw_view"},
            new int[] {5},
            new int[] {R.layout.item_details_step_total_ymw_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {6},
            new int[] {R.layout.item_details_bar_layout});
        // Views with resource ids map to slots 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 7);
        sViewsWithIds.put(R.id.tvStepValue, 8);
        sViewsWithIds.put(R.id.stepYMWDDetailsChart, 9);
    }

    /**
     * Callers must pass non-null child bindings, because invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings call into them without checks.
     */
    public FragmentStepDetailsYearBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewCalendarDetailsTopTitleBinding topTitleBinding,
            ItemDetailsStepTotalYmwViewBinding stepTotalYmwViewBinding,
            ItemDetailsBarLayoutBinding barLayoutBinding, RelativeLayout contentLayout,
            YMWDDetailsBarChart barChart, TextView stepValueText) {
        super(bindingComponent, root, topTitleBinding, stepTotalYmwViewBinding, barLayoutBinding,
                contentLayout, barChart, stepValueText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        topTitleBinding.invalidateAll();
        stepTotalYmwViewBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (stepTotalYmwViewBinding.hasPendingBindings()) {
            return true;
        }
        if (barLayoutBinding.hasPendingBindings()) {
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
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        stepTotalYmwViewBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBarLayout((ItemDetailsBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopTitle((ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 2 :
                return onChangeStepTotalYmwView((ItemDetailsStepTotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, and that true is what asks the runtime for a
     * rebind.
     */
    private boolean onChangeBarLayout(ItemDetailsBarLayoutBinding BarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTitle(ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepTotalYmwView(ItemDetailsStepTotalYmwViewBinding StepTotalYmwView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(stepTotalYmwViewBinding);
        executeBindingsOn(barLayoutBinding);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): barLayout
        flag 1 (0x2L): topTitle
        flag 2 (0x4L): stepTotalYmwView
        flag 3 (0x8L): null
    flag mapping end*/
}
