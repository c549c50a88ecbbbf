/*
 * Implements the week screen binding, which has no variables and three includes: top title,
 * heart-rate total and bar layout. Each include's change callback sets its own bit in mDirtyFlags,
 * and invalidateAll sets a fourth bit. executeBindings clears the mask and runs each child's
 * pending bindings in turn. Invalidation and the lifecycle owner are passed down to all three
 * children, so the screen's pending state is its own mask combined with theirs.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart;
import com.brarivia.hayloufun.R;

public class FragmentHeartDetailsWeekBindingImpl extends FragmentHeartDetailsWeekBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, 0 through 9. The includes take slots 4, 5 and 6 inside the containers at 1, 2
        // and 3, and the views found by id take 7, 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4}, 
            new int[] {R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_hrm_total_ymwd_view"},
            new int[] {5}, 
            new int[] {R.layout.item_details_hrm_total_ymwd_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {6}, 
            new int[] {R.layout.item_details_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 7);
        sViewsWithIds.put(R.id.tvTotalHrm, 8);
        sViewsWithIds.put(R.id.vYMWDDetailsMiddleBarChart, 9);
    }

    public FragmentHeartDetailsWeekBindingImpl(View view, FrameLayout layout, TextView view1,
            DataBindingComponent component, ItemDetailsBarLayoutBinding binding,
            ItemDetailsHrmTotalYmwdViewBinding binding1, ViewCalendarDetailsTopTitleBinding binding2,
            YMWDDetailsMiddleBarChart chart) {
        // Only forwards its arguments; they must stay in the base constructor's order, with the
        // component fourth.
        super(view, layout, view1, component, binding, binding1, binding2, chart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit no child callback sets, so assigning it makes the mask non-zero
                // and discards any earlier child bits. That loses nothing, since executeBindings
                // clears the whole mask.
                mDirtyFlags = 0x8L;
        }
        topTitleBinding.invalidateAll();
        hrmTotalBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        // The children are invalidated first, so the requested rebind finds each of them dirty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are read under the lock before the children are asked; the result is true as
        // soon as any one has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (hrmTotalBinding.hasPendingBindings()) {
            return true;
        }
        if (barLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is set on each include so they observe on this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        hrmTotalBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bar layout, 1 the top title and 2 the heart-rate total, matching the count
        // of 3 given in the base constructor. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBarLayout((com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 2 :
                return onChangeTotalHrmView((com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarLayout(com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding BarLayout, int fieldId) {
        // fieldId 0 sets bit 0x1. If the heart-rate total then also reports, the mask becomes 0x1
        // | 0x4 = 0x5. Other ids return false and request nothing.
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
    private boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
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
    private boolean onChangeTotalHrmView(com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding TotalHrmView, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first means a change a child reports during its own rebind survives as a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(hrmTotalBinding);
        executeBindingsOn(barLayoutBinding);
    }
    /**
     * Pending-work mask, touched only inside synchronized(this): 0x1 bar layout, 0x2 top title,
     * 0x4 heart-rate total, 0x8 full invalidation.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): barLayout
        flag 1 (0x2L): topTitle
        flag 2 (0x4L): hrmTotal
        flag 3 (0x8L): null
    flag mapping end*/
}
