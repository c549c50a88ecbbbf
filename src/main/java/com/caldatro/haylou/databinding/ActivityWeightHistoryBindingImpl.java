/*
 * Binds the weight history layout, whose root is a ConstraintLayout, to its calendar, list and
 * date views, and binds no data. The static table assigns indices, and mapBindings walks the root
 * into a seven-slot array. The private constructor passes three of those slots up as the
 * superclass fields. After construction, a single dirty flag ties invalidateAll, requestRebind,
 * executeBindings and hasPendingBindings together, and nothing is ever written to the views.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.brarivia.hayloufun.R;

public class ActivityWeightHistoryBindingImpl extends ActivityWeightHistoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root fills slot 0, so these six ids use slots 1 to 6, and mapBindings is asked for 6
        // + 1 = 7 slots; adding a view with an id means growing both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cl_calendar, 1);
        sViewsWithIds.put(R.ViewIds.iv_calendar_pre, 2);
        sViewsWithIds.put(R.ViewIds.iv_calendar_next, 3);
        sViewsWithIds.put(R.ViewIds.tv_calendar_date, 4);
        sViewsWithIds.put(R.ViewIds.calendar_view, 5);
        sViewsWithIds.put(R.ViewIds.rv_weight_history, 6);
    }

    /**
     * A value of -1 sets all bits, so a pending pass is reported from the moment the object
     * exists.
     */
    public long mDirtyFlags = -1L;

    public ActivityWeightHistoryBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private ActivityWeightHistoryBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 5 is calendar_view, 6 is rv_weight_history and 4 is tv_calendar_date, matching the
        // table above; reordering the table requires changing these indices too.
        super(bindingComponent, rootView, (CalendarView) bindings[5],
                (RecyclerView) bindings[6],
                (AppCompatTextView) bindings[4]);
        // views without a field of their own, cast only to check their type
        ConstraintLayout clCalendar = (ConstraintLayout) bindings[1];
        AppCompatImageView ivCalendarNext = (AppCompatImageView) bindings[3];
        AppCompatImageView ivCalendarPre = (AppCompatImageView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding must be attached to the root before invalidateAll queues a rebind.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, not just the 0x1 bit that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The lock matches the one in invalidateAll and hasPendingBindings, so the flag is never
        // read and written at once.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
