/*
 * Concrete binding for the v2 top-title layout. It binds no data, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the mDirtyFlags field under a
 * lock on this instance. The constructor forwards the five views to the abstract parent unchanged.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewCalendarDetailsTopTitleV2BindingImpl extends ViewCalendarDetailsTopTitleV2Binding  {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once in a static initializer and shared across instances, mapping six view ids to
        // slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llayout, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.ivBottomArrow, 3);
        sViewsWithIds.put(R.id.ivArrowsStart, 4);
        sViewsWithIds.put(R.id.ivArrowsEnd, 5);
        sViewsWithIds.put(R.id.tvTitleSub, 6);
    }

    public ViewCalendarDetailsTopTitleV2BindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout layout, AppCompatImageView bottomArrow, AppCompatImageView arrowsStart,
            AppCompatImageView arrowsEnd, TextView titleSub) {
        super(bindingComponent, root, layout, bottomArrow, arrowsStart, arrowsEnd, titleSub);
    }

    /**
     * Marks the whole binding dirty, then schedules a rebind outside the synchronized block.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between an invalidateAll and the next executeBindings, since only those methods
     * in this class write the flag.
     */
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
        return false;
    }

    /**
     * Nothing depends on variables, so clearing the flag is the entire pass.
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
