/*
 * Concrete binding for dialog_select_month with no variables, observed fields or child bindings,
 * so rebinding only sets and clears a single dirty bit.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DialogSelectMonthBindingImpl extends DialogSelectMonthBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps six id-bearing views to slots 1 to 6 for the runtime. None of them has a typed
        // field in the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCalendar, 3);
        sViewsWithIds.put(R.id.tvCalendar, 4);
        sViewsWithIds.put(R.id.vTopHead, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
    }

    public DialogSelectMonthBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind as pending until executeBindings resets the flags to
                // zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // No local fields are observed, so no notification can mark this binding dirty.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    /**
     * Zero means nothing is pending. Every write in this class happens inside synchronized(this).
     */
    public long mDirtyFlags;
}
