/*
 * Concrete binding for the yearly consumption layout: it places views into numbered slots, tracks
 * pending work in a bit mask, and forwards invalidation, lifecycle and execution to its three
 * included sub-bindings. A rebind cycle sets bits through invalidateAll or onFieldChange, asks
 * hasPendingBindings whether work remains, then runs executeBindings. That last step clears the
 * bits and executes each child, with no view updates of its own.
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

public class FragmentConsumeDetailsYearBindingImpl extends FragmentConsumeDetailsYearBinding {

    /**
     * Tells the base class which slots of the layout's view array hold include containers and
     * which slots receive the included bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root, 1 to 3 are the include containers, 4 to 6 the included
        // bindings, and 7 to 9 the id'd views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside the container at slot 1 fills slot 4 with a top title binding; slots
        // 2 and 3 follow the same pattern below for slots 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_consume_total_ymw_view"},
            new int[] {5},
            new int[] {R.layout.item_details_consume_total_ymw_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {6},
            new int[] {R.layout.item_details_bar_layout});
        // Views that need only an id lookup; their slot numbers continue after the included
        // bindings so no two entries share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 7);
        sViewsWithIds.put(R.id.tvConsumeValue, 8);
        sViewsWithIds.put(R.id.stepYMWDDetailsChart, 9);
    }
    // dirty flags: 0x1 bar layout, 0x2 top title, 0x4 total view, 0x8 invalidate all
    public long mDirtyFlags;

    public FragmentConsumeDetailsYearBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewCalendarDetailsTopTitleBinding topTitleBinding, ItemDetailsConsumeTotalYmwViewBinding totalYmwViewBinding,
            ItemDetailsBarLayoutBinding barLayoutBinding, RelativeLayout rootLayout, YMWDDetailsBarChart barChart, TextView valueText) {
        super(bindingComponent, root, topTitleBinding, totalYmwViewBinding, barLayoutBinding, rootLayout, barChart, valueText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any partial bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, since hasPendingBindings asks each child separately and a
        // full rebind must refresh them as well.
        topTitleBinding.invalidateAll();
        totalYmwViewBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; the children are then polled outside it,
            // stopping at the first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (totalYmwViewBinding.hasPendingBindings()) {
            return true;
        }
        if (barLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // fieldId 0 means the whole included binding changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the reserved observed fields: 0 bar layout, 1 top
        // title, 2 total view. For example, localFieldId 1 with fieldId 0 ORs in 0x2, turning
        // mDirtyFlags 0x1 into 0x3.
        switch (localFieldId) {
            case 0 : {
                ItemDetailsBarLayoutBinding binding = (ItemDetailsBarLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // A specific field id other than 0 is not tracked here, so false tells the base
                // class that no rebind is needed.
                return false;
            }
            case 1 : {
                ViewCalendarDetailsTopTitleBinding binding = (ViewCalendarDetailsTopTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ItemDetailsConsumeTotalYmwViewBinding binding = (ItemDetailsConsumeTotalYmwViewBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The same owner goes to each child so their observers follow this fragment's lifecycle.
        super.setLifecycleOwner(owner);
        topTitleBinding.setLifecycleOwner(owner);
        totalYmwViewBinding.setLifecycleOwner(owner);
        barLayoutBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a fresh bit and stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // Children run in the order top title, total view, bar layout.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalYmwViewBinding);
        executeBindingsOn(barLayoutBinding);
    }
}
