/*
 * Concrete binding for the top-title layout with no variables or expressions, so its rebind cycle
 * comes down to one dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. Each read or write of the flag
 * happens inside a lock on this instance.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewCalendarDetailsTopTitleBindingImpl extends ViewCalendarDetailsTopTitleBinding  {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance; five view ids map to slots
        // 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llayout, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.ivArrowsStart, 3);
        sViewsWithIds.put(R.id.ivArrowsEnd, 4);
        sViewsWithIds.put(R.id.tvTitleSub, 5);
    }

    public ViewCalendarDetailsTopTitleBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout layout, AppCompatImageButton arrowsStart, AppCompatImageButton arrowsEnd,
            TextView time, TextView titleSub) {
        super(bindingComponent, root, layout, arrowsStart, arrowsEnd, time, titleSub);
    }

    /**
     * 0x1 is the only flag bit; requestRebind is called after the lock is released, so the lock
     * covers just the flag write.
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
     * Returns false because no observable field is ever registered, so none can trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, the pass only resets the flag, after which hasPendingBindings returns
     * false.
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
