/*
 * Concrete binding for dialog_select_month_woman_calendar with no variables. It only keeps the
 * included week-title binding in step with its own dirty state. invalidateAll sets mDirtyFlags and
 * cascades to the child. onFieldChange ORs in the child's bit. executeBindings clears the flags
 * and then flushes the child. Static tables give the runtime the include position and the slots of
 * the id-bearing views.
 */
package com.caldatro.module_home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.kizitonwose.calendar.view.CalendarView;
import com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ui.view.LoadingImageView;

public class DialogSelectMonthWomanCalendarBindingImpl extends DialogSelectMonthWomanCalendarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include table with 10 view slots: the container at slot 1 holds
        // view_calendar_week_title, whose root takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_week_title"},
            new int[] {2},
            new int[] {R.layout.view_calendar_week_title});
        // Id-bearing views take slots 3 to 9. ivLoading sits at 8 ahead of calendarView at 9,
        // shifting calendarView one slot later than in the calendar dialog.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivCalendar, 5);
        sViewsWithIds.put(R.id.tvCalendar, 6);
        sViewsWithIds.put(R.id.vTopHead, 7);
        sViewsWithIds.put(R.id.ivLoading, 8);
        sViewsWithIds.put(R.id.calendarView, 9);
    }

    public DialogSelectMonthWomanCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
            CalendarView calendarView, ViewCalendarWeekTitleBinding weekTitleBinding, AppCompatImageView ivBack,
            LoadingImageView ivLoading, TextView tvTitle, TextView tvCalendar) {
        super(bindingComponent, root, calendarView, weekTitleBinding, ivBack, ivLoading, tvTitle, tvCalendar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding's own state stale, apart from bit 0x1, which records
                // a change reported by the week title.
                mDirtyFlags = 0x2L;
        }
        // Cascading keeps the included layout from being left stale after a full invalidate.
        weekTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding can be clean and still report pending work while the child has unflushed
        // changes.
        if (weekTitleBinding.hasPendingBindings()) {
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
        // The included layout observes lifecycle-aware data under the same owner as this one.
        weekTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // local field 0 is the included week title; field 0 means "everything changed"
                if (fieldId == 0) {
                    synchronized(this) {
                            // Example: invalidateAll leaves 0x2; a week-title notice then makes it
                            // 0x3, and hasPendingBindings stays true until executeBindings resets
                            // it to 0.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, so a change raised during the child's run sets a new bit
        // instead of being lost.
        androidx.databinding.ViewDataBinding.executeBindingsOn(weekTitleBinding);
    }

    /**
     * Holds 0x1 (week title changed) and 0x2 (invalidated). Every access in this class is inside
     * synchronized(this).
     */
    public long mDirtyFlags;
}
