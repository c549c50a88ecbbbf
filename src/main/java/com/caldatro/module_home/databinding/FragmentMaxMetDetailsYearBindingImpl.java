/*
 * Concrete binding for the year layout, with the same structure as the week one: no variables, two
 * nested bindings, and a lock-guarded dirty mask. Changes reported through onFieldChange set a bit
 * per child, invalidateAll forces a full refresh, and executeBindings clears the mask before
 * running both children. Pending-state checks and lifecycle owner updates are passed on to both
 * children.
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

public class FragmentMaxMetDetailsYearBindingImpl extends FragmentMaxMetDetailsYearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. Slot 1 holds both included layouts, with the top title at slot 2 and the
        // bar layout at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_bar_layout"},
            new int[] {2, 3},
            new int[] {R.layout.view_calendar_details_top_title,
                R.layout.item_details_bar_layout});
        // The remaining id-only views occupy slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 4);
        sViewsWithIds.put(R.id.tvTotalHrm, 5);
        sViewsWithIds.put(R.id.vYMWDDetailsMiddleBarChart, 6);
    }

    public FragmentMaxMetDetailsYearBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewCalendarDetailsTopTitleBinding topTitle, ItemDetailsBarLayoutBinding barLayout,
            TextView tvTotalHrm, YMWDDetailsLineChart middleBarChart) {
        super(bindingComponent, root, topTitle, barLayout, tvTotalHrm, middleBarChart);
    }

    /**
     * The mask becomes exactly 0x4, and both nested bindings are invalidated before requestRebind
     * so the whole tree refreshes together.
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
     * Checks this mask under the lock, then each child in turn. A nonzero mask such as 0x2 returns
     * true without asking the children.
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
     * With no declared variables, the call is a no-op that reports true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass gets the owner first, then each nested binding gets the same owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        barLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on local id, with 0 for barLayout and 1 for topTitle; anything else returns
     * false.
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
     * Only fieldId 0, meaning all properties, marks bit 0x1 and asks for a rebind.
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
     * Marks bit 0x2 for fieldId 0. If the bar layout is also dirty, the mask reads 0x3.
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
     * Clears all bits at once, including 0x4, and then runs both nested bindings. This layout has
     * no expressions of its own to evaluate.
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
