/*
 * Implements the calendar sport header binding as one with no expressions of its own. Its only
 * bindable content is the included week title. mDirtyFlags records pending work under a lock on
 * this object. invalidateAll, change events from the include and executeBindings set or clear it.
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach into the included
 * binding, so both stay in step.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding;

public class ViewCalendarSportHeaderItemBindingImpl extends ViewCalendarSportHeaderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 counts the bound views: root at index 0, the include at 1, and the three TextViews
        // at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the root, index 0, contains the view_calendar_week_title include, stored
        // at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_calendar_week_title"},
            new int[] {1},
            new int[] {com.brarivia.hayloufun.R.layout.view_calendar_week_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each TextView id to its slot in the bound view array, after the root and the
        // include.
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvCalendarTitle, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvSportSize, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvMonthDay, 4);
    }

    public ViewCalendarSportHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewCalendarWeekTitleBinding weekTitle, TextView tvCalendarTitle, TextView tvSportSize,
            TextView tvMonthDay) {
        super(bindingComponent, root, weekTitle, tvCalendarTitle, tvSportSize, tvMonthDay);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1, which marks a full rebind. It replaces, rather than merges
                // with, any earlier flags.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its own bindings are redone in the same
        // pass.
        weekTitle.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own flags are clear.
        if (weekTitle.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both observe data under one lifecycle.
        weekTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field slot 0 is weekTitle. Other slots report no change.
                return onChangeWeekTitle((com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeekTitle(com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding WeekTitle, int fieldId) {
        // 0 is the id of the "_all" field
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1) and returns true so a rebind follows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include is run, so any change arriving during execution
            // sets them again.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing means running the included
        // binding's pending bindings.
        executeBindingsOn(weekTitle);
    }

    /**
     * Guarded by synchronizing on this object in every method here that reads or writes it.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): weekTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
