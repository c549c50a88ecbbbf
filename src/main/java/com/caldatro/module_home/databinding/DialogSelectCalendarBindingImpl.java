/*
 * Concrete binding for dialog_select_calendar that owns no variables and only keeps the included
 * week-title binding in step with itself. invalidateAll sets mDirtyFlags and cascades to the
 * child. onFieldChange ORs in the child's bit. executeBindings clears the flags and then flushes
 * the child. Static tables describe the layout's include and its id-bearing views for the
 * data-binding runtime.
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

public class DialogSelectCalendarBindingImpl extends DialogSelectCalendarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include table with 9 view slots: the container at slot 1 holds view_calendar_week_title,
        // whose root takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_week_title"},
            new int[] {2},
            new int[] {R.layout.view_calendar_week_title});
        // Maps each id-bearing view's resource id to its slot, giving slots 3 to 8. ivCalendar and
        // vTopHead get slots but have no typed field in the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivCalendar, 5);
        sViewsWithIds.put(R.id.tvCalendar, 6);
        sViewsWithIds.put(R.id.vTopHead, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
    }

    public DialogSelectCalendarBindingImpl(DataBindingComponent bindingComponent, View root, CalendarView calendarView,
            ViewCalendarWeekTitleBinding weekTitleBinding, AppCompatImageView ivBack, TextView tvTitle,
            TextView tvCalendar) {
        super(bindingComponent, root, calendarView, weekTitleBinding, ivBack, tvTitle, tvCalendar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from bit 0x1, which onFieldChange sets when the week title
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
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
        // This binding can be clean and still report pending work while the included binding has
        // unflushed changes.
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
        // Passing the owner on lets the included layout observe lifecycle-aware data under the
        // same lifecycle.
        weekTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // local field 0 is the included week title; field 0 means "everything changed"
                if (fieldId == 0) {
                    synchronized(this) {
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
        // The flags are cleared before the child runs. A change raised while the child executes
        // therefore sets a fresh bit instead of being wiped.
        androidx.databinding.ViewDataBinding.executeBindingsOn(weekTitleBinding);
    }

    /**
     * Holds 0x1 (week title changed) and 0x2 (invalidated). Every access in this class is inside
     * synchronized(this).
     */
    public long mDirtyFlags;
}
