/*
 * Concrete binding for the month layout. The layout has no variables or expressions of its own, so
 * this class only keeps its two nested bindings in step. A 64-bit dirty mask, guarded by this
 * object's lock, records which nested binding changed or whether everything was invalidated.
 * onFieldChange and invalidateAll set bits, hasPendingBindings reads the mask and asks both
 * children, and executeBindings clears the mask and runs both children. setLifecycleOwner passes
 * the owner on to the same two children.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.wight.YMWDDetailsLineChart;
import com.brarivia.hayloufun.R;

public class FragmentMaxMetDetailsMonthBindingImpl extends FragmentMaxMetDetailsMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 8 view slots. Slot 1 includes the top title layout, bound at slot
        // 3, and slot 2 includes the bar layout, bound at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {3},
            new int[] {R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_bar_layout"},
            new int[] {4},
            new int[] {R.layout.item_details_bar_layout});
        // Views that have ids but no expressions take slots 5 to 7, after the included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 5);
        sViewsWithIds.put(R.id.tvTotalHrm, 6);
        sViewsWithIds.put(R.id.vYMWDDetailsMiddleBarChart, 7);
    }

    public FragmentMaxMetDetailsMonthBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewCalendarDetailsTopTitleBinding topTitle, ItemDetailsBarLayoutBinding barLayout,
            TextView tvTotalHrm, YMWDDetailsLineChart middleBarChart) {
        super(bindingComponent, root, topTitle, barLayout, tvTotalHrm, middleBarChart);
    }

    /**
     * Plain assignment, not OR, leaves only the full-refresh bit 0x4. The children are invalidated
     * too so their own bindings rerun, and then a rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        barLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is nonzero, for example 0x1 after a bar layout change, or
     * if either nested binding still has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (barLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted and its value is discarded.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        barLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local id selects the child: 0 is barLayout and 1 is topTitle. Any other id falls through
     * and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBarLayout((com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties, marks the child dirty, and returning true tells the
     * framework a rebind is needed. If a topTitle change then ORs in 0x2, the mask becomes 0x3.
     */
    private boolean onChangeBarLayout(com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding BarLayout, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared under the lock before the children run, so a change that arrives during
     * execution sets a fresh bit and is not lost.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
        executeBindingsOn(barLayout);
    }
    /* flag mapping
        flag 0 (0x1L): barLayout
        flag 1 (0x2L): topTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public long mDirtyFlags;
}
