/*
 * Concrete binding for the week layout, which has no variables of its own. Its job is to track
 * changes in its two nested bindings through a dirty mask guarded by this object's lock.
 * Field-change callbacks set one bit per child, invalidateAll sets a full-refresh bit, and
 * executeBindings clears the mask and runs both children. hasPendingBindings and setLifecycleOwner
 * also consult or update both children, so this view tree behaves as one unit.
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

public class FragmentMaxMetDetailsWeekBindingImpl extends FragmentMaxMetDetailsWeekBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. Slot 1 is the parent of both includes, with the top title bound
        // at slot 2 and the bar layout at slot 3, so both nested layouts sit under a single view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_bar_layout"},
            new int[] {2, 3},
            new int[] {R.layout.view_calendar_details_top_title,
                R.layout.item_details_bar_layout});
        // Id-only views fill slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 4);
        sViewsWithIds.put(R.id.tvTotalHrm, 5);
        sViewsWithIds.put(R.id.vYMWDDetailsMiddleBarChart, 6);
    }

    public FragmentMaxMetDetailsWeekBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewCalendarDetailsTopTitleBinding topTitle, ItemDetailsBarLayoutBinding barLayout,
            TextView tvTotalHrm, YMWDDetailsLineChart middleBarChart) {
        super(bindingComponent, root, topTitle, barLayout, tvTotalHrm, middleBarChart);
    }

    /**
     * Overwrites the mask with 0x4, dropping any per-child bits, because a full refresh covers
     * them. Both children are invalidated, then a rebind is requested.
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
     * Returns true as soon as any source has work: this mask first, then topTitle, then barLayout.
     * It returns false only when all three are idle.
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
     * No variables exist in this layout, so any variable id is reported as set and the object is
     * ignored.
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
     * Id 0 routes to barLayout and id 1 routes to topTitle. These are the two ids reserved by the
     * superclass constructor.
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
     * A fieldId of 0 means all of the child's properties changed. That sets bit 0x1 and returns
     * true so a rebind follows, while any specific fieldId is left unhandled.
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
    /**
     * Same pattern as the bar layout, with bit 0x2. Both children changing gives a mask of 0x3.
     */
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
     * Resetting the mask before running the children means a change raised while they execute
     * leaves a new bit set for the next pass.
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
