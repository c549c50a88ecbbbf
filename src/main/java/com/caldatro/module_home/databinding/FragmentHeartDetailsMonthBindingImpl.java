/*
 * Binds the heart-details month screen. Its layout has no variables of its own and nests three
 * included layouts: a top title, a heart-rate total view and a bar layout. They sit beside a
 * frame, a text view and a middle bar chart. The static tables record where each include and each
 * view with an id sits among the layout's ten view slots. Each child binding's change callback
 * sets its own bit in mDirtyFlags, and invalidateAll sets a fourth. executeBindings clears the
 * bits and runs each child's pending bindings, so a rebind of this screen is a rebind of its
 * includes.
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

public class FragmentHeartDetailsMonthBindingImpl extends FragmentHeartDetailsMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every tracked view, numbered 0 through 9. The three includes take slots
        // 4, 5 and 6 inside the containers at slots 1, 2 and 3.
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
        // Views found by resource id rather than by include; their slots 7, 8 and 9 follow on
        // after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 7);
        sViewsWithIds.put(R.id.tvTotalHrm, 8);
        sViewsWithIds.put(R.id.vYMWDDetailsMiddleBarChart, 9);
    }

    /**
     * Only forwards its arguments, so their order must match the base constructor's order: root,
     * frame, text view, component, bar layout, heart-rate total, top title, chart.
     */
    public FragmentHeartDetailsMonthBindingImpl(View view, FrameLayout layout, TextView view1,
            DataBindingComponent component, ItemDetailsBarLayoutBinding binding,
            ItemDetailsHrmTotalYmwdViewBinding binding1, ViewCalendarDetailsTopTitleBinding binding2,
            YMWDDetailsMiddleBarChart chart) {
        super(view, layout, view1, component, binding, binding1, binding2, chart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, the bit no child callback uses, so the mask becomes
                // non-zero and stays pending until the next executeBindings. Child bits set
                // earlier are replaced, which loses nothing because executeBindings clears every
                // bit anyway.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind, so when the rebind runs, each
        // executeBindingsOn call below finds its child dirty too.
        topTitleBinding.invalidateAll();
        totalHrmViewBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this screen's own bits first, under the same lock that writes them, then each
            // child in turn, returning at the first that still has work. The result is false only
            // when the mask is 0 and all three children are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (totalHrmViewBinding.hasPendingBindings()) {
            return true;
        }
        if (barLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Handing the same owner to each include keeps their lifecycle-aware observation in step
        // with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalHrmViewBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child binding is observed under: 0 is the bar layout, 1 the
        // top title, 2 the heart-rate total. Any other slot returns false, so no rebind is
        // requested.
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
        // Only fieldId 0 marks the screen dirty, setting bit 0x1. If the top title also reports,
        // the mask becomes 0x1 | 0x2 = 0x3. Any other id returns false.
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
            // The mask is cleared before the children run, so a change a child reports during its
            // own rebind sets a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalHrmViewBinding);
        executeBindingsOn(barLayoutBinding);
    }
    /**
     * Bit mask of pending work, written only inside synchronized(this): 0x1 bar layout, 0x2 top
     * title, 0x4 heart-rate total, 0x8 full invalidation.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): barLayout
        flag 1 (0x2L): topTitle
        flag 2 (0x4L): totalHrmView
        flag 3 (0x8L): null
    flag mapping end*/
}
