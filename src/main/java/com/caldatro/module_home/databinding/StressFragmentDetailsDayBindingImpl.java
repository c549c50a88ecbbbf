/*
 * Concrete binding for stress_fragment_details_day that drives four included bindings alongside
 * its own flags. invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each act
 * on this binding and then on all four children. onFieldChange records which child changed by
 * setting one bit per child in dirtyFlags, under the instance lock.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.stress.view.YMWDDetailsStressChart;
import com.brarivia.hayloufun.R;

public class StressFragmentDetailsDayBindingImpl extends StressFragmentDetailsDayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes a 12-slot view layout. The views in slots 1, 2 and 3 contain the includes: the
        // top title at 4, the total-day view and ring at 5 and 6, and the bar layout at 7. Slots 8
        // to 11 hold the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {4},
            new int[] {R.layout.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"stress_item_details_total_day_view", "stress_item_ring"},
            new int[] {5, 6},
            new int[] {R.layout.stress_item_details_total_day_view, R.layout.stress_item_ring});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {7},
            new int[] {R.layout.item_details_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 8);
        sViewsWithIds.put(R.id.tvAvgSpo2, 9);
        sViewsWithIds.put(R.id.tvAvgSpo2Unit, 10);
        sViewsWithIds.put(R.id.vYMWDDetailsSpo2Chart, 11);
    }

    public StressFragmentDetailsDayBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewCalendarDetailsTopTitleBinding includedTopTitle, StressItemDetailsTotalDayViewBinding totalDayView,
            StressItemRingBinding ringView, ItemDetailsBarLayoutBinding barLayout, ConstraintLayout sleepTimeNight,
            TextView avgSpo2, TextView avgSpo2Unit, YMWDDetailsStressChart spo2Chart) {
        super(bindingComponent, root, includedTopTitle, totalDayView, ringView, barLayout, sleepTimeNight,
                avgSpo2, avgSpo2Unit, spo2Chart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the bit that means everything. It replaces any per-child bits
                // rather than adding to them, and each child is invalidated directly below.
                dirtyFlags = 0x10L;
        }
        includedTopTitle.invalidateAll();
        totalDayView.invalidateAll();
        ringView.invalidateAll();
        barLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when dirtyFlags is zero, this binding still reports pending work if any included
        // binding has unexecuted changes.
        if (includedTopTitle.hasPendingBindings()) {
            return true;
        }
        if (totalDayView.hasPendingBindings()) {
            return true;
        }
        if (ringView.hasPendingBindings()) {
            return true;
        }
        if (barLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class receives the owner first, and then each included binding gets the same
        // one, so all their observed data follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedTopTitle.setLifecycleOwner(lifecycleOwner);
        totalDayView.setLifecycleOwner(lifecycleOwner);
        ringView.setLifecycleOwner(lifecycleOwner);
        barLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is the bar layout, 1 the ring view, 2 the top title
        // and 3 the total-day view. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStressBarView((ItemDetailsBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStressRingView((StressItemRingBinding) object, fieldId);
            case 2 :
                return onChangeBindingCalendarTopTitle((ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 3 :
                return onChangeTotalView((StressItemDetailsTotalDayViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStressBarView(ItemDetailsBarLayoutBinding StressBarView, int fieldId) {
        // Only field id 0 counts as a change of this child. Returning true lets the base class
        // schedule a rebind, while any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStressRingView(StressItemRingBinding StressRingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 1 so earlier marks survive. For example, with dirtyFlags at 0x8
                    // after a total-day change, a ring change makes it 0xA.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingCalendarTopTitle(ViewCalendarDetailsTopTitleBinding BindingCalendarTopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalView(StressItemDetailsTotalDayViewBinding TotalView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit for the next pass.
            dirtyFlags = 0;
        }
        // Each included binding runs its own pending work in this pass, from the top title first
        // to the bar layout last.
        ViewDataBinding.executeBindingsOn(includedTopTitle);
        ViewDataBinding.executeBindingsOn(totalDayView);
        ViewDataBinding.executeBindingsOn(ringView);
        ViewDataBinding.executeBindingsOn(barLayout);
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): barLayout
        flag 1 (0x2L): ringView
        flag 2 (0x4L): includedTopTitle
        flag 3 (0x8L): totalDayView
        flag 4 (0x10L): all
    flag mapping end*/
}
