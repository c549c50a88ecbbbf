/*
 * Concrete binding for the daily heart rate layout that keeps its own dirty mask and drives its
 * three included sub-bindings through invalidation, pending checks, lifecycle and execution.
 * invalidateAll or onFieldChange sets bits, hasPendingBindings reports them along with any child
 * work, and executeBindings clears the mask and executes each child in turn. Shared state is
 * mDirtyFlags, read and written only inside synchronized blocks on this object.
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

import com.caldatro.module_home.wight.YMWDDetailsPolylineChart;
import com.brarivia.hayloufun.R;

public class FragmentHeartDetailsDayBindingImpl extends FragmentHeartDetailsDayBinding {

    /**
     * Records, for the base class, which slots are include containers and which slots receive the
     * included bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the three include containers at 1 to 3, their bindings at 4 to
        // 6, and the three id'd views at 7 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {R.layout.view_calendar_details_top_title});
        // The container at slot 2 holds the heart rate total include, whose binding takes slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"item_details_hrm_total_ymwd_view"},
            new int[] {5},
            new int[] {R.layout.item_details_hrm_total_ymwd_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {6},
            new int[] {R.layout.item_details_bar_layout});
        // Views found only by id, numbered after the included bindings; the slot numbers must stay
        // unique across both tables.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 7);
        sViewsWithIds.put(R.id.tvTotalHrm, 8);
        sViewsWithIds.put(R.id.vYMWDDetailsPolylineChart, 9);
    }
    // dirty flags: 0x1 bar layout, 0x2 top title, 0x4 total heart rate view, 0x8 invalidate all
    public long mDirtyFlags;

    public FragmentHeartDetailsDayBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewCalendarDetailsTopTitleBinding topTitleBinding, ItemDetailsHrmTotalYmwdViewBinding totalHrmViewBinding,
            ItemDetailsBarLayoutBinding barLayoutBinding, FrameLayout rootLayout, TextView totalHrmText, YMWDDetailsPolylineChart polylineChart) {
        super(bindingComponent, root, topTitleBinding, totalHrmViewBinding, barLayoutBinding, rootLayout, totalHrmText, polylineChart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-rebind bit instead of ORing it in.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, since a full refresh must reach the included layouts
        // too.
        topTitleBinding.invalidateAll();
        totalHrmViewBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits win first; otherwise the children are asked one by one, and the
            // first with work ends the search.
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
        boolean variableSet = true;
            return variableSet;
    }

    // fieldId 0 means the whole included binding changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the order of the observed fields: 0 bar layout, 1 top title, 2 heart
        // rate total. For instance, a whole-binding change on slot 2 ORs 0x4 into the mask, so 0x2
        // becomes 0x6.
        switch (localFieldId) {
            case 0 : {
                ItemDetailsBarLayoutBinding binding = (ItemDetailsBarLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Changes to a single field inside a child return false here, so the base class
                // schedules no rebind for them.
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
                ItemDetailsHrmTotalYmwdViewBinding binding = (ItemDetailsHrmTotalYmwdViewBinding) object;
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
        // Passing the owner on lets each child's observers start and stop with the same lifecycle.
        super.setLifecycleOwner(owner);
        topTitleBinding.setLifecycleOwner(owner);
        totalHrmViewBinding.setLifecycleOwner(owner);
        barLayoutBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change raised during execution leaves a new
            // bit set rather than being wiped.
            mDirtyFlags = 0;
        }
        // Children are executed top title first, then heart rate total, then bar layout.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalHrmViewBinding);
        executeBindingsOn(barLayoutBinding);
    }
}
