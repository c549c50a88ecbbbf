/*
 * Connects the month-calendar screen's inflated view tree to typed fields. The static tables tell
 * mapBindings which view ids and which included week-title layout go into which array slot, and
 * the private constructor hands those slots to the parent class. The dirty-flag methods keep this
 * binding and the included title binding in step. With no expressions of its own, a rebind only
 * clears flags and then runs the included binding.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectMonthCalendarBindingImpl extends ActivitySelectMonthCalendarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root layout, slot 1 the included title binding, and slots 2 to
        // 8 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the root, holds one include of view_calendar_week_title, whose binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_calendar_week_title"},
            new int[] {1},
            new int[] {com.brarivia.hayloufun.R.layout.view_calendar_week_title});
        // Each put maps a view id to the array slot that mapBindings fills when it finds that view
        // in the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivBack, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvTitle, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivCalendar, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvCalendar, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.vTopHead, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.vTop, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.calendarView, 8);
    }

    public ActivitySelectMonthCalendarBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 9 must cover the highest slot used above, 8; a larger slot number would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMonthCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the type a slot must hold, so a layout change that puts another view
        // type at one of these ids fails here with ClassCastException.
        super(bindingComponent, root
            , (com.kizitonwose.calendar.view.CalendarView) bindings[8]
            , (com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included title to this binding, so a rebind the title requests is forwarded to
        // this one.
        setContainedBinding(this.weekTitle);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Must come after the fields are set, because invalidateAll calls into weekTitle.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Flags are cleared under the lock before work starts, so a change that arrives
                // during the pass sets them again and causes another pass.
                mDirtyFlags = 0L;
        }
        // The included title is the only binding work done here.
        executeBindingsOn(weekTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just flag 1 (0x2), which
                // hasPendingBindings still reads as pending.
                mDirtyFlags = 0x2L;
        }
        weekTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value; otherwise the
            // answer comes from the included title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weekTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes under the same owner as this binding.
        weekTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeWeekTitle((com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeekTitle(com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding WeekTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // A change to all of the title's fields (field id 0) sets flag 0 (0x1); any other
            // field id is reported as not handled.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weekTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
