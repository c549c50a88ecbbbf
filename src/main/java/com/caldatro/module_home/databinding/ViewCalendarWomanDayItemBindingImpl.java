/*
 * Concrete binding for the day-item layout that carries no data expressions. A single dirty flag
 * in mDirtyFlags, guarded by this instance's monitor, is set by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings. The constructor passes its five views
 * straight to the parent.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.brarivia.hayloufun.R;

public class ViewCalendarWomanDayItemBindingImpl extends ViewCalendarWomanDayItemBinding  {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Created once when the class loads; four view ids map to slots 1 to 4 in a map shared by
        // every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStateBg, 1);
        sViewsWithIds.put(R.id.tvDay, 2);
        sViewsWithIds.put(R.id.ivSelectBg, 3);
        sViewsWithIds.put(R.id.ivDot, 4);
    }

    public ViewCalendarWomanDayItemBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView stateBg, AppCompatImageView selectBg, AppCompatImageView dot,
            ConstraintLayout layout, AutoScaleTextView day) {
        super(bindingComponent, root, stateBg, selectBg, dot, layout, day);
    }

    /**
     * Sets bit 0x1, then asks for a rebind once the lock has been let go.
     */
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

    /**
     * Always false: with zero observable fields registered, there is never a field change to react
     * to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flag is all this pass does, since no view is bound to a variable.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
