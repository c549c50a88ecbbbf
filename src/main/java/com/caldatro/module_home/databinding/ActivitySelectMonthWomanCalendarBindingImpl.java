/*
 * Binds the woman month-calendar layout's views to typed fields and keeps the included week-title
 * binding in step with this one. mapBindings uses the static include and id tables to fill an
 * eight-slot array, and the private constructor passes chosen slots to the parent. invalidateAll,
 * executeBindings and hasPendingBindings all work on mDirtyFlags first and then delegate to the
 * title binding. With no expressions of its own, a pass does no view updates beyond the title.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectMonthWomanCalendarBindingImpl extends ActivitySelectMonthWomanCalendarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, included title 1, and ids 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root in slot 0 and its binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_calendar_week_title"},
            new int[] {1},
            new int[] {com.brarivia.hayloufun.R.layout.view_calendar_week_title});
        // These ids let mapBindings place views that are found by id into fixed slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivBack, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvTitle, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.ivCalendar, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tvCalendar, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.vTopHead, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.calendarView, 7);
    }

    public ActivitySelectMonthWomanCalendarBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 8 must exceed the largest slot number above, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMonthWomanCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: ivCalendar at slot 4
        // becomes calendarButton, tvCalendar at slot 5 calendarLabel, and tvTitle at slot 3
        // titleText.
        super(bindingComponent, root
            , (com.kizitonwose.calendar.view.CalendarView) bindings[7]
            , (com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the title forward its rebind requests to this binding.
        setContainedBinding(this.weekTitle);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the root view finds it.
        setRootTag(root);
        // Runs last, since it calls weekTitle.invalidateAll and needs the field already set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Cleared inside the lock before running, so a concurrent change re-marks and is
                // not lost.
                mDirtyFlags = 0L;
        }
        // The only work: run the included title's pending bindings now.
        executeBindingsOn(weekTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) alone is set, which is enough to read as pending.
                mDirtyFlags = 0x2L;
        }
        weekTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero own flags win at once; the title is only asked when this binding is clean.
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
        // Nothing is stored; every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title shares this binding's owner so both observe under the same lifecycle.
        weekTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is handled; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWeekTitle((com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeekTitle(com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding WeekTitle, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means all fields changed, so flag 0 (0x1) is set and true
                    // returned; other ids leave the flags unchanged.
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
